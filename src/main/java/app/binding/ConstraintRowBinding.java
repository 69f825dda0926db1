/*
 * View binding for a row with a ConstraintLayout root, an icon ImageButton and an AppCompatButton.
 * The constructor stores the three given views, and getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRowBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ImageButton actionIcon;

   @NonNull
   public final AppCompatButton actionButton;

   /**
    * Callers must pass non-null views, because the constructor stores them without checking.
    */
   public ConstraintRowBinding(@NonNull ConstraintLayout rootLayout,
         @NonNull ImageButton actionIcon, @NonNull AppCompatButton actionButton) {
      this.rootLayout = rootLayout;
      this.actionIcon = actionIcon;
      this.actionButton = actionButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
