package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import v4.RootHolder;

/**
 * Holder for a FrameLayout with a single message text. getRoot returns the frame.
 */
public final class FrameTextBinding implements RootHolder {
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
