/*
 * Supplies the SQL for User writes by mode. Mode 0 deletes the rows whose time matches its one
 * placeholder; any other mode updates five columns of the rows matched by time.
 */
package app.ads3;

import androidx.room.RoomDatabase;

public final class UserWriteAdapter extends k.d_2 {
    // 0: delete a user by time, otherwise update a user
    public final int mode;

    public UserWriteAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.mode = i;
    }

    @Override
    public final String n() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM User WHERE time = ?";
            default:
                return "UPDATE User SET username=?,event=?,reminder_date=?,reminder_hour=?,reminder_minute=? WHERE time=?";
        }
    }
}
