package app.adapter;

import android.content.Context;

import pager.BasePagerAdapter;

/**
 * Keeps the layout id array by reference, so later changes to it show through.
 */
public final class LayoutPagerAdapter extends BasePagerAdapter {
    public final Context context;
    public final int[] layouts;

    public LayoutPagerAdapter(Context context, int[] layouts) {
        this.layouts = layouts;
        this.context = context;
    }
}
