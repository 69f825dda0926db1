/*
 * Base that keeps a photo card's wrapper image and ruby text as final fields; the 0 given to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class PhotoCardBaseBinding extends ViewDataBinding {
    public static final int sBindingVersion = 0;
    public final ImageView photoWrapperImage;
    public final TextView rubyText;

    public PhotoCardBaseBinding(Object bindingComponent, View root, ImageView photoWrapperImage, TextView rubyText) {
        super((Object)bindingComponent, root, 0);
        this.photoWrapperImage = photoWrapperImage;
        this.rubyText = rubyText;
    }
}
