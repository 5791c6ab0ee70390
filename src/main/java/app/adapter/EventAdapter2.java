/*
 * Backs a RecyclerView in one of two modes, fixed by which constructor is used: mode 0 shows Event
 * rows through SavedEventViewHolder, and mode 1 shows SavedAge rows through
 * UpcomingEventViewHolder, with a native ad slot on the first row. onCreateViewHolder inflates the
 * mode's layout and records the device language, which onBindViewHolder reads later to mirror the
 * arrow icon. Each bind attaches new click listeners that capture the row position and this
 * adapter. The animation helpers are public so those listeners can scale and fade dialogs.
 * animateScaleOut hands its Runnable to an AnimationEndListener registered on the animator.
 */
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

public final class EventAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Set from the default locale's language code on every onCreateViewHolder call. It is null
     * until the first holder is created, which the Objects.equals checks in onBindViewHolder
     * tolerate.
     */
    public String language;
    /**
     * Read by position with no generic type. Mode 0 casts each element to Event and mode 1 casts
     * to SavedAge, so the elements must match the constructor that was chosen.
     */
    public final List items;
    // 0: saved events, 1: upcoming events
    public final int mode;

    /**
     * Selects mode 0. The parameter order (Context, List) versus (ArrayList, Context) is the only
     * thing that tells the two overloads apart.
     */
    public EventAdapter2(Context context, List items) {
        this.mode = 0;
        this.context = context;
        this.items = items;
    }

    /**
     * Selects mode 1. The list must hold SavedAge elements for binding to succeed.
     */
    public EventAdapter2(ArrayList items, Context context) {
        this.mode = 1;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Both modes report the full list size, so every element becomes exactly one row.
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                // The holder was created by onCreateViewHolder under the same mode, so this cast
                // matches.
                SavedEventViewHolder savedEventViewHolder = (SavedEventViewHolder) viewHolder;
                
                
                String title = ((Event) list.get(position)).title;
                savedEventViewHolder.title.setText(title);
                
                String date = ((Event) list.get(position)).date;
                savedEventViewHolder.date.setText(date);
                
                String eventName = ((Event) list.get(position)).event;
                savedEventViewHolder.event.setText(eventName);
                
                String group = ((Event) list.get(position)).group;
                savedEventViewHolder.group.setText(group);
                
                int eventIcon = ((Event) list.get(position)).eventIcon;
                savedEventViewHolder.eventIcon.setImageResource(eventIcon);
                
                savedEventViewHolder.groupIcon.setImageResource(((Event) list.get(position)).groupIcon);
                
                
                // Each listener captures the position at bind time, so it acts on the index the
                // row had when it was last bound. Code 0 goes on the delete icon and code 1 on the
                // whole row.
                View.OnClickListener deleteMenuListener = new EventMenuListener(this, position, 0);
                savedEventViewHolder.deleteIcon.setOnClickListener(deleteMenuListener);
                View.OnClickListener openMenuListener = new EventMenuListener(this, position, 1);
                savedEventViewHolder.itemView.setOnClickListener(openMenuListener);
                break;
            default:
                UpcomingEventViewHolder upcomingEventViewHolder = (UpcomingEventViewHolder) viewHolder;
                
                // Only the first row hosts the native ad
                if (position == 0) {
                    upcomingEventViewHolder.adsLayout.setVisibility(View.VISIBLE);
                    upcomingEventViewHolder.templateView.setVisibility(View.VISIBLE);
                    // The slot is shown first and then hidden again if the device is offline or
                    // the user is premium.
                    Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                    // A null result from getActiveNetworkInfo means there is no active network,
                    // and the && short-circuits to not connected.
                    boolean isConnected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
                    if (isConnected) {
                        if (BillingManager.isPremiumUser()) {
                            upcomingEventViewHolder.adsLayout.setVisibility(View.GONE);
                            upcomingEventViewHolder.templateView.setVisibility(View.GONE);
                        } else {
                            // The loading label and the template view go to the loader, and the
                            // template view fills two of the parameters.
                            NativeAdLoader.loadInto(context, upcomingEventViewHolder.loadingText, upcomingEventViewHolder.templateView, upcomingEventViewHolder.templateView);
                        }
                    } else {
                        upcomingEventViewHolder.adsLayout.setVisibility(View.GONE);
                        upcomingEventViewHolder.templateView.setVisibility(View.GONE);
                    }
                } else {
                    // Every other row hides the slot explicitly, which also clears it on a
                    // recycled holder that was earlier bound at position 0.
                    upcomingEventViewHolder.adsLayout.setVisibility(View.GONE);
                    upcomingEventViewHolder.templateView.setVisibility(View.GONE);
                }
                upcomingEventViewHolder.name.setText(((SavedAge) list.get(position)).name);
                // age and year pass through String.valueOf, so they render in their plain string
                // form.
                upcomingEventViewHolder.age.setText(String.valueOf(((SavedAge) list.get(position)).age));
                upcomingEventViewHolder.year.setText(String.valueOf(((SavedAge) list.get(position)).year));
                upcomingEventViewHolder.event.setText(String.valueOf(((SavedAge) list.get(position)).event));
                // String.matches treats the localized resource string as a regular expression that
                // must match the whole event text. If none of the three matches, eventImage keeps
                // the image it already had.
                if (((SavedAge) list.get(position)).event.matches(context.getResources().getString(R.string.birthday))) {
                    upcomingEventViewHolder.eventImage.setImageResource(R.drawable.ic_cake);
                } else if (((SavedAge) list.get(position)).event.matches(context.getResources().getString(R.string.anniversary))) {
                    upcomingEventViewHolder.eventImage.setImageResource(R.drawable.ic_anniversary);
                } else if (((SavedAge) list.get(position)).event.matches(context.getResources().getString(R.string.others))) {
                    upcomingEventViewHolder.eventImage.setImageResource(R.drawable.ic_others);
                }
                
                // In EventClickListener, code 0 opens the delete confirmation dialog and code 1
                // starts ItemHostActivity for this position.
                View.OnClickListener deleteClickListener = new EventClickListener(this, position, 0);
                upcomingEventViewHolder.deleteIcon.setOnClickListener(deleteClickListener);
                View.OnClickListener openClickListener = new EventClickListener(this, position, 1);
                upcomingEventViewHolder.itemView.setOnClickListener(openClickListener);
                // Mirror the arrow for right-to-left languages
                if (Objects.equals(this.language, "fa") || Objects.equals(this.language, "ar") || Objects.equals(this.language, "ur") || Objects.equals(this.language, "iw")) {
                    // Flipping scaleX to -1 mirrors the arrow horizontally. For other languages
                    // the method returns without touching scaleX.
                    upcomingEventViewHolder.arrowIcon.setScaleX(-1.0f);
                    break;
                } else {
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Reading the locale here, before any bind, ensures the language field is set by
                // the time onBindViewHolder checks it.
                Locale locale = Locale.getDefault();
                String languageCode = locale.getLanguage();
                this.language = languageCode;
                // attachToRoot is false because RecyclerView attaches the row itself.
                View savedEventRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_saved_event, parent, false);
                return new SavedEventViewHolder(savedEventRow);
            default:
                Locale currentLocale = Locale.getDefault();
                String currentLanguage = currentLocale.getLanguage();
                this.language = currentLanguage;
                return new UpcomingEventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_upcoming_events, parent, false));
        }
    }

    /**
     * Both modes run the same 100 ms alpha animation from 0 to 1 with fast-out-slow-in easing, so
     * the view always ends fully opaque.
     */
    public final void animateFadeIn(View view) {
        switch (this.mode) {
            case 0:
                ObjectAnimator fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                fadeAnimator.setInterpolator(new FastOutSlowInInterpolator());
                fadeAnimator.setDuration(100L);
                fadeAnimator.start();
                return;
            default:
                ObjectAnimator upcomingFadeAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                upcomingFadeAnimator.setInterpolator(new FastOutSlowInInterpolator());
                upcomingFadeAnimator.setDuration(100L);
                upcomingFadeAnimator.start();
                return;
        }
    }

    /**
     * Grows the view from zero to full size on both axes over 250 ms. EventClickListener runs it
     * on a dialog's decor view together with animateFadeIn.
     */
    public final void animateScaleIn(View view) {
        switch (this.mode) {
            case 0:
                ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
                scaleAnimator.setInterpolator(new FastOutSlowInInterpolator());
                scaleAnimator.setDuration(250L);
                scaleAnimator.start();
                return;
            default:
                ObjectAnimator upcomingScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f));
                upcomingScaleAnimator.setInterpolator(new FastOutSlowInInterpolator());
                upcomingScaleAnimator.setDuration(250L);
                upcomingScaleAnimator.start();
                return;
        }
    }

    /**
     * Shrinks the card from full size to zero over 200 ms. The listener receives this adapter, the
     * code 2 and the caller's Runnable.
     */
    public final void animateScaleOut(CardView cardView, Runnable runnable) {
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(cardView, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.0f));
        scaleAnimator.setInterpolator(new FastOutSlowInInterpolator());
        scaleAnimator.setDuration(200L);
        scaleAnimator.addListener(new AnimationEndListener(this, 2, runnable));
        scaleAnimator.start();
    }
}
