package app.ads3;

import model.Event;
import n1.b0_2;

public final class EventWriteAdapter extends k.d_2 {
    // 0: update an event, otherwise delete an event by id
    public final int mode;

    public EventWriteAdapter(b0_2 database, int mode) {
        super(database);
        this.mode = mode;
    }

    /**
     * Fills the eight placeholders of the update statement in order; the id is bound twice, as the
     * new value and as the key.
     */
    public final void bind(r1.h_2 stmt, Object obj) {
        Event entity = (Event) obj;
        stmt.G(entity.id, 1);
        String str = entity.date;
        // Null strings go in as SQL NULL instead of being passed to Z.
        if (str == null) {
            stmt.z(2);
        } else {
            stmt.Z(str, 2);
        }
        String str2 = entity.title;
        if (str2 == null) {
            stmt.z(3);
        } else {
            stmt.Z(str2, 3);
        }
        String str3 = entity.event;
        if (str3 == null) {
            stmt.z(4);
        } else {
            stmt.Z(str3, 4);
        }
        stmt.G(entity.eventImg, 5);
        String str4 = entity.group;
        if (str4 == null) {
            stmt.z(6);
        } else {
            stmt.Z(str4, 6);
        }
        stmt.G(entity.groupImg, 7);
        // Placeholder 8 is the WHERE key, so a row is matched by its own id.
        stmt.G(entity.id, 8);
    }

    @Override
    public final String n() {
        switch (this.mode) {
            case 0:
                // OR ABORT makes a constraint violation abort this statement and undo its changes.
                return "UPDATE OR ABORT `Event_Table` SET `id` = ?,`date` = ?,`title` = ?,`Event` = ?,`EventImg` = ?,`Group` = ?,`GroupImg` = ? WHERE `id` = ?";
            default:
                return "Delete FROM Event_Table WHERE id = ?";
        }
    }
}
