/*
 * Keeps thirteen views handed to its only constructor in final fields typed Object. The fields
 * cannot be reassigned after construction. A caller must cast each one back to the widget type the
 * constructor took for that position, such as RecyclerView for recViewSavedEvents, before calling
 * widget methods on it.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Holds the views of fragment_add_event. Slots are typed Object.
 */
public final class AdRequestFactory {
    public final Object root;
    public final Object actionBar;
    public final Object ads;
    public final Object flAdplaceholder;
    public final Object imageViewI;
    public final Object icPlus;
    public final Object ivCrown;
    public final Object loadingtext;
    public final Object recViewSavedEvents;
    public final Object relAds;
    public final Object relNoEvent;
    public final Object relPro;
    public final Object t1;

    /**
     * Each argument lands in the field of the same name, so the declared parameter types are the
     * only record of which widget each Object field holds.
     */
    public AdRequestFactory(RelativeLayout root, RelativeLayout actionBar, RelativeLayout ads,
            TemplateView flAdplaceholder, ImageView imageViewI, ImageView icPlus,
            LottieAnimationView ivCrown, TextView loadingtext, RecyclerView recViewSavedEvents,
            RelativeLayout relAds, RelativeLayout relNoEvent, RelativeLayout relPro,
            TextView t1) {
        this.root = root;
        this.actionBar = actionBar;
        this.ads = ads;
        this.flAdplaceholder = flAdplaceholder;
        this.imageViewI = imageViewI;
        this.icPlus = icPlus;
        this.ivCrown = ivCrown;
        this.loadingtext = loadingtext;
        this.recViewSavedEvents = recViewSavedEvents;
        this.relAds = relAds;
        this.relNoEvent = relNoEvent;
        this.relPro = relPro;
        this.t1 = t1;
    }

}
