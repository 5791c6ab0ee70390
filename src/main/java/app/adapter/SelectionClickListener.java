package app.adapter;

import android.view.View;

import app.state.AppState;

public final class SelectionClickListener implements View.OnClickListener {

    public final String eventName;
    public final int eventId;
    public final SelectionAdapter owner;
    public final int index;

    public SelectionClickListener(String eventName, int eventId, SelectionAdapter owner, int index) {
        this.eventName = eventName;
        this.eventId = eventId;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        String eventName = this.eventName;
        SelectionAdapter selectionAdapter = this.owner;
        AppState.relationship = eventName;
        AppState.relationshipId = this.eventId;
        selectionAdapter.selectedIndex = this.index;
        selectionAdapter.saveSelectedIndex();
        selectionAdapter.selectionListener.onEventTypeSelected(selectionAdapter.selectedIndex);
        selectionAdapter.notifyDataSetChanged();
    }
}
