/*
 * Binds one list to RecyclerView rows in one of two layouts, and mode fixes which layout for the
 * adapter's whole life. onCreateViewHolder inflates that mode's layout, and onBindViewHolder casts
 * both the holder and the item to that mode's types. Both paths end in bindAdSlot, which decides
 * for each row whether the ad slot shows. adsHidden is the state shared between hideAds() and
 * every later bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLoader;
import app.billing.BillingManager;
import app.model.PlanetItem;
import app.model.WishItem;

import com.pelreria.agecalculator.R;

import java.util.List;

/**
 * List adapter shared by two tools. Mode 0 shows the planet-age result (PlanetItem rows in
 * item_design_planet, PlanetViewHolder); mode 1 shows the Stylish greetings (WishItem rows in
 * item_design_wishes, WishViewHolder, with copy and share). The first row carries a native-ad
 * slot for unpaid users until hideAds() is called.
 */
public final class WishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Read with get(position) and cast by mode. A WishItem in mode 0 or a PlanetItem in mode 1
     * throws ClassCastException on bind.
     */
    public final List<?> items;
    /**
     * 0 selects the planet layout; any other value selects the greetings layout.
     */
    public final int mode;
    public boolean adsHidden;

    public WishAdapter(Context context, List<?> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    /** Hides the ad slot on every row from now on. */
    public void hideAds() {
        adsHidden = true;
        // Rebinds every visible row, so a slot already showing on row 0 hides now rather than when
        // its holder is next recycled.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored. Every holder this adapter creates therefore matches the cast done
        // in onBindViewHolder for the same mode.
        if (mode == 0) {
            return new PlanetViewHolder(inflater.inflate(R.layout.item_design_planet, parent, false));
        }
        return new WishViewHolder(inflater.inflate(R.layout.item_design_wishes, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mode == 0) {
            PlanetViewHolder planetHolder = (PlanetViewHolder) holder;
            PlanetItem planet = (PlanetItem) items.get(position);
            planetHolder.planetIcon.setImageResource(planet.getIcon());
            planetHolder.planetName.setText(planet.getName());
            planetHolder.yourAge.setText(planet.getYourAge());
            planetHolder.days.setText(planet.getDays());
            planetHolder.years.setText(planet.getYears());
            // Earth has no year and day lengths to compare with.
            if (planet.getYearLength().isEmpty()) {
                planetHolder.detailsLayout.setVisibility(View.GONE);
            } else {
                planetHolder.detailsLayout.setVisibility(View.VISIBLE);
                planetHolder.planetYear.setText(planet.getYearLength());
                planetHolder.planetDay.setText(planet.getDayLength());
            }
            bindAdSlot(planetHolder.adsLayout, planetHolder.loadingText, planetHolder.templateView, position);
        } else {
            WishViewHolder wishHolder = (WishViewHolder) holder;
            wishHolder.wishText.setText(((WishItem) items.get(position)).text);
            // New listeners are made on every bind and carry this row's position. The copy icon
            // gets 0 and the share icon gets 1.
            wishHolder.copyIcon.setOnClickListener(new ShareCopyClickListener(this, position, 0));
            wishHolder.shareIcon.setOnClickListener(new ShareCopyClickListener(this, position, 1));
            View row = wishHolder.itemView;
            // A greetings row's ad views are found by id inside the row's view on every bind.
            bindAdSlot(row.findViewById(R.id.ads), row.findViewById(R.id.loadingtext),
                    row.findViewById(R.id.fl_adplaceholder), position);
        }
    }

    private void bindAdSlot(View adsLayout, TextView loadingText, View template, int position) {
        // Only position 0 may show an ad, and only while hideAds() has not run and the user is not
        // premium. Every other row gets GONE, so a recycled holder never keeps a visible slot.
        // Example: for a premium user, row 0 is GONE and no ad request is made.
        if (position == 0 && !adsHidden && !BillingManager.isPremiumUser()) {
            adsLayout.setVisibility(View.VISIBLE);
            // A new request starts each time row 0 is bound, for example when it scrolls back into
            // view.
            NativeAdLoader.loadInto(context, loadingText, adsLayout, template);
        } else {
            adsLayout.setVisibility(View.GONE);
        }
    }
}
