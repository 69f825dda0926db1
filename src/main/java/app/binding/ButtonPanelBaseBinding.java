/*
 * Abstract data-binding holder for a panel with a back ImageButton, a MaterialButton and two
 * LinearLayout sides. A subclass supplies the views through the constructor, which stores each one
 * in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPanelBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   @NonNull
   public final ImageButton backButton;

   @NonNull
   public final MaterialButton primaryButton;

   @NonNull
   public final LinearLayout leftPanel;

   @NonNull
   public final LinearLayout rightPanel;

   static {
      DEFAULT_VALUE = 0;
   }

   public ButtonPanelBaseBinding(DataBindingComponent bindingComponent, View root,
         ImageButton backButton, MaterialButton primaryButton, LinearLayout leftPanel,
         LinearLayout rightPanel) {
      // Passing 0 as the local field count means the base class sets up no observable field
      // listeners for this binding.
      super(bindingComponent, root, 0);
      this.backButton = backButton;
      this.primaryButton = primaryButton;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
   }
}
