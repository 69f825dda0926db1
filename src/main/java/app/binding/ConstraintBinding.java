package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding extends ConstraintBaseBinding {

   public static final SparseIntArray viewIds;

   /**
    * Starts at 0, and the constructor does not call L, so J is false until L first runs.
    */
   public long dirtyFlags;

   public ConstraintBinding(F1.b_2 bindingComponent, View root, View divider,
         ConstraintLayout container, TextView textView) {
      super(bindingComponent, root, divider, container, textView);
   }

   @Override
   public final boolean J() {
      synchronized(this) {
         // Read under the same lock that L and G write under.
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void L() {
      synchronized(this) {
         dirtyFlags = 1L;
      }
      this.O();
   }

   @Override
   public final void G() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      viewIds = new SparseIntArray();
      viewIds.put(2131362105, 1);
      viewIds.put(2131363158, 2);
   }
}
