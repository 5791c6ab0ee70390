/*
 * Wraps one subscription ProductDetails and derives a numeric price, a localized trial length and
 * display text from its pricing phases. Phases whose formatted price is the literal "Free" count
 * as the trial, and any other phase counts as the paid price; for both, the last matching phase
 * across all offers wins. The trial's ISO 8601 billing period becomes a count and a unit word from
 * the App's string resources, so App.thisApp must be set before construction.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.subscription.App;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class TrialOfferInfo {
    public final ProductDetails skuDetails;
    public final float priceValue;
    public String trialPeriod;
    public final App app;

    public TrialOfferInfo(ProductDetails billingSkuDetail) {
        this.skuDetails = billingSkuDetail;
        Iterable offerDetailsList = billingSkuDetail.getSubscriptionOfferDetails();
        // Stays 0 when there are no offers or every phase is free, giving a priceValue of 0.
        long priceMicros = 0L;
        if (offerDetailsList != null) {
            for (ProductDetails.SubscriptionOfferDetails offerDetails : (Iterable<ProductDetails.SubscriptionOfferDetails>) offerDetailsList) {
                List pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
                for (ProductDetails.PricingPhase pricingPhase : (List<ProductDetails.PricingPhase>) pricingPhases) {
                    if (!Intrinsics.areEqual(pricingPhase.getFormattedPrice(), "Free")) {
                        priceMicros = pricingPhase.getPriceAmountMicros();
                    }
                }
            }
        }
        Context appContext = BillingManager.appContext;
        // Micros divided by a million: 4990000 becomes 4.99.
        this.priceValue = (float) (priceMicros / 1E06);
        String unitLabel = "";
        this.trialPeriod = "";
        App thisApp = App.thisApp;
        // Construction fails with a NullPointerException when the App instance isn't set yet.
        if (thisApp == null) {
            throw null;
        }
        this.app = thisApp;
        Iterable trialOffers = this.skuDetails.getSubscriptionOfferDetails();
        String billingPeriod;
        if (trialOffers != null) {
            billingPeriod = "";
            for (ProductDetails.SubscriptionOfferDetails offerDetails : (Iterable<ProductDetails.SubscriptionOfferDetails>) trialOffers) {
                List pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
                for (ProductDetails.PricingPhase pricingPhase : (List<ProductDetails.PricingPhase>) pricingPhases) {
                    if (Intrinsics.areEqual(pricingPhase.getFormattedPrice(), "Free")) {
                        billingPeriod = pricingPhase.getBillingPeriod();
                    }
                }
            }
        } else {
            billingPeriod = "";
        }
        // No free phase leaves trialPeriod empty, which makes getOfferText return "".
        if (!Intrinsics.areEqual(billingPeriod, "")) {
            Pattern pattern = Pattern.compile("[^0-9.]");
            // Keeps only digits and dots, so "P7D" gives "7"; for mixed periods this value is
            // replaced below.
            String number = pattern.matcher(billingPeriod).replaceAll("");
            Log.e("trialDetails", billingPeriod);
            // Count how many period units (D, W, M, Y) the ISO 8601 period contains
            int unitCount = 0;
            // Each unit letter found adds one, so "P1W3D" counts 2 and takes the mixed path.
            if (billingPeriod.contains("D")) {
                unitCount = 1;
            }
            if (billingPeriod.contains("W")) {
                unitCount++;
            }
            if (billingPeriod.contains("M")) {
                unitCount++;
            }
            if (billingPeriod.contains("Y")) {
                unitCount++;
            }
            Context context = this.app;
            if (unitCount > 1) {
                // Mixed units are converted into a total number of days
                String remaining = (String) Arrays.asList(billingPeriod.split("P", -1)).get(1);
                int totalDays = 0;
                if (remaining.contains("Y")) {
                    List parts = Arrays.asList(remaining.split("Y", -1));
                    remaining = (String) parts.get(1);
                    totalDays = Integer.parseInt((String) parts.get(0)) * 365 + 0;
                }
                if (remaining.contains("M")) {
                    List parts = Arrays.asList(remaining.split("M", -1));
                    remaining = (String) parts.get(1);
                    totalDays += Integer.parseInt((String) parts.get(0)) * 30;
                }
                if (remaining.contains("W")) {
                    List parts = Arrays.asList(remaining.split("W", -1));
                    remaining = (String) parts.get(1);
                    totalDays += Integer.parseInt((String) parts.get(0)) * 7;
                }
                if (remaining.contains("D")) {
                    totalDays += Integer.parseInt((String) Arrays.asList(remaining.split("D", -1)).get(0));
                }
                number = String.valueOf(totalDays);
                // Only exactly 1 takes the singular word; 0 and 10 take the plural.
                if (Intrinsics.areEqual(number, "1")) {
                    unitLabel = context.getString(R.string.str_day);
                } else {
                    unitLabel = context.getString(R.string.Days);
                }
            } else if (billingPeriod.contains("D")) {
                if (Intrinsics.areEqual(number, "1")) {
                    unitLabel = context.getString(R.string.str_day);
                } else {
                    unitLabel = context.getString(R.string.Days);
                }
            } else if (billingPeriod.contains("M")) {
                unitLabel = context.getString(R.string.month);
            } else if (billingPeriod.contains("Y")) {
                unitLabel = context.getString(R.string.str_year);
            } else if (billingPeriod.contains("W")) {
                unitLabel = context.getString(R.string.week);
            }
            // The count always precedes the word, with a single space.
            unitLabel = number + " " + unitLabel;
        }
        this.trialPeriod = unitLabel;
    }

    /**
     * trialPeriod only decides whether text is returned. The sentence itself joins the fixed "3",
     * the free-trial, "then" and per-month strings and getFormattedPrice, with no space before the
     * per-month text.
     */
    public final String getOfferText() {
        if (this.trialPeriod.length() == 0) {
            return "";
        }
        Context context = this.app;
        String freeTrialText = context.getString(R.string.days_free_trial);
        String thenText = context.getString(R.string.then);
        String formattedPrice = getFormattedPrice();
        String perMonthText = context.getString(R.string.per_month);
        return "3 " + freeTrialText + " " + thenText + " " + formattedPrice + perMonthText;
    }

    /**
     * Uses the same last-non-free rule as the constructor, so the text and priceValue come from
     * the same phase; with no such phase it returns "".
     */
    public final String getFormattedPrice() {
        Iterable offerDetailsList = this.skuDetails.getSubscriptionOfferDetails();
        String formattedPrice = "";
        if (offerDetailsList != null) {
            for (ProductDetails.SubscriptionOfferDetails offerDetails : (Iterable<ProductDetails.SubscriptionOfferDetails>) offerDetailsList) {
                List pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
                for (ProductDetails.PricingPhase pricingPhase : (List<ProductDetails.PricingPhase>) pricingPhases) {
                    if (!Intrinsics.areEqual(pricingPhase.getFormattedPrice(), "Free")) {
                        formattedPrice = pricingPhase.getFormattedPrice();
                    }
                }
            }
        }
        return formattedPrice;
    }
}
