package app.ads3;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Event;

/**
 * The events repository (the code also names it data.EventRepository and data.ClickHandler). The
 * first commit's version, with Room's LiveData code written out by hand, is in
 * unused/app/ads3/EventQuery.java.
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
