package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Wraps a single FrameLayout, which getRoot returns as the root.
 */
public final class FrameRootBinding implements V3.a_2 {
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
