/*
 * Pairs a picker row's display text with its icon, both fixed at construction.
 */
package model;

/**
 * One row of the event-type or group picker: its text and its icon.
 */
public final class SelectionItem {
    public final String name;
    public final int icon;

    public SelectionItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
