package app.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLoader;
import app.animation.AnimationEndListener;
import app.billing.BillingManager;
import model.Event;
import model.SavedAge;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Serves two lists picked by constructor: mode 0 binds Event rows into SavedEventViewHolder, mode
 * 1 binds SavedAge rows into UpcomingEventViewHolder. The list reference is kept as given, so
 * outside changes to it need a notify call to show.
 */
public final class EventAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    public String language;
    public final List items;
    // 0: saved events, 1: upcoming events
    public final int mode;

    /**
     * Saved-events mode; every item must be an Event or the bind cast fails.
     */
    public EventAdapter2(Context activity, List abstractList) {
        this.mode = 0;
        this.context = activity;
        this.items = abstractList;
    }

    /**
     * Upcoming-events mode; every item must be a SavedAge or the bind cast fails.
     */
    public EventAdapter2(ArrayList arrayList, Context context) {
        this.mode = 1;
        this.items = arrayList;
        this.context = context;
    }

    /**
     * Both modes count only the list items; no extra row is added for the ad, which sits inside
     * row 0.
     */
    @Override
    public final int getItemCount() {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                SavedEventViewHolder savedEventViewHolder = (SavedEventViewHolder) viewHolder;
                
                
                String str = ((Event) list.get(position)).title;
                savedEventViewHolder.title.setText(str);
                
                String str2 = ((Event) list.get(position)).date;
                savedEventViewHolder.date.setText(str2);
                
                String str3 = ((Event) list.get(position)).event;
                savedEventViewHolder.event.setText(str3);
                
                String str4 = ((Event) list.get(position)).group;
                savedEventViewHolder.group.setText(str4);
                
                int i2 = ((Event) list.get(position)).eventIcon;
                savedEventViewHolder.eventIcon.setImageResource(i2);
                
                savedEventViewHolder.groupIcon.setImageResource(((Event) list.get(position)).groupIcon);
                
                
                // The int picks what EventMenuListener does: 0 for the delete icon, 1 for a tap on
                // the whole row.
                View.OnClickListener eventMenuListener = new EventMenuListener(this, position, 0);
                savedEventViewHolder.deleteIcon.setOnClickListener(eventMenuListener);
                View.OnClickListener eventMenuListener2 = new EventMenuListener(this, position, 1);
                savedEventViewHolder.itemView.setOnClickListener(eventMenuListener2);
                break;
            default:
                UpcomingEventViewHolder upcomingEventViewHolder = (UpcomingEventViewHolder) viewHolder;
                
                Context context = this.context;
                // Only the first row hosts the native ad
                if (position == 0) {
                    upcomingEventViewHolder.adsLayout.setVisibility(View.VISIBLE);
                    upcomingEventViewHolder.adView.setVisibility(View.VISIBLE);
                    // Ad visibility is set on every bind because holders are recycled; a holder
                    // that showed the ad at position 0 must be hidden when rebound lower down.
                    Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                    // getActiveNetworkInfo returns null when there is no network, so it is checked
                    // before isConnected. Offline or after a purchase the ad slot is hidden rather
                    // than left empty.
                    boolean isConnected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
                    if (isConnected) {
                        if (BillingManager.isPremiumUser()) {
                            upcomingEventViewHolder.adsLayout.setVisibility(View.GONE);
                            upcomingEventViewHolder.adView.setVisibility(View.GONE);
                        } else {
                            NativeAdLoader.loadInto(context, upcomingEventViewHolder.loadingText, upcomingEventViewHolder.adView, upcomingEventViewHolder.adView);
                        }
                    } else {
                        upcomingEventViewHolder.adsLayout.setVisibility(View.GONE);
                        upcomingEventViewHolder.adView.setVisibility(View.GONE);
                    }
                } else {
                    upcomingEventViewHolder.adsLayout.setVisibility(View.GONE);
                    upcomingEventViewHolder.adView.setVisibility(View.GONE);
                }
                List list2 = list;
                upcomingEventViewHolder.name.setText(((SavedAge) list2.get(position)).name);
                upcomingEventViewHolder.age.setText(String.valueOf(((SavedAge) list2.get(position)).age));
                upcomingEventViewHolder.year.setText(String.valueOf(((SavedAge) list2.get(position)).year));
                upcomingEventViewHolder.event.setText(String.valueOf(((SavedAge) list2.get(position)).event));
                // matches() treats the localized string as a regular expression, not plain text.
                // If none of the three match, eventImage is not set here and keeps its previous
                // image.
                if (((SavedAge) list2.get(position)).event.matches(context.getResources().getString(R.string.birthday))) {
                    upcomingEventViewHolder.eventImage.setImageResource(R.drawable.ic_cake);
                } else if (((SavedAge) list2.get(position)).event.matches(context.getResources().getString(R.string.anniversary))) {
                    upcomingEventViewHolder.eventImage.setImageResource(R.drawable.ic_anniversary);
                } else if (((SavedAge) list2.get(position)).event.matches(context.getResources().getString(R.string.others))) {
                    upcomingEventViewHolder.eventImage.setImageResource(R.drawable.ic_others);
                }
                
                View.OnClickListener eventClickListener = new EventClickListener(this, position, 0);
                upcomingEventViewHolder.deleteIcon.setOnClickListener(eventClickListener);
                View.OnClickListener eventClickListener2 = new EventClickListener(this, position, 1);
                upcomingEventViewHolder.itemView.setOnClickListener(eventClickListener2);
                // Mirror the arrow for right-to-left languages
                if (Objects.equals(this.language, "fa") || Objects.equals(this.language, "ar") || Objects.equals(this.language, "ur") || Objects.equals(this.language, "iw")) {
                    // language is set in onCreateViewHolder, which runs before any bind, so it is
                    // not null by this point.
                    upcomingEventViewHolder.arrowIcon.setScaleX(-1.0f);
                    break;
                } else {
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = this.mode;
        switch (i) {
            case 0:
                // The language is read when a holder is created, so every later bind compares
                // against that code. Java reports Hebrew as "iw", the code the bind checks for.
                Locale language = Locale.getDefault();
                String language2 = language.getLanguage();
                this.language = language2;
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_saved_event, parent, false);
                return new SavedEventViewHolder(inflate);
            default:
                Locale language3 = Locale.getDefault();
                String language4 = language3.getLanguage();
                this.language = language4;
                return new UpcomingEventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_upcoming_events, parent, false));
        }
    }

    /**
     * Fades alpha from 0 to 1 over 100 ms; both modes run the same animation.
     */
    public final void animateFadeIn(View view) {
        switch (this.mode) {
            case 0:
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                ofPropertyValuesHolder.setInterpolator(new FastOutSlowInInterpolator());
                ofPropertyValuesHolder.setDuration(100L);
                ofPropertyValuesHolder.start();
                return;
            default:
                ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                ofPropertyValuesHolder2.setInterpolator(new FastOutSlowInInterpolator());
                ofPropertyValuesHolder2.setDuration(100L);
                ofPropertyValuesHolder2.start();
                return;
        }
    }

    /**
     * Grows from zero to full size over 250 ms; used with animateFadeIn on the delete dialog's
     * decor view.
     */
    public final void animateScaleIn(View view) {
        switch (this.mode) {
            case 0:
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
                ofPropertyValuesHolder.setInterpolator(new FastOutSlowInInterpolator());
                ofPropertyValuesHolder.setDuration(250L);
                ofPropertyValuesHolder.start();
                return;
            default:
                ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
                ofPropertyValuesHolder2.setInterpolator(new FastOutSlowInInterpolator());
                ofPropertyValuesHolder2.setDuration(250L);
                ofPropertyValuesHolder2.start();
                return;
        }
    }

    /**
     * Shrinks the card to zero over 200 ms; the runnable goes to the end listener attached here,
     * not run directly.
     */
    public final void animateScaleOut(CardView cardView, Runnable runnable) {
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(cardView, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.0f));
        ofPropertyValuesHolder.setInterpolator(new FastOutSlowInInterpolator());
        ofPropertyValuesHolder.setDuration(200L);
        ofPropertyValuesHolder.addListener(new AnimationEndListener(this, 2, runnable));
        ofPropertyValuesHolder.start();
    }
}
