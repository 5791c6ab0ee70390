package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Views of fragment_planet_age, the planet tool's input screen (age.planet.AgeFragment): today's
 * date, the birth date to pick, Calculate, and two native-ad slots (small and medium).
 */
public final class FragmentPlanetAgeBinding {
    private final RelativeLayout rootView;
    /** Small ad slot (ads_small), its loading text and template. */
    public final RelativeLayout toolbarLayout;
    public final TextView titleText;
    public final TemplateView adView;
    /** Medium ad slot (ads_medium), its loading text and template. */
    public final RelativeLayout resultLayout;
    public final TextView summaryText;
    public final TemplateView sectionThree;
    /** Today's day, month and year. */
    public final TextView valueOne;
    public final TextView iconView;
    public final TextView animationView;
    /** The birth date row (opens the picker) and its day, month and year texts. */
    public final LinearLayout secondInput;
    public final TextView valueTwo;
    public final TextView birthMonthText;
    public final TextView birthYearText;
    /** Calculate. */
    public final RelativeLayout mainLayout;

    private FragmentPlanetAgeBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        toolbarLayout = find(rootView, R.id.ads_small);
        titleText = find(rootView, R.id.loadingtext_small);
        adView = find(rootView, R.id.fl_adplaceholder_small);
        resultLayout = find(rootView, R.id.ads_medium);
        summaryText = find(rootView, R.id.loadingtext);
        sectionThree = find(rootView, R.id.fl_adplaceholder);
        valueOne = find(rootView, R.id.current_day);
        iconView = find(rootView, R.id.current_month);
        animationView = find(rootView, R.id.current_year);
        secondInput = find(rootView, R.id.birth_date);
        valueTwo = find(rootView, R.id.birth_day);
        birthMonthText = find(rootView, R.id.birth_month);
        birthYearText = find(rootView, R.id.birth_year);
        mainLayout = find(rootView, R.id.btn_Calculate);
    }

    public static FragmentPlanetAgeBinding inflate(LayoutInflater inflater) {
        return new FragmentPlanetAgeBinding(
                (RelativeLayout) inflater.inflate(R.layout.fragment_planet_age, null, false));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
