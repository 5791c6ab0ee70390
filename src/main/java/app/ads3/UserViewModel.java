package app.ads3;

import androidx.lifecycle.b1_2;

import n1.h0_2;

public final class UserViewModel extends b1_2 {

    public final EventQuery user;

    public final h0_2 settings;

    public UserViewModel(EventQuery user) {

        this.user = user;

        // settings is read from user once; reassigning that field later is not seen here.
        this.settings = user.settings;

    }
}
