package app.billing;

import android.content.Context;
import android.util.Log;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.subscription.App;
import com.google.android.gms.internal.ads.i81;

import d3.k_2;
import d3.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ka.Intrinsics;

public final class TrialOfferInfo {
    public final l_2 skuDetails;
    public final float priceValue;
    public String trialPeriod;
    public final App app;

    public TrialOfferInfo(l_2 billingSkuDetail) {
        Intrinsics.h(billingSkuDetail, "billingSkuDetail");
        this.skuDetails = billingSkuDetail;
        Iterable offerDetailsList = billingSkuDetail.h;
        long priceMicros = 0L;
        if (offerDetailsList != null) {
            for (k_2 offerDetails : (Iterable<k_2>) offerDetailsList) {
                ArrayList pricingPhases = offerDetails.b.a;
                Intrinsics.g(pricingPhases, "offers.pricingPhases.pricingPhaseList");
                for (d3.j_2 pricingPhase : (ArrayList<d3.j_2>) pricingPhases) {
                    // Phases whose formatted price is exactly "Free" are treated as trial phases.
                    // The last paid phase across all offers sets the price.
                    if (!Intrinsics.a(pricingPhase.a, "Free")) {
                        priceMicros = pricingPhase.b;
                    }
                }
            }
        }
        Context appContext = BillingManager.appContext;
        // Converts micros to currency units, e.g. 4990000 becomes 4.99. With no paid phase, the
        // price is 0.
        this.priceValue = (float) (priceMicros / 1E06);
        String unitLabel = "";
        this.trialPeriod = "";
        App.Companion.getClass();
        App thisApp = App.thisApp;
        // Throws if the application instance has not been set yet.
        if (thisApp == null) {
            Intrinsics.v("thisApp");
            throw null;
        }
        this.app = thisApp;
        Iterable trialOffers = this.skuDetails.h;
        String billingPeriod;
        if (trialOffers != null) {
            billingPeriod = "";
            for (k_2 offerDetails : (Iterable<k_2>) trialOffers) {
                ArrayList pricingPhases = offerDetails.b.a;
                Intrinsics.g(pricingPhases, "offers.pricingPhases.pricingPhaseList");
                for (d3.j_2 pricingPhase : (ArrayList<d3.j_2>) pricingPhases) {
                    // The last "Free" phase's billing period wins. With none, the period stays
                    // empty and so does trialPeriod.
                    if (Intrinsics.a(pricingPhase.a, "Free")) {
                        billingPeriod = pricingPhase.c;
                        Intrinsics.g(billingPeriod, "priceItem.billingPeriod");
                    }
                }
            }
        } else {
            billingPeriod = "";
        }
        if (!Intrinsics.a(billingPeriod, "")) {
            Pattern pattern = Pattern.compile("[^0-9.]");
            Intrinsics.g(pattern, "compile(pattern)");
            // Keeps only digits and dots. "P7D" gives "7", but "P1W3D" gives "13", which is why
            // mixed units are recomputed below.
            String number = pattern.matcher(billingPeriod).replaceAll("");
            Intrinsics.g(number, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            Log.e("trialDetails", billingPeriod);
            // Count how many period units (D, W, M, Y) the ISO 8601 period contains
            int unitCount = 0;
            if (pc.g_2.N(billingPeriod, "D")) {
                unitCount = 1;
            }
            if (pc.g_2.N(billingPeriod, "W")) {
                unitCount++;
            }
            if (pc.g_2.N(billingPeriod, "M")) {
                unitCount++;
            }
            if (pc.g_2.N(billingPeriod, "Y")) {
                unitCount++;
            }
            Context context = this.app;
            String message;
            if (unitCount > 1) {
                // Mixed units are converted into a total number of days
                String remaining = (String) pc.g_2.W(billingPeriod, new String[]{"P"}).get(1);
                int totalDays = 0;
                if (pc.g_2.N(remaining, "Y")) {
                    List parts = pc.g_2.W(remaining, new String[]{"Y"});
                    remaining = (String) parts.get(1);
                    // A period with no number before "Y" makes parseInt throw
                    // NumberFormatException.
                    totalDays = Integer.parseInt((String) parts.get(0)) * 365 + 0;
                }
                if (pc.g_2.N(remaining, "M")) {
                    List parts = pc.g_2.W(remaining, new String[]{"M"});
                    remaining = (String) parts.get(1);
                    totalDays += Integer.parseInt((String) parts.get(0)) * 30;
                }
                if (pc.g_2.N(remaining, "W")) {
                    List parts = pc.g_2.W(remaining, new String[]{"W"});
                    remaining = (String) parts.get(1);
                    totalDays += Integer.parseInt((String) parts.get(0)) * 7;
                }
                if (pc.g_2.N(remaining, "D")) {
                    totalDays += Integer.parseInt((String) pc.g_2.W(remaining, new String[]{"D"}).get(0));
                }
                number = String.valueOf(totalDays);
                // Only a total of exactly one day takes the singular label.
                if (Intrinsics.a(number, "1")) {
                    unitLabel = context.getString(R.string.str_day);
                    message = "applicationContext.getString(R.string.str_day)";
                } else {
                    unitLabel = context.getString(R.string.Days);
                    message = "applicationContext.getSt\u2026ays\n                    )";
                }
                Intrinsics.g(unitLabel, message);
            } else if (pc.g_2.N(billingPeriod, "D")) {
                if (Intrinsics.a(number, "1")) {
                    unitLabel = context.getString(R.string.str_day);
                } else {
                    unitLabel = context.getString(R.string.Days);
                }
                message = "if (number == \"1\") appli\u2026ays\n                    )";
                Intrinsics.g(unitLabel, message);
            } else if (pc.g_2.N(billingPeriod, "M")) {
                unitLabel = context.getString(R.string.month);
                message = "applicationContext.getString(R.string.month)";
                Intrinsics.g(unitLabel, message);
            } else if (pc.g_2.N(billingPeriod, "Y")) {
                unitLabel = context.getString(R.string.str_year);
                message = "applicationContext.getString(R.string.str_year)";
                Intrinsics.g(unitLabel, message);
            } else if (pc.g_2.N(billingPeriod, "W")) {
                unitLabel = context.getString(R.string.week);
                message = "applicationContext.getString(R.string.week)";
                Intrinsics.g(unitLabel, message);
            }
            unitLabel = m4.c_2.h(number, " ", unitLabel);
        }
        // Empty when the product has no free phase; getOfferText relies on this.
        this.trialPeriod = unitLabel;
    }

    public final String getOfferText() {
        // Returns an empty string when there is no trial, so callers can hide the offer text.
        if (this.trialPeriod.length() == 0) {
            return "";
        }
        Context context = this.app;
        String freeTrialText = context.getString(R.string.days_free_trial);
        String thenText = context.getString(R.string.then);
        String formattedPrice = getFormattedPrice();
        String perMonthText = context.getString(R.string.per_month);
        return a3.b_2.q(i81.k("3 ", freeTrialText, " ", thenText, " "), formattedPrice, perMonthText);
    }

    public final String getFormattedPrice() {
        // Takes the formatted price of the last paid phase across all offers. Empty when every
        // phase is "Free" or no offers exist.
        Iterable offerDetailsList = this.skuDetails.h;
        String formattedPrice = "";
        if (offerDetailsList != null) {
            for (k_2 offerDetails : (Iterable<k_2>) offerDetailsList) {
                ArrayList pricingPhases = offerDetails.b.a;
                Intrinsics.g(pricingPhases, "offers.pricingPhases.pricingPhaseList");
                for (d3.j_2 pricingPhase : (ArrayList<d3.j_2>) pricingPhases) {
                    if (!Intrinsics.a(pricingPhase.a, "Free")) {
                        formattedPrice = pricingPhase.a;
                        Intrinsics.g(formattedPrice, "priceItem.formattedPrice");
                    }
                }
            }
        }
        return formattedPrice;
    }
}
