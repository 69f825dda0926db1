/*
 * View binding holding a ConstraintLayout root, a back ImageButton and an action AppCompatButton,
 * all given to the constructor. It does no view lookups or updates of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPanelBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ImageButton backButton;

   @NonNull
   public final AppCompatButton actionButton;

   public ConstraintPanelBinding(@NonNull ConstraintLayout rootLayout,
         @NonNull ImageButton backButton, @NonNull AppCompatButton actionButton) {
      this.rootLayout = rootLayout;
      this.backButton = backButton;
      this.actionButton = actionButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returns the stored root layout unchanged, so getRoot and rootLayout always refer to the
      // same view.
      return rootLayout;
   }
}
