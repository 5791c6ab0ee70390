/*
 * Holds the result screen's views in one object. These are an action bar with back arrow, title,
 * Pro button and crown animation; a banner container; a native-ad container with its template and
 * loading text; a facts list; a shimmer container; and the cat and dog result blocks, each with a
 * years text and a sentence text. It only stores views; the constructor puts each argument into
 * the field of the same name.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Views of activity_result (ResultActivity: age facts, cat age and dog age). The field names are
 * the ones ResultActivity reads; the view each one holds is given next to it.
 */
public final class ActivityResultBinding {
    /** The root. */
    @NonNull
    public final RelativeLayout root;
    /** action_Bar */
    @NonNull
    public final RelativeLayout actionBar;
    /** ad_view_container: the banner goes in here. */
    @NonNull
    public final FrameLayout adViewContainer;
    /** ads_Rel: the banner's container. */
    @NonNull
    public final RelativeLayout adsRel;
    /** dog_txt_result_year: the dog sentence. */
    @NonNull
    public final TextView dogTxtResultYear;
    /** fl_adplaceholder_Medium: the native ad template. */
    @NonNull
    public final TemplateView flAdplaceholderMedium;
    /** ic_Back_Arrow */
    @NonNull
    public final ImageView icBackArrow;
    /** ivCrown */
    @NonNull
    public final LottieAnimationView ivCrown;
    /** loadingtext_Medium: the native ad's loading text. */
    @NonNull
    public final TextView loadingtextMedium;
    /** medium_Ad: the native ad's container. */
    @NonNull
    public final RelativeLayout mediumAd;
    /** recViewFactsResult: the facts list. */
    @NonNull
    public final RecyclerView recViewFactsResult;
    /** rel */
    @NonNull
    public final RelativeLayout rel;
    /** rel_Back_Arrow */
    @NonNull
    public final RelativeLayout relBackArrow;
    /** rel_Dog_Result: the dog result. */
    @NonNull
    public final RelativeLayout relDogResult;
    /** relPro: the Pro button. */
    @NonNull
    public final RelativeLayout relPro;
    /** rel_Result: the cat result. */
    @NonNull
    public final RelativeLayout relResult;
    /** shimmer_view_container */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    /** txt */
    @NonNull
    public final TextView txt;
    /** txt1 */
    @NonNull
    public final TextView txt1;
    /** txt_ActionBar: the screen title. */
    @NonNull
    public final TextView txtActionBar;
    /** txt_dog_Years: the dog's age in years and months. */
    @NonNull
    public final TextView txtDogYears;
    /** txt_result_year: the cat sentence. */
    @NonNull
    public final TextView txtResultYear;
    /** txt_Years: the cat's age in years and months. */
    @NonNull
    public final TextView txtYears;

    /**
     * Takes 23 views in the same order as the fields above, root first. Long runs share a type,
     * such as the five TextViews at the end and the RelativeLayouts in the middle. A swapped pair
     * therefore compiles and shows only as text or visibility on the wrong view at run time.
     */
    public ActivityResultBinding(
        @NonNull RelativeLayout root,
        @NonNull RelativeLayout actionBar,
        @NonNull FrameLayout adViewContainer,
        @NonNull RelativeLayout adsRel,
        @NonNull TextView dogTxtResultYear,
        @NonNull TemplateView flAdplaceholderMedium,
        @NonNull ImageView icBackArrow,
        @NonNull LottieAnimationView ivCrown,
        @NonNull TextView loadingtextMedium,
        @NonNull RelativeLayout mediumAd,
        @NonNull RecyclerView recViewFactsResult,
        @NonNull RelativeLayout rel,
        @NonNull RelativeLayout relBackArrow,
        @NonNull RelativeLayout relDogResult,
        @NonNull RelativeLayout relPro,
        @NonNull RelativeLayout relResult,
        @NonNull ShimmerFrameLayout shimmerViewContainer,
        @NonNull TextView txt,
        @NonNull TextView txt1,
        @NonNull TextView txtActionBar,
        @NonNull TextView txtDogYears,
        @NonNull TextView txtResultYear,
        @NonNull TextView txtYears) {
        // No lookup or null check happens here despite @NonNull. A null argument fails only when
        // ResultActivity first touches that field.
        this.root = root;
        this.actionBar = actionBar;
        this.adViewContainer = adViewContainer;
        this.adsRel = adsRel;
        // dogTxtResultYear and txtResultYear pair with txtDogYears and txtYears. Writing a dog
        // value into a cat field puts it in the other animal's block with no error.
        this.dogTxtResultYear = dogTxtResultYear;
        this.flAdplaceholderMedium = flAdplaceholderMedium;
        this.icBackArrow = icBackArrow;
        this.ivCrown = ivCrown;
        this.loadingtextMedium = loadingtextMedium;
        this.mediumAd = mediumAd;
        this.recViewFactsResult = recViewFactsResult;
        this.rel = rel;
        this.relBackArrow = relBackArrow;
        this.relDogResult = relDogResult;
        this.relPro = relPro;
        this.relResult = relResult;
        this.shimmerViewContainer = shimmerViewContainer;
        this.txt = txt;
        this.txt1 = txt1;
        this.txtActionBar = txtActionBar;
        this.txtDogYears = txtDogYears;
        this.txtResultYear = txtResultYear;
        this.txtYears = txtYears;
    }
}
