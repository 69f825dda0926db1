/*
 * Abstract data-binding base exposing the single message text view of a layout; MessageBinding
 * passes it in, and the base class tracks no local fields.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractMessageBinding extends ViewDataBinding {
    
    public static final int bindingCount;
    public final AppCompatTextView message;
    
    static {
        bindingCount = 0;
    }
    
    public AbstractMessageBinding(final Object o, final View view, final AppCompatTextView message) {
        super(o, view, 0);
        this.message = message;
    }
}
