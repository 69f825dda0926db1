/*
 * Abstract data-binding base that stores the included action bar binding and the ad container
 * layout for its subclasses, and tells ViewDataBinding it observes one local field.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AdsBaseBinding extends ViewDataBinding {
    public final AbstractActionBarBinding mActionBar;
    public final LinearLayout vgAdContainer;

    public AdsBaseBinding(final Object _bindingComponent, final View root, final AbstractActionBarBinding actionBar, final LinearLayout vgAdContainer) {
        super(_bindingComponent, root, 1);
        this.mActionBar = actionBar;
        this.vgAdContainer = vgAdContainer;
    }
}
