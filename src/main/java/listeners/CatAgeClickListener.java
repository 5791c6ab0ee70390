/*
 * Handles clicks for the cat age screen, with one instance per view and caseId choosing the
 * action. Back goes through the activity's back dispatcher. Calculate validates the years and
 * months fields before handing them on. Subscription opens SubscriptionActivity, and the two input
 * cases only log an analytics event.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.tools.CatAgeActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import app.ads2.AdLoader2;
import app.callback.DeferredAction;
import app.util.Analytics;
import kotlin.jvm.internal.Ref;

/**
 * One listener for the cat age screen's views: 0 back, 1 calculate, 2 subscription, 3 the years
 * input, 4 the months input.
 */
public final class CatAgeClickListener implements View.OnClickListener {

    private final CatAgeActivity activity;
    private final int caseId;

    public CatAgeClickListener(CatAgeActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View v) {
        switch (caseId) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1: {
                // Same checks as the dog screen: years are required (at most 20), empty months
                // count as zero, months at most 11.
                String years = activity.binding.edtYears.getText().toString();
                // Months sit in a Ref holder, so DeferredAction receives the holder after an empty
                // entry has become "0".
                Ref.ObjectRef<String> months = new Ref.ObjectRef<>();
                months.element = activity.binding.edtMonths.getText().toString();
                if (months.element.equals("")) {
                    months.element = "0";
                }
                int messageId;
                // Checks run in order and the first failure picks the toast: years "" gives the
                // compulsory message, "21" the below-20 one, and years "5" with months "12" the
                // below-11 one. Years "20" with empty months passes. Text that is not a plain
                // integer makes parseInt throw.
                if (years.length() == 0) {
                    messageId = R.string.years_are_compulsory_please_enter_years;
                } else if (Integer.parseInt(years) > 20) {
                    messageId = R.string.please_enter_dog_years_below_20;
                } else if (Integer.parseInt(months.element) > 11) {
                    messageId = R.string.please_enter_dog_months_below_11;
                } else {
                    Analytics.logEvent(activity, "catAge_caluage_Click");
                    // Valid input logs the event and returns before the toast line, passing years,
                    // the months holder and 1 to the loader.
                    AdLoader2.getInstance().showLoadingAndLoad(activity, new DeferredAction(activity, years, months, 1));
                    return;
                }
                Toast.makeText(activity, activity.getString(messageId), Toast.LENGTH_SHORT).show();
                break;
            }
            case 2:
                Analytics.logEvent(activity, "catAge_purche_Click");
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                break;
            case 3:
                Analytics.logEvent(activity, "catAge_cldr_Years_Click");
                break;
            // Default covers case 4 and any other id.
            default:
                Analytics.logEvent(activity, "catAge_cldr_Months_Click");
        }
    }
}
