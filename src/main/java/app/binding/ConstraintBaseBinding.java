/*
 * Abstract data-binding holder exposing a divider View, a ConstraintLayout and a TextView, all
 * handed in by a subclass constructor and kept in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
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

   public ConstraintBaseBinding(DataBindingComponent bindingComponent, View root, View divider,
         ConstraintLayout container, TextView textView) {
      // The third argument, 0, is the local field count, so the base class tracks no observable
      // fields.
      super(bindingComponent, root, 0);
      this.divider = divider;
      this.container = container;
      this.textView = textView;
   }
}
