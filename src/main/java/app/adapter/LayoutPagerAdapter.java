/*
 * Pages through a fixed array of layout resources, inflating one view per page and removing it
 * when the pager discards that page.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public final class LayoutPagerAdapter extends PagerAdapter {
    public final Context context;
    public final int[] layouts;

    public LayoutPagerAdapter(Context context, int[] layouts) {
        this.layouts = layouts;
        this.context = context;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(layouts[position], container, false);
        // The adapter adds the page itself, which is why inflate is called with attachToRoot
        // false.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
