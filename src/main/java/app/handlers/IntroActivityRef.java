/*
 * Forwards ViewPager page selection to IntroActivity.
 */
package app.handlers;

import androidx.viewpager.widget.ViewPager;

import com.pelreria.agecalculator.activities.ui.IntroActivity;

/**
 * The intro pager's page listener: keeps the activity's current page and redraws the dots.
 */
public final class IntroActivityRef implements ViewPager.OnPageChangeListener {

    public final IntroActivity activity;

    public IntroActivityRef(IntroActivity activity) { this.activity = activity; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored before updateDots runs, so the activity's current page and the
        // dots agree; scroll offsets and scroll state changes are ignored.
        activity.setCurrentPosition(position);
        activity.updateDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
