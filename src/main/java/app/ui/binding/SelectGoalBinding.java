/*
 * Abstract binding for the select goal layout, holding a root ConstraintLayout, an image and a
 * label. bind looks up the binding for an inflated layout_select_goal view, and subclasses decide
 * what setTitle does.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public abstract class SelectGoalBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    public String title;
    public SelectGoalBinding(Object _bindingComponent, View _root,
            ConstraintLayout root, ImageView image, TextView label) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.image = image;
        this.label = label;
    }
    public abstract void setTitle(@Nullable String title);
    public static SelectGoalBinding bind(@NonNull android.view.View view) {
        // The cast throws if the binding found for the view is not a SelectGoalBinding.
        return (SelectGoalBinding) bind(null, view, R.layout.layout_select_goal);
    }
}
