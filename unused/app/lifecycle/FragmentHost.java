/*
 * Abstract platform Fragment base that also carries the LifecycleHook contract.
 */
package app.lifecycle;

import android.app.Fragment;

public abstract class FragmentHost extends Fragment implements LifecycleHook {
}
