package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the included action bar (res/layout/action_bar_layout.xml), with one variable:
 * whether the back button shows.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView title;

    /**
     * Nullable; the back button shows only when it is true.
     */
    @Nullable
    protected Boolean mBackButtonVisible;

    protected ActionBarBinding(DataBindingComponent bindingComponent, View root, ImageButton backButton,
            TextView title) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.title = title;
    }

    /**
     * Sets the back button variable; the screens that include the bar call it with true.
     */
    public abstract void setFlag(@Nullable Boolean backButtonVisible);

    /**
     * The same variable as setFlag, under the name some screens use.
     */
    public abstract void setVisible(@Nullable Boolean backButtonVisible);
}
