/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer whose onChanged passes each
 * value straight to it.
 */
package app.datepicker;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {

    public final Function1 callback;

    public ObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their callbacks are equal, which matches hashCode, so
        // collections treat them as the same observer.
        if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
            return Intrinsics.areEqual(this.callback, ((ObserverWrapper) obj).callback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
