/*
 * Fragment that passes its own lifecycle on to a keyed set of LifecycleCallback objects and
 * records the latest stage in state. Each registered callback receives onCreate, onStart,
 * onResume, onStop and onActivityResult as the fragment does. Saved state is split per key:
 * onSaveInstanceState writes one sub-bundle per key, and onCreate gives each callback the
 * sub-bundle stored under its own key.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.collection.ArrayMap;
import app.fragment.BaseFragment;
import app.fragment.HostActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends BaseFragment implements LifecycleHook {
    /**
     * Keyed by string so each callback's saved state is stored and restored under the same key.
     * The synchronized wrapper guards single reads and writes made from other threads.
     */
    public final Map<String, LifecycleCallback> callbacksByKey =
            Collections.synchronizedMap(new ArrayMap<String, LifecycleCallback>());
    /**
     * Stage codes set by the lifecycle methods: 0 before onCreate, then 1 created, 2 started, 3
     * resumed, 4 stopped, 5 destroyed.
     */
    public int state = 0;
    public Bundle savedState;

    static {
        // Created and discarded when the class loads.
        new WeakHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state = 1;
        this.savedState = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacksByKey.entrySet()) {
            // A callback receives null when there is no saved bundle or when its key is missing
            // from the bundle.
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onStart() {
        this.called = true;
        this.state = 2;
        for (LifecycleCallback value : this.callbacksByKey.values()) {
            value.onStart();
        }
    }

    @Override
    public final void onResume() {
        this.called = true;
        this.state = 3;
        for (LifecycleCallback value : this.callbacksByKey.values()) {
            value.onResume();
        }
    }

    @Override
    public final void onStop() {
        this.called = true;
        this.state = 4;
        for (LifecycleCallback value : this.callbacksByKey.values()) {
            value.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        this.called = true;
        this.state = 5;
        for (LifecycleCallback value : this.callbacksByKey.values()) {
            value.getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback value : this.callbacksByKey.values()) {
            value.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final Activity getLifecycleActivity() {
        // Returns null while the fragment is not attached to a host.
        return this.host == null ? null : (HostActivity) this.host.activity;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleCallback value : this.callbacksByKey.values()) {
            value.getClass();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacksByKey.entrySet()) {
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }

}
