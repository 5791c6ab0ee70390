package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Holds the views of the dog age screen. Fields are typed View or ViewGroup because the two
 * constructors put different widget types in the same slot. A caller must know which constructor
 * ran before casting a field to a concrete widget.
 */
public final class ResultScrollBinding {

    public final RelativeLayout root;

    public final RelativeLayout actionBar;

    public final RelativeLayout ads;

    public final ViewGroup btnCalculate;

    public final View edtMonths;

    public final View edtYears;

    public final TemplateView adPlaceholder;

    public final View icBackArrow;

    public final View ivCrown;

    public final TextView loadingText;

    public final ViewGroup relLarge;

    public final ViewGroup relMedium;

    public final ViewGroup relPro;

    public final ViewGroup relSmall;

    public final TextView saveDate;

    public final ScrollView scrollView;

    public final TextView t1;

    public final TextView txtLarge;

    public final TextView txtMedium;

    public final TextView txtSmall;

    /**
     * Fills the slots from a layout where the containers are RelativeLayouts, the inputs are
     * EditTexts, icBackArrow is an ImageView and ivCrown is a Lottie view.
     */
    public ResultScrollBinding(
        @NonNull RelativeLayout root,
        @NonNull RelativeLayout actionBar,
        @NonNull RelativeLayout ads,
        @NonNull RelativeLayout btnCalculate,
        @NonNull EditText edtMonths,
        @NonNull EditText edtYears,
        @NonNull TemplateView adPlaceholder,
        @NonNull ImageView icBackArrow,
        @NonNull LottieAnimationView ivCrown,
        @NonNull TextView loadingText,
        @NonNull RelativeLayout relLarge,
        @NonNull RelativeLayout relMedium,
        @NonNull RelativeLayout relPro,
        @NonNull RelativeLayout relSmall,
        @NonNull TextView saveDate,
        @NonNull ScrollView scrollView,
        @NonNull TextView t1,
        @NonNull TextView txtLarge,
        @NonNull TextView txtMedium,
        @NonNull TextView txtSmall) {

        this.root = root;
        this.actionBar = actionBar;
        this.ads = ads;
        this.btnCalculate = btnCalculate;
        this.edtMonths = edtMonths;
        this.edtYears = edtYears;
        this.adPlaceholder = adPlaceholder;
        this.icBackArrow = icBackArrow;
        this.ivCrown = ivCrown;
        this.loadingText = loadingText;
        this.relLarge = relLarge;
        this.relMedium = relMedium;
        this.relPro = relPro;
        this.relSmall = relSmall;
        this.saveDate = saveDate;
        this.scrollView = scrollView;
        this.t1 = t1;
        this.txtLarge = txtLarge;
        this.txtMedium = txtMedium;
        this.txtSmall = txtSmall;
    }

    /**
     * Fills the same slots from a layout using other widgets. The containers and inputs are
     * LinearLayouts, relPro is a TemplateView, and icBackArrow and ivCrown are
     * TextViews. Casting icBackArrow to ImageView on an object built here throws ClassCastException.
     */
    public ResultScrollBinding(
        @NonNull ScrollView scrollView,
        @NonNull RelativeLayout root,
        @NonNull RelativeLayout actionBar,
        @NonNull LinearLayout btnCalculate,
        @NonNull LinearLayout relLarge,
        @NonNull LinearLayout relMedium,
        @NonNull TemplateView adPlaceholder,
        @NonNull TemplateView relPro,
        @NonNull LinearLayout relSmall,
        @NonNull LinearLayout edtMonths,
        @NonNull LinearLayout edtYears,
        @NonNull TextView loadingText,
        @NonNull TextView saveDate,
        @NonNull RelativeLayout ads,
        @NonNull TextView t1,
        @NonNull TextView txtLarge,
        @NonNull TextView txtMedium,
        @NonNull TextView txtSmall,
        @NonNull TextView icBackArrow,
        @NonNull TextView ivCrown) {

        this.scrollView = scrollView;
        this.root = root;
        this.actionBar = actionBar;
        this.btnCalculate = btnCalculate;
        this.relLarge = relLarge;
        this.relMedium = relMedium;
        this.adPlaceholder = adPlaceholder;
        this.relPro = relPro;
        this.relSmall = relSmall;
        this.edtMonths = edtMonths;
        this.edtYears = edtYears;
        this.loadingText = loadingText;
        this.saveDate = saveDate;
        this.ads = ads;
        this.t1 = t1;
        this.txtLarge = txtLarge;
        this.txtMedium = txtMedium;
        this.txtSmall = txtSmall;
        this.icBackArrow = icBackArrow;
        this.ivCrown = ivCrown;
    }

}
