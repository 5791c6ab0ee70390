/*
 * Looks up each view of the inflated activity_age_facts tree once by id and keeps it in a final
 * field. Screens then read views with no further findViewById calls. Instances come only from
 * inflate(), because the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelreria.agecalculator.R;

/**
 * Views of activity_age_facts: the action bar, the birth-date row (day, month and year texts) and
 * the Calculate button.
 */
public final class ActivityAgeFactsBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout relBackArrow;
    @NonNull
    public final ImageView icBackArrow;
    @NonNull
    public final RelativeLayout relPro;
    /** The birth-date row; a click opens the date picker. */
    @NonNull
    public final LinearLayout birthDateRow;
    /** The day of the birth date; reads "DD" until a date is picked. */
    @NonNull
    public final TextView birthDayText;
    @NonNull
    public final TextView birthMonthText;
    @NonNull
    public final TextView birthYearText;
    @NonNull
    public final RelativeLayout btnCalculate;

    private ActivityAgeFactsBinding(@NonNull RelativeLayout root) {
        this.root = root;
        // Each lookup returns null when the layout has no view with that id. @NonNull is only an
        // annotation and is not checked, so a missing id shows up only when the field is first
        // used.
        this.relBackArrow = root.findViewById(R.id.rel_Back_Arrow);
        this.icBackArrow = root.findViewById(R.id.ic_Back_Arrow);
        this.relPro = root.findViewById(R.id.relPro);
        this.birthDateRow = root.findViewById(R.id.birth_date_row);
        this.birthDayText = root.findViewById(R.id.txt_birth_day);
        this.birthMonthText = root.findViewById(R.id.txt_birth_month);
        this.birthYearText = root.findViewById(R.id.txt_birth_year);
        this.btnCalculate = root.findViewById(R.id.btn_Calculate);
    }

    @NonNull
    public static ActivityAgeFactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied here. The caller attaches the root, for example with setContentView(getRoot()).
        return new ActivityAgeFactsBinding(
                (RelativeLayout) inflater.inflate(R.layout.activity_age_facts, null, false));
    }

    @NonNull
    public RelativeLayout getRoot() {
        // The same object as the root field.
        return root;
    }
}
