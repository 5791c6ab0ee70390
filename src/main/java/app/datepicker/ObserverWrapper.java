package app.datepicker;

import androidx.lifecycle.Observer;

import callback.ValueCallback;

/**
 * Equality and hash come from the wrapped callback alone, so two wrappers of one callback match
 * each other.
 */
public final class ObserverWrapper implements Observer {

    public final hc.l_2 callback;

    public ObserverWrapper(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
            return ka.b_2.a(this.callback, ((ObserverWrapper) obj).callback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // Each observed value is passed straight to the callback.
        this.callback.c(value);
    }
}
