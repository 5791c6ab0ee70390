package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * One class with three shapes, chosen by mode. Slots are Object so each constructor can store
 * different types in them. buildRequest and provideSignals cast the slots back, so they rely on
 * mode matching the constructor that ran.
 */
public final class AdRequestFactory {
    // 0: holds views, 1: built from a qo0, 2: built from a no0.
    public final int mode;
    public final Object config;
    public final Object context;
    public final Object signalsProvider;
    public final Object gmsSignals;
    public final Object buildUrl;
    public final Object preProcess;
    public final Object signalsRequest;
    public final Object httpRequest;
    public final Object signalsResult;
    public final Object signalsProducer;
    public final Object gmsProvider;
    public final Object buildUrlProvider;
    public final Object processor;

    public AdRequestFactory(RelativeLayout config, RelativeLayout context, RelativeLayout signalsProvider,
            TemplateView gmsSignals, ImageView buildUrl, ImageView preProcess,
            LottieAnimationView signalsRequest, TextView httpRequest, RecyclerView signalsResult,
            RelativeLayout signalsProducer, RelativeLayout gmsProvider, RelativeLayout buildUrlProvider,
            TextView processor) {
        // Objects built here only hold views. In buildRequest, mode 0 takes the default branch and
        // casts context to qy, which throws ClassCastException for a RelativeLayout.
        // provideSignals fails the same way when it casts a RecyclerView to rh1.
        this.mode = 0;
        this.config = config;
        this.context = context;
        this.signalsProvider = signalsProvider;
        this.gmsSignals = gmsSignals;
        this.buildUrl = buildUrl;
        this.preProcess = preProcess;
        this.signalsRequest = signalsRequest;
        this.httpRequest = httpRequest;
        this.signalsResult = signalsResult;
        this.signalsProducer = signalsProducer;
        this.gmsProvider = gmsProvider;
        this.buildUrlProvider = buildUrlProvider;
        this.processor = processor;
    }

}
