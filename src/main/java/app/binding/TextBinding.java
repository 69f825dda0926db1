package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TextBinding extends TextBaseBinding {

   public static final SparseIntArray viewIds;

   /**
    * Starts at 0, and the constructor does not call L, so J is false until L first runs.
    */
   public long dirtyFlags;

   public TextBinding(F1.b_2 bindingComponent, View root, TextView textView) {
      super(bindingComponent, root, textView);
   }

   @Override
   public final boolean J() {
      synchronized(this) {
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
      // Slots 1 and 2. The constructor takes its TextView as an argument instead.
      viewIds = new SparseIntArray();
      viewIds.put(2131362435, 1);
      viewIds.put(2131363094, 2);
   }
}
