/*
 * Supplies the SQL text for Event writes and binds an Event's fields to its placeholders. Mode 0
 * yields an UPDATE of every column keyed by id; any other mode yields a delete by id.
 */
package app.ads3;

import model.Event;
import androidx.room.RoomDatabase;

public final class EventWriteAdapter extends k.d_2 {
    // 0: update an event, otherwise delete an event by id
    public final int mode;

    public EventWriteAdapter(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    /**
     * Fills positions 1 to 8 in the order of the UPDATE text, binding the id twice: as the new
     * value at 1 and as the WHERE key at 8. Null text fields go through z instead of Z.
     */
    public final void bind(r1.h_2 stmt, Object obj) {
        Event entity = (Event) obj;
        stmt.G(entity.id, 1);
        String date = entity.date;
        if (date == null) {
            stmt.z(2);
        } else {
            stmt.Z(date, 2);
        }
        String title = entity.title;
        if (title == null) {
            stmt.z(3);
        } else {
            stmt.Z(title, 3);
        }
        String eventName = entity.event;
        if (eventName == null) {
            stmt.z(4);
        } else {
            stmt.Z(eventName, 4);
        }
        stmt.G(entity.eventImg, 5);
        String group = entity.group;
        if (group == null) {
            stmt.z(6);
        } else {
            stmt.Z(group, 6);
        }
        stmt.G(entity.groupImg, 7);
        stmt.G(entity.id, 8);
    }

    @Override
    public final String n() {
        switch (this.mode) {
            case 0:
                // OR ABORT makes a constraint conflict abort this statement and raise an error.
                return "UPDATE OR ABORT `Event_Table` SET `id` = ?,`date` = ?,`title` = ?,`Event` = ?,`EventImg` = ?,`Group` = ?,`GroupImg` = ? WHERE `id` = ?";
            default:
                return "Delete FROM Event_Table WHERE id = ?";
        }
    }
}
