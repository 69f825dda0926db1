package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseBinding extends F1.d_2 {
   public static final int DEFAULT_VALUE;

   @NonNull
   public final View divider;

   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final TextView textView;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Order is divider, container, textView. Subclasses pass their views straight through in this
    * order.
    */
   public ConstraintBaseBinding(F1.b_2 bindingComponent, View root, View divider,
         ConstraintLayout container, TextView textView) {
      super(root, 0, bindingComponent);
      this.divider = divider;
      this.container = container;
      this.textView = textView;
   }
}
