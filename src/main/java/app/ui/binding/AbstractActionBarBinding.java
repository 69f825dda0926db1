/*
 * Holds the back button and label views of an action bar layout, plus a nullable Boolean that a
 * subclass reads when rebinding to choose whether the back button is shown.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class AbstractActionBarBinding extends ViewDataBinding {
    public Boolean backButtonVisible;
    public final ImageButton backButton;
    public final TextView labelTextView;

    public AbstractActionBarBinding(Object bindingComponent, View view, ImageButton imageButton, TextView textView) {
        super(bindingComponent, view, 0);
        this.backButton = imageButton;
        this.labelTextView = textView;
    }

    public abstract void setBackButtonVisible(Boolean bool);
}
