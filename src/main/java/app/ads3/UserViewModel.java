package app.ads3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import model.Event;

public final class UserViewModel extends ViewModel {

    public final EventQuery user;

    public final LiveData<List<Event>> settings;

    public UserViewModel(EventQuery user) {

        this.user = user;

        // settings is read from user once; reassigning that field later is not seen here.
        this.settings = user.eventFlow;

    }

    /** Deletes the event with this id (ClickHandler kind 3 calls it inside viewModelScope). */
    public void deleteEvent(int id) {
        user.dao.deleteById(id);
    }
}
