/*
 * Inflates fragment_planet_age and resolves every view the planet-age input screen touches through
 * a checked lookup. A layout that lacks an expected id fails at inflate time with the id's
 * resource name, not later as a null field. Callers use inflate, read the fields and attach
 * getRoot.
 */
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
    /**
     * Typed as RelativeLayout because inflate casts the layout's root to it; getRoot returns this
     * same object.
     */
    private final RelativeLayout rootView;
    /** Small ad slot (ads_small), its loading text and template. */
    public final RelativeLayout adsSmall;
    public final TextView loadingtextSmall;
    public final TemplateView flAdplaceholderSmall;
    /** Medium ad slot (ads_medium), its loading text and template. */
    public final RelativeLayout adsMedium;
    public final TextView loadingtext;
    public final TemplateView flAdplaceholder;
    /** Today's day, month and year. */
    public final TextView currentDay;
    public final TextView currentMonth;
    public final TextView currentYear;
    /** The birth date row (opens the picker) and its day, month and year texts. */
    public final LinearLayout birthDate;
    public final TextView birthDayText;
    public final TextView birthMonthText;
    public final TextView birthYearText;
    /** Calculate. */
    public final RelativeLayout btnCalculate;

    /**
     * Private so that the only way in is inflate, which guarantees a RelativeLayout root that
     * holds all fourteen views.
     */
    private FragmentPlanetAgeBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        // Every field is looked up in the constructor, so one missing id aborts the whole binding
        // and no half-filled instance is ever returned.
        adsSmall = find(rootView, R.id.ads_small);
        loadingtextSmall = find(rootView, R.id.loadingtext_small);
        flAdplaceholderSmall = find(rootView, R.id.fl_adplaceholder_small);
        adsMedium = find(rootView, R.id.ads_medium);
        loadingtext = find(rootView, R.id.loadingtext);
        flAdplaceholder = find(rootView, R.id.fl_adplaceholder);
        currentDay = find(rootView, R.id.current_day);
        currentMonth = find(rootView, R.id.current_month);
        currentYear = find(rootView, R.id.current_year);
        birthDate = find(rootView, R.id.birth_date);
        birthDayText = find(rootView, R.id.birth_day);
        birthMonthText = find(rootView, R.id.birth_month);
        birthYearText = find(rootView, R.id.birth_year);
        btnCalculate = find(rootView, R.id.btn_Calculate);
    }

    /**
     * The cast throws ClassCastException if the root element of fragment_planet_age is ever
     * changed to anything other than a RelativeLayout.
     */
    public static FragmentPlanetAgeBinding inflate(LayoutInflater inflater) {
        return new FragmentPlanetAgeBinding(
                (RelativeLayout) inflater.inflate(R.layout.fragment_planet_age, null, false));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The type T comes from the field being assigned. If the view with this id has another class,
     * the assignment throws ClassCastException, not a null.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into a readable name such as package:id/name, so
            // the error tells which view is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
