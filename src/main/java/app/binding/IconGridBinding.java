/*
 * Abstract binding base passing the view, field count and component on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
    public IconGridBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
