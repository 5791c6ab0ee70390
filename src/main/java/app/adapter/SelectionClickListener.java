package app.adapter;

import android.view.View;

import app.state.AppState;

public final class SelectionClickListener implements View.OnClickListener {

    public final String eventName;
    public final int eventId;
    public final SelectionAdapter owner;
    public final int index;

    public SelectionClickListener(String str, int i, SelectionAdapter selectionAdapter, int i2) {
        this.eventName = str;
        this.eventId = i;
        this.owner = selectionAdapter;
        this.index = i2;
    }

    @Override
    public final void onClick(View view) {
        String str = this.eventName;
        SelectionAdapter selectionAdapter = this.owner;
        AppState.relationship = str;
        AppState.relationshipId = this.eventId;
        selectionAdapter.selectedIndex = this.index;
        selectionAdapter.saveSelectedIndex();
        selectionAdapter.selectionListener.onEventTypeSelected(selectionAdapter.selectedIndex);
        selectionAdapter.notifyDataSetChanged();
    }
}
