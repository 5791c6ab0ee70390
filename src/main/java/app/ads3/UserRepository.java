package app.ads3;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.SavedAge;

/**
 * The DAO of AppDatabase over the saved ages (table User).
 */
@Dao
public abstract class UserRepository {

    @Insert
    public abstract void insertUser(SavedAge savedAge);

    /** Every row of User in table order. An empty table gives an empty list, never null. */
    @Query("SELECT * FROM User")
    public abstract List<SavedAge> getAllUsers();

    /** Deletes the row saved at the given time. */
    @Query("DELETE FROM User WHERE time = :time")
    public abstract void deleteByTime(String time);

    /** Updates the name, event and reminder of the row saved at the given time. */
    @Query("UPDATE User SET username=:name,event=:event,reminder_date=:reminderDate,reminder_hour=:reminderHour,reminder_minute=:reminderMinute WHERE time=:time")
    public abstract void updateUser(int reminderHour, int reminderMinute, String time, String name, String event, String reminderDate);
}
