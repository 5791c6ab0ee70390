/*
 * Handles clicks on the dog-age screen, one instance per view with its action fixed by caseId. Ids
 * 0 to 2 choose a breed, storing its label in the activity's breedCategory and restyling the three
 * breed buttons; id 3 validates the years and months fields and, when they pass, hands a
 * DeferredAction carrying them to AdLoader2. Other ids log an event, open the subscription screen
 * or go back.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.tools.DogAgeActivity;
import com.pelreria.agecalculator.subscription.SubscriptionActivity;

import app.ads2.AdLoader2;
import androidx.core.content.ContextCompat;

import app.util.Analytics;
import app.callback.DeferredAction;
import kotlin.jvm.internal.Ref;

public final class DogAgeClickListener implements View.OnClickListener {

    private final int caseId;
    private final DogAgeActivity activity;

    public DogAgeClickListener(DogAgeActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = caseId;
        switch (i) {
            // Cases 0 to 2 mirror each other: the chosen breed gets back_btn and white text, the
            // other two get back_event and text_Color, and breedCategory takes the breed's label.
            case 0: {
                Analytics.logEvent(activity, "dogAge_Small_Breed");
                activity.breedCategory = "Small Breed";
                activity.binding.relSmall.setBackgroundResource(R.drawable.back_btn);
                activity.binding.txtSmall.setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.binding.relMedium.setBackgroundResource(R.drawable.back_event);
                activity.binding.txtMedium.setTextColor(ContextCompat.getColor(activity, R.color.text_Color));
                activity.binding.relLarge.setBackgroundResource(R.drawable.back_event);
                activity.binding.txtLarge.setTextColor(ContextCompat.getColor(activity, R.color.text_Color));
                break;
            }
            case 1: {
                Analytics.logEvent(activity, "dogAge_Medium_Breed");
                activity.breedCategory = "Medium Breed";
                activity.binding.relMedium.setBackgroundResource(R.drawable.back_btn);
                activity.binding.txtMedium.setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.binding.relSmall.setBackgroundResource(R.drawable.back_event);
                activity.binding.txtSmall.setTextColor(ContextCompat.getColor(activity, R.color.text_Color));
                activity.binding.relLarge.setBackgroundResource(R.drawable.back_event);
                activity.binding.txtLarge.setTextColor(ContextCompat.getColor(activity, R.color.text_Color));
                break;
            }
            case 2: {
                Analytics.logEvent(activity, "dogAge_Large_Breed");
                activity.breedCategory = "Large Breed";
                activity.binding.relLarge.setBackgroundResource(R.drawable.back_btn);
                activity.binding.txtLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.binding.relSmall.setBackgroundResource(R.drawable.back_event);
                activity.binding.txtSmall.setTextColor(ContextCompat.getColor(activity, R.color.text_Color));
                activity.binding.relMedium.setBackgroundResource(R.drawable.back_event);
                activity.binding.txtMedium.setTextColor(ContextCompat.getColor(activity, R.color.text_Color));
                break;
            }
            case 3: {
                String years = ((EditText) activity.binding.edtYears).getText().toString();
                // Months sit in a Kotlin Ref.ObjectRef, a mutable holder, and that holder, not the
                // string, is what the DeferredAction receives.
                Ref.ObjectRef<String> months = new Ref.ObjectRef<>();
                months.element = ((EditText) activity.binding.edtMonths).getText().toString();
                // empty months count as zero
                if (months.element.equals("")) {
                    months.element = "0";
                }
                int messageId;
                // Years decide first: an empty field or a value over 20 stops here, and months are
                // parsed only once years pass; 20 itself is accepted.
                if (years.length() == 0) {
                    messageId = R.string.years_are_compulsory_please_enter_years;
                } else if (Integer.parseInt(years) > 20) {
                    messageId = R.string.please_enter_dog_years_below_20;
                } else {
                    // Months up to 11 pass, so years "3" with months left empty become "0" and
                    // launch the DeferredAction with 2 as its last argument; months of 12 or more
                    // fall through to the months message.
                    if (Integer.parseInt(months.element) <= 11) {
                        Analytics.logEvent(activity, "dogAge_caluage_Click");
                        AdLoader2.getInstance().showLoadingAndLoad(activity, new DeferredAction(activity, years, months, 2));
                        // Returning skips the toast below, which runs only when a check failed.
                        return;
                    }
                    messageId = R.string.please_enter_dog_months_below_11;
                }
                // One toast shows whichever message the checks picked.
                Toast.makeText(activity, activity.getString(messageId), Toast.LENGTH_SHORT).show();
                break;
            }
            case 4:
                Analytics.logEvent(activity, "dogAge_purche_Click");
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                break;
            case 5:
                // Goes through the back-press dispatcher, so any registered callbacks run before
                // the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 6:
                //called on year
                Analytics.logEvent(activity, "dogAge_cldr_Years_Click");
                break;
            // Any id other than 0 to 6 logs the months event.
            default:
                //called on months
                Analytics.logEvent(activity, "dogAge_cldr_Months_Click");
        }
    }
}
