package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import bindingcore.BindingBase;

/**
 * Base binding that holds one title text view and has no binding logic.
 */
public abstract class TextBaseBinding extends BindingBase {
    public static final int sBindingVersion = 0;
    public final TextView titleText;

    public TextBaseBinding(Object bindingComponent, View root, TextView titleText) {
        super((Object)bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
