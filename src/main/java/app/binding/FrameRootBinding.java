/*
 * View binding wrapping only a FrameLayout root; the constructor stores it and getRoot returns the
 * same instance, with no lookups or updates.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootLayout;

   public FrameRootBinding(@NonNull FrameLayout rootLayout) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
