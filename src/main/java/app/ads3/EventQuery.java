/*
 * Keeps the Event DAO and fetches its observable, id-descending list of all events once, when
 * constructed.
 */
package app.ads3;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Event;

/**
 * The events repository.
 */
public final class EventQuery {
    public final Scope dao;
    public final LiveData<List<Event>> allEvents;

    public EventQuery(Scope dao) {
        this.dao = dao;
        this.allEvents = dao.getAllEvents();
    }
}
