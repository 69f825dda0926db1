/*
 * Abstract data-binding holder for a single TextView handed in by a subclass. The base constructor
 * gets a local field count of 0, so no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   @NonNull
   public final TextView textView;

   static {
      DEFAULT_VALUE = 0;
   }

   public TextBaseBinding(DataBindingComponent bindingComponent, View root,
         TextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }
}
