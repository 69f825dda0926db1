/*
 * Plain holder for a dialog layout's root, its confirm button and its message text; getRoot
 * returns the root layout, and nothing is bound or checked.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConfirmDialogBinding implements ViewBinding {
   public final AppCompatButton confirmButton;
   public final TextView messageText;
   public final ConstraintLayout rootLayout;

   /**
    * Fields are assigned exactly as passed, so callers must supply the matching views.
    */
   public ConfirmDialogBinding(ConstraintLayout rootLayout, AppCompatButton confirmButton, TextView messageText) {
      this.rootLayout = rootLayout;
      this.confirmButton = confirmButton;
      this.messageText = messageText;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
