/*
 * Binds up to three saved ages to item_design rows, each showing name, age, year and event type
 * with a matching icon. Row 0 also hosts a native ad, loaded only when a network is connected and
 * the user is not premium. Each row's delete icon opens the confirmation dialog through
 * DeleteDialogListener, and a tap on the row opens ItemHostActivity through OpenItemListener.
 * animateDelete is the shrink step that ConfirmClickListener calls before DeleteRunnable removes
 * the item.
 */
package app.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ads.NativeAdLoader;
import app.animation.AnimationEndListener;
import app.billing.BillingManager;
import callback.EmptyListener;
import app.dispatch.ActionDispatcher;
import model.SavedAge;

public final class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Device language code, set in onCreateViewHolder; it is null until the first holder is
     * created.
     */
    public String language;
    public final Context context;
    public final List<SavedAge> events;
    /**
     * Set from the dispatcher passed in, so that dispatcher must be an EmptyListener;
     * DeleteRunnable calls it when events becomes empty.
     */
    public final EmptyListener emptyListener;

    public EventAdapter(ArrayList events, Context context, ActionDispatcher dispatcher) {
        this.events = events;
        this.context = context;
        this.emptyListener = dispatcher;
    }

    @Override
    public final int getItemCount() {
        // Shows at most three rows: 5 events give 3, 2 events give 2, and none gives 0.
        return this.events.size() < 3 ? this.events.size() : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EventViewHolder holder = (EventViewHolder) viewHolder;
        holder.name.setText(this.events.get(position).name);
        holder.age.setText(String.valueOf(this.events.get(position).age));
        holder.year.setText(String.valueOf(this.events.get(position).year));
        holder.event.setText(String.valueOf(this.events.get(position).event));
        // The event type is matched against the localized birthday, anniversary and others
        // strings; if none match, the icon is left as it was.
        if (this.events.get(position).event.equals(this.context.getResources().getString(R.string.birthday))) {
            holder.eventImage.setImageResource(R.drawable.ic_cake);
        } else if (this.events.get(position).event.equals(this.context.getResources().getString(R.string.anniversary))) {
            holder.eventImage.setImageResource(R.drawable.ic_anniversary);
        } else if (this.events.get(position).event.equals(this.context.getResources().getString(R.string.others))) {
            holder.eventImage.setImageResource(R.drawable.ic_others);
        }
        final View adsLayout = holder.adsLayout;
        final TemplateView templateView = holder.templateView;
        // Only the first item shows a native ad
        if (position == 0) {
            adsLayout.setVisibility(View.VISIBLE);
            templateView.setVisibility(View.VISIBLE);
            // Both getActiveNetworkInfo results are checked; no active network, or one that is not
            // connected, hides the ad area just as a premium user does.
            if ((((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo() != null && ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo().isConnected()) && !BillingManager.isPremiumUser()) {
                NativeAdLoader.loadInto(this.context, holder.loadingText, templateView, templateView);
            } else {
                adsLayout.setVisibility(View.GONE);
                templateView.setVisibility(View.GONE);
            }
        } else {
            adsLayout.setVisibility(View.GONE);
            templateView.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on each bind, so they carry the position of the current binding.
        holder.deleteIcon.setOnClickListener(new DeleteDialogListener(this, position, 0));
        holder.itemView.setOnClickListener(new OpenItemListener(position));
        // For fa, ar, ur and iw, which are right-to-left languages, the arrow is mirrored
        // horizontally.
        if (Objects.equals(this.language, "fa") || Objects.equals(this.language, "ar") || Objects.equals(this.language, "ur") || Objects.equals(this.language, "iw")) {
            holder.arrowIcon.setScaleX(-1.0f);
        }
    }

    public final void animateDelete(CardView cardView, Runnable runnable) {
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(cardView, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.0f));
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.setDuration(200L);
        // AnimationEndListener gets the runnable with type 1; the card shrinks from full size to 0
        // in 200 ms.
        scaleAnimator.addListener(new AnimationEndListener(this, 1, runnable));
        scaleAnimator.start();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The language is read when a holder is created and is used later by onBindViewHolder().
        this.language = Locale.getDefault().getLanguage();
        return new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design, parent, false));
    }
}
