package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Holds the views of the cat age screen, so callers reach each view through a field instead of
 * looking it up by id.
 */
public final class NativeAdBinding {

    @NonNull
    public final RelativeLayout ads;

    @NonNull
    public final TemplateView adPlaceholder;

    @NonNull
    public final ImageView icBackArrow;

    @NonNull
    public final TextView loadingTextMedium;

    @NonNull
    public final RelativeLayout btnCalculate;

    @NonNull
    public final RelativeLayout relBackArrow;

    @NonNull
    public final RelativeLayout mediumAd;

    @NonNull
    public final EditText edtMonths;


    public final EditText edtYears;
    @NonNull
    public final TextView loadingText;

    @NonNull
    public final RelativeLayout relPro;

    @NonNull
    public final TemplateView adPlaceholderMedium;

    /**
     * Parameter order differs from field order. edtMonths and edtYears are both EditTexts, so
     * swapping those two arguments compiles but swaps the fields.
     */
    public NativeAdBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout ads,
        @NonNull RelativeLayout mediumAd,
        @NonNull EditText edtMonths,
        @NonNull EditText edtYears,
        @NonNull TemplateView adPlaceholder,
        @NonNull TemplateView adPlaceholderMedium,
        @NonNull ImageView icBackArrow,
        @NonNull TextView loadingText,
        @NonNull TextView loadingTextMedium,
        @NonNull RelativeLayout btnCalculate,
        @NonNull RelativeLayout relBackArrow,
        @NonNull RelativeLayout relPro) {

        this.ads = ads;
        this.mediumAd = mediumAd;
        this.edtMonths = edtMonths;
        this.edtYears = edtYears;
        this.adPlaceholder = adPlaceholder;
        this.adPlaceholderMedium = adPlaceholderMedium;
        this.icBackArrow = icBackArrow;
        this.loadingText = loadingText;
        this.loadingTextMedium = loadingTextMedium;
        this.btnCalculate = btnCalculate;
        this.relBackArrow = relBackArrow;
        this.relPro = relPro;
    }

}
