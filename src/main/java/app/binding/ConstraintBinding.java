/*
 * Concrete binding over the constraint layout that declares no variables and keeps one dirty flag.
 * invalidateAll sets the flag to 1 and then requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintBinding extends ConstraintBaseBinding {

   public static final SparseIntArray viewIds;

   /**
    * Defaults to 0 because the constructor does not call invalidateAll, so nothing is pending
    * until a caller does.
    */
   public long dirtyFlags;

   public ConstraintBinding(DataBindingComponent bindingComponent, View root, View divider,
         ConstraintLayout container, TextView textView) {
      super(bindingComponent, root, divider, container, textView);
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
      // Two entries, mapping their keys to slots 1 and 2.
      viewIds.put(2131362105, 1);
      viewIds.put(2131363158, 2);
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
