package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import v4.RootHolder;

public final class SubmitDialogBinding implements RootHolder {
   public final TextView detailText;
   public final ConstraintLayout rootLayout;
   public final AppCompatButton submitButton;

   /**
    * The parameter order is root, button, text, which differs from the field declaration order.
    * Callers must pass the views in this order.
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
