package app.binding;

import android.view.View;

import app.bindingcore.DataBindingHelper;

public abstract class EmptyStateBinding extends DataBindingHelper {
    /**
     * Passes view, count and component straight through, unlike siblings that fix the count.
     */
    public EmptyStateBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
