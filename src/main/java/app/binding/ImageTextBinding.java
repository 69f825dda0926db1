/*
 * Concrete binding for the image-and-text layout, which has no variables; the caller supplies both
 * views. invalidateAll sets the dirty flag to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether the flag is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding extends ImageTextBaseBinding {

   public static final SparseIntArray viewIds;

   /**
    * Starts at 0, and the constructor does not invalidate, so a new instance reports nothing
    * pending until invalidateAll is called.
    */
   public long dirtyFlags;

   public ImageTextBinding(DataBindingComponent bindingComponent, View root, ImageView iconView,
         TextView labelView) {
      super(bindingComponent, root, iconView, labelView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      viewIds = new SparseIntArray();
      // Eight keys map to slots 1 through 8, with each slot used once.
      viewIds.put(2131362515, 1);
      viewIds.put(2131362490, 2);
      viewIds.put(2131362525, 3);
      viewIds.put(2131362526, 4);
      viewIds.put(2131362509, 5);
      viewIds.put(2131363158, 6);
      viewIds.put(2131363147, 7);
      viewIds.put(2131363098, 8);
   }

   /**
    * The layout declares no variables, so no id is taken.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
