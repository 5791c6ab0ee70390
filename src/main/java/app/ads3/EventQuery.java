package app.ads3;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Event;

/**
 * The events repository.
 */
public final class EventQuery {
    public final Scope dao;
    public final LiveData<List<Event>> eventFlow;

    public EventQuery(Scope scope) {
        this.dao = scope;
        // Newest events first, by descending id.
        this.eventFlow = scope.getAllEvents();
    }
}
