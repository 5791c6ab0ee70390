/*
 * Holds the result screen's root and the RecyclerView of planet rows, both passed in already
 * resolved by the caller.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_planet_result: the list of ages on the planets (recViewPlanet).
 */
public final class FragmentPlanetResultBinding {
    private final RelativeLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Public and without lookups or null checks, so the caller must pass the matching views from
     * fragment_planet_result.
     */
    public FragmentPlanetResultBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
