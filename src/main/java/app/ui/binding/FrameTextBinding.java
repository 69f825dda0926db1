/*
 * Plain holder pairing a frame layout with its message text; getRoot returns the frame, and the
 * views are stored exactly as passed.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


public final class FrameTextBinding implements ViewBinding {
   public final TextView messageText;
   public final FrameLayout rootFrame;

   public FrameTextBinding(FrameLayout rootFrame, TextView messageText) {
      this.rootFrame = rootFrame;
      this.messageText = messageText;
   }

   @Override
   public final View getRoot() {
      return this.rootFrame;
   }
}
