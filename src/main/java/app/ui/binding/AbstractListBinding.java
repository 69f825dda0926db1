/*
 * Holds the views of a list screen: a RecyclerView, an icon, an action button and a title. Each is
 * final and set once by the constructor, and no observable fields are declared to the base.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {
    public static final int ZERO;
    public final AppCompatButton actionButton;
    public final ImageView iconImage;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    static {
        ZERO = 0;
    }

    /**
     * The recycler comes first in the parameters, ahead of the icon, the button and the title,
     * which differs from the field order.
     */
    public AbstractListBinding(Object bindingComponent, View view, RecyclerView recyclerView, ImageView imageView, AppCompatButton appCompatButton, TextView textView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.iconImage = imageView;
        this.actionButton = appCompatButton;
        this.titleText = textView;
    }
}
