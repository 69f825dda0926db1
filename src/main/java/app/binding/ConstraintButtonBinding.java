/*
 * View binding that holds a ConstraintLayout root, a close ImageButton and an action
 * AppCompatButton, all passed in already found. getRoot returns the root layout so callers can
 * attach it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ImageButton closeButton;

   @NonNull
   public final AppCompatButton actionButton;

   public ConstraintButtonBinding(@NonNull ConstraintLayout rootLayout,
         @NonNull ImageButton closeButton, @NonNull AppCompatButton actionButton) {
      this.rootLayout = rootLayout;
      this.closeButton = closeButton;
      this.actionButton = actionButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // This is the same object as rootLayout, typed as View to satisfy ViewBinding.
      return rootLayout;
   }
}
