package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import v4.RootHolder;

/**
 * Holds the button layout's views. getRoot returns the ConstraintLayout, so callers attach that
 * layout, not the button.
 */
public final class RootButtonBinding implements RootHolder {
   public final ConstraintLayout rootLayout;
   public final AppCompatButton buttonView;

   public RootButtonBinding(ConstraintLayout rootLayout, AppCompatButton buttonView) {
      this.rootLayout = rootLayout;
      this.buttonView = buttonView;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
