package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the included action-bar binding and the ad container, each assigned once.
 */
public abstract class AdsBaseBinding extends z0.e_2 {
    public final AbstractActionBarBinding mActionBar;
    public final LinearLayout vgAdContainer;

    public AdsBaseBinding(final Object _bindingComponent, final View root, final AbstractActionBarBinding actionBar, final LinearLayout vgAdContainer) {
        super(_bindingComponent, root, 1);
        this.mActionBar = actionBar;
        this.vgAdContainer = vgAdContainer;
    }
}
