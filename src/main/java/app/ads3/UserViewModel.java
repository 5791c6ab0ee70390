package app.ads3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import model.Event;

public final class UserViewModel extends ViewModel {

    public final EventQuery repository;

    public final LiveData<List<Event>> events;

    public UserViewModel(EventQuery repository) {

        this.repository = repository;

        // events is read from repository once; reassigning that field later is not seen here.
        this.events = repository.allEvents;

    }

    /** Deletes the event with this id (ClickHandler kind 3 calls it inside viewModelScope). */
    public void deleteEvent(int id) {
        repository.dao.deleteById(id);
    }
}
