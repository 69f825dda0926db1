/*
 * View binding for a LinearLayout row holding an ImageView and a TextView. All three views come
 * from the caller and are stored as public final fields, and getRoot returns the row layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearRowBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final TextView textView;

   public LinearRowBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
         @NonNull TextView textView) {
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.textView = textView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
