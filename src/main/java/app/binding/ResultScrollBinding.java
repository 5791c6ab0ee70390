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
 * Holds the views of the result screen. Fields are typed View or ViewGroup because the two
 * constructors put different widget types in the same slot. A caller must know which constructor
 * ran before casting a field to a concrete widget.
 */
public final class ResultScrollBinding {

    public final RelativeLayout toolbarLayout;

    public final RelativeLayout mainLayout;

    public final RelativeLayout resultLayout;

    public final ViewGroup monthResult;

    public final View firstInput;

    public final View secondInput;

    public final TemplateView adView;

    public final View iconView;

    public final View animationView;

    public final TextView pageTitle;

    public final ViewGroup firstContainer;

    public final ViewGroup secondContainer;

    public final ViewGroup thirdContainer;

    public final ViewGroup fourthContainer;

    public final TextView titleText;

    public final ScrollView scrollView;

    public final TextView firstValue;

    public final TextView secondValue;

    public final TextView thirdValue;

    public final TextView fourthValue;

    /**
     * Fills the slots from a layout where the containers are RelativeLayouts, the inputs are
     * EditTexts, iconView is an ImageView and animationView is a Lottie view.
     */
    public ResultScrollBinding(
        @NonNull RelativeLayout toolbarLayout,
        @NonNull RelativeLayout mainLayout,
        @NonNull RelativeLayout resultLayout,
        @NonNull RelativeLayout monthResult,
        @NonNull EditText firstInput,
        @NonNull EditText secondInput,
        @NonNull TemplateView adView,
        @NonNull ImageView iconView,
        @NonNull LottieAnimationView animationView,
        @NonNull TextView pageTitle,
        @NonNull RelativeLayout firstContainer,
        @NonNull RelativeLayout secondContainer,
        @NonNull RelativeLayout thirdContainer,
        @NonNull RelativeLayout fourthContainer,
        @NonNull TextView titleText,
        @NonNull ScrollView scrollView,
        @NonNull TextView firstValue,
        @NonNull TextView secondValue,
        @NonNull TextView thirdValue,
        @NonNull TextView fourthValue) {

        this.toolbarLayout = toolbarLayout;
        this.mainLayout = mainLayout;
        this.resultLayout = resultLayout;
        this.monthResult = monthResult;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.adView = adView;
        this.iconView = iconView;
        this.animationView = animationView;
        this.pageTitle = pageTitle;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    /**
     * Fills the same slots from a layout using other widgets. The containers and inputs are
     * LinearLayouts, thirdContainer is a TemplateView, and iconView and animationView are
     * TextViews. Casting iconView to ImageView on an object built here throws ClassCastException.
     */
    public ResultScrollBinding(
        @NonNull ScrollView scrollView,
        @NonNull RelativeLayout toolbarLayout,
        @NonNull RelativeLayout mainLayout,
        @NonNull LinearLayout monthResult,
        @NonNull LinearLayout firstContainer,
        @NonNull LinearLayout secondContainer,
        @NonNull TemplateView adView,
        @NonNull TemplateView thirdContainer,
        @NonNull LinearLayout fourthContainer,
        @NonNull LinearLayout firstInput,
        @NonNull LinearLayout secondInput,
        @NonNull TextView pageTitle,
        @NonNull TextView titleText,
        @NonNull RelativeLayout resultLayout,
        @NonNull TextView firstValue,
        @NonNull TextView secondValue,
        @NonNull TextView thirdValue,
        @NonNull TextView fourthValue,
        @NonNull TextView iconView,
        @NonNull TextView animationView) {

        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        this.mainLayout = mainLayout;
        this.monthResult = monthResult;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.adView = adView;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.pageTitle = pageTitle;
        this.titleText = titleText;
        this.resultLayout = resultLayout;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.iconView = iconView;
        this.animationView = animationView;
    }

}
