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
    public final RelativeLayout store;
    /** action_Bar */
    @NonNull
    public final RelativeLayout description;
    /** ad_view_container: the banner goes in here. */
    @NonNull
    public final FrameLayout mediaView;
    /** ads_Rel: the banner's container. */
    @NonNull
    public final RelativeLayout subtitle;
    /** dog_txt_result_year: the dog sentence. */
    @NonNull
    public final TextView advertiser;
    /** fl_adplaceholder_Medium: the native ad template. */
    @NonNull
    public final TemplateView buttonText;
    /** ic_Back_Arrow */
    @NonNull
    public final ImageView headline;
    /** ivCrown */
    @NonNull
    public final LottieAnimationView body;
    /** loadingtext_Medium: the native ad's loading text. */
    @NonNull
    public final TextView starRating;
    /** medium_Ad: the native ad's container. */
    @NonNull
    public final RelativeLayout title;
    /** recViewFactsResult: the facts list. */
    @NonNull
    public final RecyclerView recyclerList;
    /** rel */
    @NonNull
    public final RelativeLayout adUrl;
    /** rel_Back_Arrow */
    @NonNull
    public final RelativeLayout payloadBytes;
    /** rel_Dog_Result: the dog result. */
    @NonNull
    public final RelativeLayout payloadFlag;
    /** relPro: the Pro button. */
    @NonNull
    public final RelativeLayout height;
    /** rel_Result: the cat result. */
    @NonNull
    public final RelativeLayout width;
    /** shimmer_view_container */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /** txt */
    @NonNull
    public final TextView price;
    /** txt1 */
    @NonNull
    public final TextView rating;
    /** txt_ActionBar: the screen title. */
    @NonNull
    public final TextView downloads;
    /** txt_dog_Years: the dog's age in years and months. */
    @NonNull
    public final TextView viewCount;
    /** txt_result_year: the cat sentence. */
    @NonNull
    public final TextView reviewCount;
    /** txt_Years: the cat's age in years and months. */
    @NonNull
    public final TextView callToAction;

    public ActivityResultBinding(
        @NonNull RelativeLayout store,
        @NonNull RelativeLayout description,
        @NonNull FrameLayout mediaView,
        @NonNull RelativeLayout subtitle,
        @NonNull TextView advertiser,
        @NonNull TemplateView buttonText,
        @NonNull ImageView headline,
        @NonNull LottieAnimationView body,
        @NonNull TextView starRating,
        @NonNull RelativeLayout title,
        @NonNull RecyclerView recyclerList,
        @NonNull RelativeLayout adUrl,
        @NonNull RelativeLayout payloadBytes,
        @NonNull RelativeLayout payloadFlag,
        @NonNull RelativeLayout height,
        @NonNull RelativeLayout width,
        @NonNull ShimmerFrameLayout shimmerLayout,
        @NonNull TextView price,
        @NonNull TextView rating,
        @NonNull TextView downloads,
        @NonNull TextView viewCount,
        @NonNull TextView reviewCount,
        @NonNull TextView callToAction) {
        this.store = store;
        this.description = description;
        this.mediaView = mediaView;
        this.subtitle = subtitle;
        this.advertiser = advertiser;
        this.buttonText = buttonText;
        this.headline = headline;
        this.body = body;
        this.starRating = starRating;
        this.title = title;
        this.recyclerList = recyclerList;
        this.adUrl = adUrl;
        this.payloadBytes = payloadBytes;
        this.payloadFlag = payloadFlag;
        this.height = height;
        this.width = width;
        this.shimmerLayout = shimmerLayout;
        this.price = price;
        this.rating = rating;
        this.downloads = downloads;
        this.viewCount = viewCount;
        this.reviewCount = reviewCount;
        this.callToAction = callToAction;
    }
}
