/*
 * Abstract data-binding holder for an ImageView and a TextView label, both passed in by a
 * subclass. A local field count of 0 means the base class watches no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final TextView labelView;

   static {
      DEFAULT_VALUE = 0;
   }

   public ImageTextBaseBinding(DataBindingComponent bindingComponent, View root,
         ImageView iconView, TextView labelView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.labelView = labelView;
   }
}
