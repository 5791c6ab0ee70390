/*
 * Holds the text of a single greeting.
 */
package app.model;

/**
 * One greeting of the Stylish greetings list.
 */
public final class WishItem {
    public final String text;

    public WishItem(String text) {
        this.text = text;
    }
}
