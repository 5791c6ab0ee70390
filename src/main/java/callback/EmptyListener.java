/*
 * Has a single method, called once a list has no rows left.
 */
package callback;

/**
 * Told when the last row of a list has been deleted.
 */
public interface EmptyListener {
    void onEmpty();
}
