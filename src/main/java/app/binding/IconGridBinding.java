package app.binding;

import android.view.View;

import app.bindingcore.DataBindingHelper;

public abstract class IconGridBinding extends DataBindingHelper {
    /**
     * Passes view, count and component straight through, unlike siblings that fix the count.
     */
    public IconGridBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
