/*
 * Abstract data-binding base for a layout with five ImageViews and three TextViews held as final
 * fields, with zero observable local fields declared to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView icon;
    public final ImageView iconProfile;
    public final ImageView iconSubscription;
    public final ImageView imageView;
    public final ImageView imageViewNotification;
    public final TextView textTitleProfile;
    public final TextView textTitleSubscription;
    public final TextView textView;

    /**
     * Image arguments fill icon, iconProfile, iconSubscription, imageView and
     * imageViewNotification in that order; text arguments fill textTitleProfile,
     * textTitleSubscription and textView.
     */
    public IconTextRowBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, 0);
        this.icon = imageView2;
        this.iconProfile = imageView3;
        this.iconSubscription = imageView4;
        this.imageView = imageView5;
        this.imageViewNotification = imageView6;
        this.textTitleProfile = textView2;
        this.textTitleSubscription = textView3;
        this.textView = textView4;
    }
}
