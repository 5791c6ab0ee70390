/*
 * Pairs each plan with a product id and a number; value order differs from declaration order, so
 * ordinal() isn't value.
 */
package app.billing;

public enum SubscriptionPlan {
    MonthlyNew(0, "age_monthly"),
    YearlyNew(2, "age_yearly"),
    WeeklyNew(1, "age_weekly");

    public final String sku;
    public final int value;

    SubscriptionPlan(int value, String sku) {
        this.sku = sku;
        this.value = value;
    }
}
