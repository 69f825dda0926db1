/*
 * Plain holder for a constraint layout with a button and a text view; nothing is bound, and
 * getRoot returns the layout given to the constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ButtonTextBinding implements ViewBinding {
   public final AppCompatButton actionButton;
   public final ConstraintLayout rootLayout;
   public final TextView titleText;

   /**
    * Stores the views exactly as passed, without null or type checks.
    */
   public ButtonTextBinding(ConstraintLayout rootLayout, AppCompatButton actionButton, TextView titleText) {
      this.rootLayout = rootLayout;
      this.actionButton = actionButton;
      this.titleText = titleText;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
