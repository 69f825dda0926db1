package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPanelBaseBinding extends F1.d_2 {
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

   /**
    * Both panels are LinearLayout, so swapping leftPanel and rightPanel still compiles but binds
    * the wrong panel.
    */
   public ButtonPanelBaseBinding(F1.b_2 bindingComponent, View root,
         ImageButton backButton, MaterialButton primaryButton, LinearLayout leftPanel,
         LinearLayout rightPanel) {
      super(root, 0, bindingComponent);
      this.backButton = backButton;
      this.primaryButton = primaryButton;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
   }
}
