/*
 * Describes a Room row of Event_Table: a title, a date, an event type and a group, each with an
 * icon, keyed by an int id the caller picks. Two events with the same id cannot both be stored.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved event, a row of Event_Table. The id is chosen by the caller (epoch seconds when
 * added).
 */
@Entity(tableName = "Event_Table")
public class Event {
    @PrimaryKey
    public int id;
    /** d-M-yyyy, e.g. "5-3-2024". */
    @NonNull
    public String date;
    @NonNull
    public String title;
    /** The event type's text, e.g. Birthday. */
    @NonNull
    @ColumnInfo(name = "Event")
    public String event;
    /**
     * EventImg and GroupImg hold drawable resource ids, such as the sports and travelling icons
     * that the event tests store.
     */
    @ColumnInfo(name = "EventImg")
    public int eventIcon;
    @NonNull
    @ColumnInfo(name = "Group")
    public String group;
    @ColumnInfo(name = "GroupImg")
    public int groupIcon;

    public Event(int id, @NonNull String date, @NonNull String title, @NonNull String event, int eventIcon,
            @NonNull String group, int groupIcon) {
        this.id = id;
        this.date = date;
        this.title = title;
        this.event = event;
        this.eventIcon = eventIcon;
        this.group = group;
        this.groupIcon = groupIcon;
    }
}
