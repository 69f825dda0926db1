package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ImageTextBaseBinding extends F1.d_2 {
   public static final int DEFAULT_VALUE;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final TextView labelView;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Takes the icon before the label. Both fields are final and set only here.
    */
   public ImageTextBaseBinding(F1.b_2 bindingComponent, View root,
         ImageView iconView, TextView labelView) {
      super(root, 0, bindingComponent);
      this.iconView = iconView;
      this.labelView = labelView;
   }
}
