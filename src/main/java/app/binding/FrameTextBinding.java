/*
 * View binding that keeps a FrameLayout root and one TextView given by the caller. getRoot returns
 * the root, and callers reach the TextView through its public final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootLayout;

   @NonNull
   public final TextView textView;

   public FrameTextBinding(@NonNull FrameLayout rootLayout, @NonNull TextView textView) {
      this.rootLayout = rootLayout;
      this.textView = textView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
