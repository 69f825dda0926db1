/*
 * Interface extending z_2 that adds one accessor for the component's OnBackPressedDispatcher.
 */
package app.backpress;

import androidx.lifecycle.z_2;

public interface OnBackPressedOwner extends z_2 {
    OnBackPressedDispatcher getBackPressedDispatcher();
}
