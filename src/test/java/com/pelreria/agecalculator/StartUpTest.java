/*
 * Checks the launch path and the dashboard's frame. The splash hands off after about two seconds,
 * to the intro on a first run or straight to the dashboard once the firsTime flag in prefs is set,
 * and the intro sets that flag as it leaves. The bottom navigation swaps the fragment in
 * container, and back asks before finishing. Timing is driven by advancing the main looper's
 * clock, not by waiting.
 */
package com.pelreria.agecalculator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelreria.agecalculator.activities.ui.DashBoardActivity;
import com.pelreria.agecalculator.activities.ui.IntroActivity;
import com.pelreria.agecalculator.activities.ui.SplashActivity;

import app.datepicker.CalculationFragment;
import app.datepicker.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private static Intent splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing may start by 1.9 s, and both the launch and the finish must have happened by 2.1
        // s, which pins the hand-off between the two.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        // The Intent is returned so the caller can check which screen was chosen.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartGoesThroughTheIntroToTheDashboard() {
        Intent intro = splashRoute();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        View next = activity.findViewById(R.id.btn_next);
        // The first Next moves the pager to page 1 and launches nothing.
        next.performClick();
        assertEquals(1, activity.getCurrentPosition());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        next.performClick();
        // The second Next, on the last page, stores firsTime as true and starts the dashboard.
        assertTrue(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firsTime", false));
        assertEquals(DashBoardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartGoesStraightToTheDashboard() {
        // commit writes synchronously, so the flag is in place before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("firsTime", true).commit();
        assertEquals(DashBoardActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void bottomNavigationSwitchesTheTab() {
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        assertTrue(current(activity) instanceof CalculationFragment);

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.MoreFragment);
        // The fragment change is posted, so the looper runs before container is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(current(activity) instanceof MoreFragment);
        assertTrue(navigation.getMenu().findItem(R.id.MoreFragment).isChecked());
        assertFalse(navigation.getMenu().findItem(R.id.AgeCalFragment).isChecked());
    }

    @Test
    public void backAsksBeforeLeaving() {
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();

        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cardNo).performClick();
        // The 300 ms wait lets the dialog's dismissal run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second press opens a new dialog; Yes dismisses it and finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.cardYes).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(again.isShowing());
        assertTrue(activity.isFinishing());
    }

    private static Fragment current(DashBoardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
