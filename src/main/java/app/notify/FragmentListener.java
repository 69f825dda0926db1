/*
 * Callback interface notified when a u0_2 fragment is attached and when it is detached.
 */
package app.notify;

import androidx.fragment.app.u0_2;

public interface FragmentListener {
    void onFragmentAttached(u0_2 f);

    void onFragmentDetached(u0_2 f);
}
