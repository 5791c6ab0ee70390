package app.handlers;

import callbacks.IntroCallback;

import com.pelreria.agecalculator.activities.ui.IntroActivity;

/**
 * Holds the intro activity where an IntroCallback is expected and adds no methods.
 */
public final class IntroActivityRef implements IntroCallback {

    public final IntroActivity activity;

    public IntroActivityRef(IntroActivity a) { activity = a; }
}
