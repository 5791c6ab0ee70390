/*
 * Forwards only the end of an animation to the given Runnable. owner and kind are stored, but the
 * behaviour depends on action alone.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs an action once an animation ends. kind tells the callers apart (1 EventAdapter, 2
 * EventAdapter2, 3 the card animations of AgeFragment and DashBoardActivity); every kind does the same.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;
    public final Runnable action;

    public AnimationEndListener(Object owner, int kind, Runnable action) {
        this.owner = owner;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Animator also reports the end after cancel(), so the action runs when the animation
        // is cancelled too.
        action.run();
    }
}
