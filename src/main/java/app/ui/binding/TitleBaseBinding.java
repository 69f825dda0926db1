/*
 * Abstract data-binding base that holds a title text view and a title string, observes no local
 * fields, and leaves it to subclasses to implement setTitle.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public String mTitle;
    public final TextView tvTitle;

    public TitleBaseBinding(final Object component, final View root, final TextView tvTitle) {
        super(component, root, 0);
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(final String p0);
}
