/*
 * Inflates the splash layout and keeps only its root; no child views are looked up.
 */
package com.pelreria.agecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.pelreria.agecalculator.R;

/** View binding of activity_splash_screen. */
public final class ActivitySplashScreenBinding {
    private final View root;

    /**
     * Only the root is kept, so any child view must be found through getRoot.
     */
    private ActivitySplashScreenBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashScreenBinding(inflater.inflate(R.layout.activity_splash_screen, null, false));
    }
}
