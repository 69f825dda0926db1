/*
 * Plain holder for a constraint layout and its button; getRoot returns the layout, and both views
 * are stored exactly as passed.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class RootButtonBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final AppCompatButton buttonView;

   /**
    * No null or type checks are made here.
    */
   public RootButtonBinding(ConstraintLayout rootLayout, AppCompatButton buttonView) {
      this.rootLayout = rootLayout;
      this.buttonView = buttonView;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
