package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the included action bar (res/layout/action_bar_layout.xml). The screens that
 * include it set its flag and visibility variables.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final ImageView actionIcon;

    @Nullable
    protected Boolean mFlag;

    @Nullable
    protected Boolean mVisible;

    protected ActionBarBinding(DataBindingComponent bindingComponent, View root, ImageButton backButton,
            TextView title, ImageButton actionButton, TextView actionTitle, ImageView actionIcon) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.title = title;
        this.actionButton = actionButton;
        this.actionTitle = actionTitle;
        this.actionIcon = actionIcon;
    }

    public abstract void setFlag(@Nullable Boolean flag);

    public abstract void setVisible(@Nullable Boolean visible);
}
