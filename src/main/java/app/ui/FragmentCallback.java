/*
 * Has a single method, called once the saved-ages list is empty.
 */
package app.ui;

/**
 * Told by the saved-ages list on the Age tab when its last row has been deleted.
 */
public interface FragmentCallback {
    void onEventsCleared();
}
