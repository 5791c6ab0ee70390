/*
 * Callback with one method per list of a SelectionAdapter, each given the index of the picked row.
 */
package app.callback;

/**
 * Told which row was picked in a SelectionAdapter: the event-type list (mode 0) or the group list
 * (mode 1).
 */
public interface SelectionCallback {
    void onEventTypeSelected(int index);

    void onGroupSelected(int index);
}
