package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.bindingcore.BindingComponent;
import app.bindingcore.DataBindingHelper;

public abstract class SingleTextBinding extends DataBindingHelper {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView textView;

    public SingleTextBinding(BindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        // Passes 0 because this layout holds no included child bindings.
        super(view, 0, dataBindingComponent);
        this.textView = appCompatTextView;
    }
}
