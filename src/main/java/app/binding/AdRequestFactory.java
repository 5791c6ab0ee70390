package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

/**
 * Holds the views of fragment_add_event (the view-holding shape of the merged class in
 * unused/app/binding/AdRequestFactory.java). Slots are Object, as they were there.
 */
public final class AdRequestFactory {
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
