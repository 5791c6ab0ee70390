/*
 * Gates opening ResultActivity behind an interstitial ad. The ad code calls onAdClosed when the
 * user may go on, and this builds the intent from the values captured at construction.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import com.pelreria.agecalculator.activities.tools.DogAgeActivity;
import com.pelreria.agecalculator.activities.tools.ResultActivity;

import app.ads2.AdCallback;
import kotlin.jvm.internal.Ref;

/**
 * Opens the pet-age result once the interstitial gate is passed. Kind 1 is the cat age screen,
 * kind 2 the dog age screen (which also sends the chosen breed).
 */
public final class DeferredAction implements AdCallback {
    public final Activity activity;
    public final String years;
    /**
     * A shared mutable holder: onAdClosed reads element when the ad closes, not when this object
     * is built. A months value changed in between is the one that gets sent, unlike years, which
     * is fixed here.
     */
    public final Ref.ObjectRef<String> months;
    public final int kind;

    public DeferredAction(Activity activity, String years, Ref.ObjectRef<String> months, int kind) {
        this.activity = activity;
        this.years = years;
        this.months = months;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, ResultActivity.class);
        // Only kind 2 takes the dog branch. Every other value, not just 1, is sent as cat age.
        if (kind == 2) {
            intent.putExtra("from", "dogAge");
            intent.putExtra("dogYears", years);
            intent.putExtra("dogMonths", months.element);
            // For kind 2 the activity must be a DogAgeActivity, or this cast throws
            // ClassCastException. The breed is read from it when the ad closes.
            intent.putExtra("dogBreed", ((DogAgeActivity) activity).breedCategory);
        } else {
            intent.putExtra("from", "catAge");
            intent.putExtra("edtYears", years);
            intent.putExtra("edtMonths", months.element);
        }
        activity.startActivity(intent);
    }
}
