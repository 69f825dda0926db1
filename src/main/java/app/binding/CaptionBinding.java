/*
 * Abstract data-binding base for a layout whose only bound child is one AppCompatTextView; passing
 * zero to ViewDataBinding declares that no observable local fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView textView;

    public CaptionBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, 0);
        this.textView = appCompatTextView;
    }
}
