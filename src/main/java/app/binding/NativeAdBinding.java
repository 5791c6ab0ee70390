package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Holds the views of the native-ad screen, so callers reach each view through a field instead of
 * looking it up by id.
 */
public final class NativeAdBinding {

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TemplateView topAdView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout buttonLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final EditText nameInput;


    public final EditText dateInput;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final TemplateView bottomAdView;

    /**
     * Parameter order differs from field order. inputOne becomes nameInput and inputTwo becomes
     * dateInput, so swapping those two arguments compiles but swaps the fields.
     */
    public NativeAdBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout headerLayout,
        @NonNull RelativeLayout contentLayout,
        @NonNull EditText inputOne,
        @NonNull EditText inputTwo,
        @NonNull TemplateView topAdView,
        @NonNull TemplateView bottomAdView,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull RelativeLayout buttonLayout,
        @NonNull RelativeLayout footerLayout,
        @NonNull RelativeLayout bannerLayout) {

        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.nameInput = inputOne;
        this.dateInput = inputTwo;
        this.topAdView = topAdView;
        this.bottomAdView = bottomAdView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        this.bannerLayout = bannerLayout;
    }

}
