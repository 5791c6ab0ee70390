/*
 * Declares a single no-argument refresh operation for implementers.
 */
package app.ads4;

public abstract interface Refreshable {
    public abstract void refresh();
}
