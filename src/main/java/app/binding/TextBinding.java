/*
 * Concrete binding for one TextView with no variables. invalidateAll sets the dirty flag to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings is true while the flag
 * is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class TextBinding extends TextBaseBinding {

   public static final SparseIntArray viewIds;

   /**
    * Starts at 0 because the constructor does not call invalidateAll, so nothing is pending until
    * invalidateAll runs.
    */
   public long dirtyFlags;

   public TextBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
      super(bindingComponent, root, textView);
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
      // Two keys, mapped to slots 1 and 2.
      viewIds.put(2131362435, 1);
      viewIds.put(2131363094, 2);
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
