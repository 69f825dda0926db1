package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBaseBinding extends z0.e_2 {

    /**
     * Starts null. Nothing in this class writes it, so its value is up to subclasses.
     */
    public String mTitle;
    public final TextView tvTitle;

    public TitleBaseBinding(final Object component, final View root, final TextView tvTitle) {
        super(component, root, 0);
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(final String p0);
}
