package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextBaseBinding extends F1.d_2 {
   public static final int DEFAULT_VALUE;

   @NonNull
   public final TextView textView;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Holds one TextView, final and set only here.
    */
   public TextBaseBinding(F1.b_2 bindingComponent, View root,
         TextView textView) {
      super(root, 0, bindingComponent);
      this.textView = textView;
   }
}
