/*
 * Abstract binding base that forwards root view, local field count and component to
 * ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public EmptyStateBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
