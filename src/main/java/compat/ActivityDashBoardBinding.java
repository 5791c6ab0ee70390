/*
 * Groups three views of the dashboard layout as final fields: the root view, the bottom navigation
 * bar and the container frame. A binding keeps the same views for its whole life, and a null
 * argument stays null.
 */
package compat;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of activity_dash_board. */
public final class ActivityDashBoardBinding {
    public final View root;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout container;

    public ActivityDashBoardBinding(View root, BottomNavigationView bottomNavigation, FrameLayout container, int layoutKind, int flags) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.container = container;
    }
}
