/*
 * Base that keeps a single title text view as a final field and passes 0 to ViewDataBinding, so no
 * observable fields are tracked.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;


public abstract class TextBaseBinding extends ViewDataBinding {
    public static final int sBindingVersion = 0;
    public final TextView titleText;

    public TextBaseBinding(Object bindingComponent, View root, TextView titleText) {
        super((Object)bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
