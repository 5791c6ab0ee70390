package app.handlers;

import callbacks.DashBoardCallback;

import com.pelreria.agecalculator.activities.ui.DashBoardActivity;

/**
 * Holds the dashboard activity where a DashBoardCallback is expected and adds no methods.
 */
public final class DashBoardRef implements DashBoardCallback {

    public final DashBoardActivity activity;

    public DashBoardRef(DashBoardActivity a) { activity = a; }
}
