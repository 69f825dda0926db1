/*
 * Base that keeps four views of an avatar row as final fields, each assigned once by the
 * constructor, while subclasses supply the views and the dirty-flag handling.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBaseBinding extends ViewDataBinding {
    public static final int sBindingVersion = 0;
    public final View backgroundView;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView avatarImage;
    public final TextView titleText;

    public AvatarItemBaseBinding(Object bindingComponent, View root, View backgroundView, ConstraintLayout contentLayout, ShapeableImageView avatarImage, TextView titleText) {
        // The 0 tells ViewDataBinding that no local field observers are needed for this layout.
        super((Object)bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }
}
