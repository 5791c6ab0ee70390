/*
 * Applies an event-type choice when a row in SelectionAdapter's event mode is tapped. It copies
 * the item's name and icon into the static AppState fields, marks the row as selected and saves
 * it, passes the new index to the adapter's callback, and rebinds all rows so only the chosen one
 * is highlighted.
 */
package app.adapter;

import android.view.View;

import app.state.AppState;

public final class SelectionClickListener implements View.OnClickListener {

    public final String eventName;
    public final int eventIcon;
    public final SelectionAdapter owner;
    public final int index;

    public SelectionClickListener(String eventName, int eventIcon, SelectionAdapter owner, int index) {
        this.eventName = eventName;
        this.eventIcon = eventIcon;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        String eventName = this.eventName;
        SelectionAdapter selectionAdapter = this.owner;
        AppState.eventType = eventName;
        AppState.eventIcon = this.eventIcon;
        // This is set before saveSelectedIndex, which reads the field, so the new index is what
        // gets saved and passed to the callback.
        selectionAdapter.selectedIndex = this.index;
        selectionAdapter.saveSelectedIndex();
        selectionAdapter.selectionListener.onEventTypeSelected(selectionAdapter.selectedIndex);
        selectionAdapter.notifyDataSetChanged();
    }
}
