/*
 * Holds one row of the facts list. All three values are fixed when the item is built.
 */
package app.model;

/**
 * One row of the age facts list: an icon, a heading and the figure.
 */
public final class FactItem {
    public final int imageRes;
    public final String heading;
    public final String description;

    public FactItem(int imageRes, String heading, String description) {
        this.imageRes = imageRes;
        this.heading = heading;
        this.description = description;
    }
}
