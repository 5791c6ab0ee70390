/*
 * Callback contract for a connection being made or suspended with an int code.
 */
package app.lifecycle;

public interface ConnectionListener {
    void onConnected();

    void onSuspended(int i);
}
