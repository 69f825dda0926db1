package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Plain holder for a constraint layout and its unlock button; getRoot returns the layout, and
 * nothing is bound or checked.
 */
public final class UnlockButtonBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final AppCompatButton unlockButton;

   public UnlockButtonBinding(ConstraintLayout rootLayout, AppCompatButton unlockButton) {
      this.rootLayout = rootLayout;
      this.unlockButton = unlockButton;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
