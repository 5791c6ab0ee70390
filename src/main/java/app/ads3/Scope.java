/*
 * Declares Room access to Event_Table: an observable list of all events with the highest id first,
 * plus insert, update and delete-by-id writes whose code Room generates.
 */
package app.ads3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import model.Event;

/**
 * The Event DAO of MyDatabase.
 */
@Dao
public abstract class Scope {

    @Query("Select * FROM Event_Table ORDER BY id Desc")
    public abstract LiveData<List<Event>> getAllEvents();

    @Insert
    public abstract void insert(Event event);

    @Update
    public abstract void update(Event event);

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("Delete FROM Event_Table WHERE id = :id")
    public abstract void deleteById(int id);
}
