/*
 * Holds the intro screen's pager, page dots, Next button and two native-ad slots, each with its
 * own loading text and template. The views are looked up once when inflate is called.
 */
package com.pelreria.agecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/** View binding of activity_intro. */
public final class ActivityIntroBinding {
    private final View root;
    public final ViewPager viewPager;
    public final LinearLayout dotsLayout;
    public final TextView btnNext;
    public final RelativeLayout ads;
    public final TextView loadingtext;
    public final TemplateView flAdplaceholder;
    /**
     * A second ad slot with its own loading text and placeholder, separate from ads, loadingtext
     * and flAdplaceholder above.
     */
    public final RelativeLayout ads130;
    public final TextView loadingtext130;
    public final TemplateView flAdplaceholder130;

    private ActivityIntroBinding(View root) {
        this.root = root;
        // Each lookup is unchecked, so an id missing from activity_intro leaves its field null
        // instead of throwing here.
        viewPager = root.findViewById(R.id.viewPager);
        dotsLayout = root.findViewById(R.id.dotsLayout);
        btnNext = root.findViewById(R.id.btn_next);
        ads = root.findViewById(R.id.ads);
        loadingtext = root.findViewById(R.id.loadingtext);
        flAdplaceholder = root.findViewById(R.id.fl_adplaceholder);
        ads130 = root.findViewById(R.id.ads130);
        loadingtext130 = root.findViewById(R.id.loadingtext130);
        flAdplaceholder130 = root.findViewById(R.id.fl_adplaceholder130);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays unattached until the activity sets it as content.
        return new ActivityIntroBinding(inflater.inflate(R.layout.activity_intro, null, false));
    }
}
