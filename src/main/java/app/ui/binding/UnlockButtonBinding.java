package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import v4.RootHolder;

/**
 * Holder for a single unlock button inside a ConstraintLayout. getRoot returns the layout.
 */
public final class UnlockButtonBinding implements RootHolder {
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
