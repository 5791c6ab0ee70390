package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

/**
 * Every slot is typed Object. Depending on which constructor or setter filled it, a slot holds a
 * view, text, a number or a byte array. Check which path set a field before casting it.
 */
public final class AdViewHolder {

    public Object store;

    public Object mediaView;

    public Object description;

    public Object advertiser;

    public Object headline;

    public Object width;

    public Object callToAction;

    public Object starRating;

    public Object buttonText;

    public Object price;

    public Object subtitle;

    public Object title;

    public Object adUrl;

    public Object payloadBytes;

    public Object rating;

    public Object payloadFlag;

    public Object downloads;

    public Object body;

    public Object shimmerLayout;

    public Object recyclerList;

    public Object viewCount;

    public Object height;

    public Object reviewCount;

    public AdViewHolder() {
    }

    /**
     * Stores a copy of data together with its flag. While no bytes are stored, any flag is
     * accepted. data must not be null, or clone throws NullPointerException.
     */
    public final void updatePayload(int flag, byte[] data) {
        // Existing data flagged 3 is only replaced by new data flagged 3.
        if (this.payloadBytes != null && !Objects.equals(Integer.valueOf(flag), 3) && Objects.equals((Integer) this.payloadFlag, 3)) {
            return;
        }

        // The clone stops later writes to the caller's array from reaching the stored bytes.
        this.payloadBytes = (byte[]) data.clone();
        this.payloadFlag = flag;
    }


    /**
     * These setters store the value as given, including null, and update no view.
     */
    public final void setTitle(@Nullable CharSequence charSequence) {
        this.title = charSequence;
    }

    public final void setSubtitle(@Nullable CharSequence charSequence) {
        this.subtitle = charSequence;
    }

    public final void setDescription(@Nullable CharSequence charSequence) {
        this.description = charSequence;
    }

    public final void setButtonText(@Nullable CharSequence charSequence) {
        this.buttonText = charSequence;
    }

    public final void setHeadline(@Nullable CharSequence charSequence) {
        this.headline = charSequence;
    }

    public final void setBody(@Nullable CharSequence charSequence) {
        this.body = charSequence;
    }

    /**
     * Numeric setters store the boxed Integer or null as given, with no range check.
     */
    public final void setRating(@Nullable Integer num) {
        this.rating = num;
    }

    public final void setPrice(@Nullable Integer num) {
        this.price = num;
    }

    public final void setStarRating(@Nullable Integer num) {
        this.starRating = num;
    }

    public final void setReviewCount(@Nullable Integer n) {
        this.reviewCount = n;
    }

    public final void setViewCount(@Nullable Integer num) {
        this.viewCount = num;
    }

    public final void setDownloads(@Nullable Integer num) {
        this.downloads = num;
    }

    public final void setStore(@Nullable CharSequence charSequence) {
        this.store = charSequence;
    }

    public final void setWidth(@Nullable Integer num) {
        this.width = num;
    }

    public final void setHeight(@Nullable Integer num) {
        this.height = num;
    }

    public final void setCallToAction(@Nullable CharSequence charSequence) {
        this.callToAction = charSequence;
    }

    /**
     * Each slot takes whatever view is passed in its position, whatever its name suggests. For
     * example, headline gets an ImageView and body gets an EditText, so cast accordingly.
     */
    public AdViewHolder(
        @NonNull RelativeLayout store,
        @NonNull FrameLayout mediaView,
        @NonNull RelativeLayout description,
        @NonNull TextView advertiser,
        @NonNull ImageView headline,
        @NonNull LinearLayout width,
        @NonNull LinearLayout callToAction,
        @NonNull TextView starRating,
        @NonNull LinearLayout buttonText,
        @NonNull TextView price,
        @NonNull RelativeLayout subtitle,
        @NonNull RelativeLayout title,
        @NonNull RelativeLayout adUrl,
        @NonNull RelativeLayout payloadBytes,
        @NonNull TextView rating,
        @NonNull RelativeLayout payloadFlag,
        @NonNull TextView downloads,
        @NonNull EditText body,
        @NonNull ShimmerFrameLayout shimmerLayout,
        @NonNull ScrollView recyclerList,
        @NonNull TextView viewCount,
        @NonNull RelativeLayout height,
        @NonNull TextView reviewCount) {

        this.store = store;
        this.mediaView = mediaView;
        this.description = description;
        this.advertiser = advertiser;
        this.headline = headline;
        this.width = width;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.buttonText = buttonText;
        this.price = price;
        this.subtitle = subtitle;
        this.title = title;
        this.adUrl = adUrl;
        this.payloadBytes = payloadBytes;
        this.rating = rating;
        this.payloadFlag = payloadFlag;
        this.downloads = downloads;
        this.body = body;
        this.shimmerLayout = shimmerLayout;
        this.recyclerList = recyclerList;
        this.viewCount = viewCount;
        this.height = height;
        this.reviewCount = reviewCount;
    }

    /**
     * Same slots, but the parameter order differs from the constructor above, so arguments are not
     * interchangeable between them. Here body holds a LottieAnimationView, buttonText a
     * TemplateView and recyclerList a RecyclerView.
     */
    public AdViewHolder(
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
