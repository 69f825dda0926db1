/*
 * Typed holder for a LinearLayout root with one ImageView and one AppCompatButton; getRoot returns
 * the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class LinearPanelBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final AppCompatButton button;
    public final ImageView icon;

    /**
     * Takes the icon before the button, the reverse of the field declarations.
     */
    public LinearPanelBinding(LinearLayout linearLayout, ImageView imageView, AppCompatButton appCompatButton) {
        this.rootLayout = linearLayout;
        this.icon = imageView;
        this.button = appCompatButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
