/*
 * Keeps thirty-two views of one screen in final fields: sixteen TextView labels, seven CheckBoxes,
 * an EditText, an ImageView and several containers, all set once by the single constructor and
 * never changed.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SettingsBinding {

    /**
     * labelOne through labelSixteen share one type, so the compiler cannot tell them apart; only
     * their position in the constructor decides which field a given TextView reaches.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    /**
     * The seven CheckBox fields are likewise interchangeable by type, so passing two of them in
     * swapped positions compiles and swaps the fields.
     */
    public final CheckBox checkOne;

    public final TextView labelFour;

    public final EditText inputField;

    public final ImageView iconView;

    public final CheckBox checkTwo;

    public final TextView labelFive;

    public final TextView labelSix;

    public final RelativeLayout rowOne;

    public final RelativeLayout rowTwo;

    public final CheckBox checkThree;

    public final TextView labelSeven;

    public final LinearLayout sectionContainer;

    public final TextView labelEight;

    public final TextView labelNine;

    public final TextView labelTen;

    public final CheckBox checkFour;

    public final TextView labelEleven;

    public final TextView labelTwelve;

    public final CheckBox checkFive;

    public final TextView labelThirteen;

    public final CheckBox checkSix;

    public final TextView labelFourteen;

    public final TextView labelFifteen;

    public final CheckBox checkSeven;

    public final TextView labelSixteen;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * The parameter order differs from the field order: headerLayout, footerLayout and
     * optionsContainer come right after rootView, and scrollView comes last, so a caller matching
     * arguments to field order would misplace those four.
     */
    public SettingsBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout headerLayout,
        @NonNull RelativeLayout footerLayout,
        @NonNull LinearLayout optionsContainer,
        @NonNull TextView labelOne,
        @NonNull TextView labelTwo,
        @NonNull TextView labelThree,
        @NonNull CheckBox checkOne,
        @NonNull TextView labelFour,
        @NonNull EditText inputField,
        @NonNull ImageView iconView,
        @NonNull CheckBox checkTwo,
        @NonNull TextView labelFive,
        @NonNull TextView labelSix,
        @NonNull RelativeLayout rowOne,
        @NonNull RelativeLayout rowTwo,
        @NonNull CheckBox checkThree,
        @NonNull TextView labelSeven,
        @NonNull LinearLayout sectionContainer,
        @NonNull TextView labelEight,
        @NonNull TextView labelNine,
        @NonNull TextView labelTen,
        @NonNull CheckBox checkFour,
        @NonNull TextView labelEleven,
        @NonNull TextView labelTwelve,
        @NonNull CheckBox checkFive,
        @NonNull TextView labelThirteen,
        @NonNull CheckBox checkSix,
        @NonNull TextView labelFourteen,
        @NonNull TextView labelFifteen,
        @NonNull CheckBox checkSeven,
        @NonNull TextView labelSixteen,
        @NonNull ScrollView scrollView) {

        // The assignments read only their own parameters and touch no shared state, so their order
        // does not matter; the compiler still requires every final field to be assigned exactly
        // once.
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.optionsContainer = optionsContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.checkOne = checkOne;
        this.labelFour = labelFour;
        this.inputField = inputField;
        this.iconView = iconView;
        this.checkTwo = checkTwo;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.checkThree = checkThree;
        this.labelSeven = labelSeven;
        // sectionContainer and optionsContainer are both LinearLayouts, and headerLayout,
        // footerLayout, rowOne and rowTwo are all RelativeLayouts, so the same swap risk holds
        // within those groups.
        this.sectionContainer = sectionContainer;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.checkFour = checkFour;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.checkFive = checkFive;
        this.labelThirteen = labelThirteen;
        this.checkSix = checkSix;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.checkSeven = checkSeven;
        this.labelSixteen = labelSixteen;
        this.scrollView = scrollView;
    }

}
