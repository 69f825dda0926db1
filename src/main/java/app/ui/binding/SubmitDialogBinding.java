/*
 * Plain holder for a dialog's root layout, submit button and detail text; getRoot returns the
 * layout, and nothing is bound.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class SubmitDialogBinding implements ViewBinding {
   public final TextView detailText;
   public final ConstraintLayout rootLayout;
   public final AppCompatButton submitButton;

   /**
    * Fields are assigned exactly as passed, so callers must supply the matching views.
    */
   public SubmitDialogBinding(ConstraintLayout rootLayout, AppCompatButton submitButton, TextView detailText) {
      this.rootLayout = rootLayout;
      this.submitButton = submitButton;
      this.detailText = detailText;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
