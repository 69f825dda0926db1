/*
 * Concrete binding for the button panel that carries no bound data and keeps a single dirty flag.
 * invalidateAll sets the flag and asks the base class for a rebind, and executeBindings only
 * clears it, so hasPendingBindings reports true between those two calls. The caller passes in
 * ready-made views through the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;

public final class ButtonPanelBinding extends ButtonPanelBaseBinding {

   public static final SparseIntArray viewIds;

   /**
    * Starts at 0, so a fresh instance reports no pending bindings until invalidateAll runs; every
    * read and write of it happens under the instance lock.
    */
   public long dirtyFlags;

   public ButtonPanelBinding(DataBindingComponent bindingComponent, View root, ImageButton backButton,
         MaterialButton primaryButton, LinearLayout leftPanel, LinearLayout rightPanel) {
      super(bindingComponent, root, backButton, primaryButton, leftPanel, rightPanel);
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
      // Keys map to slots 1 through 6, and each key appears once.
      viewIds.put(2131361990, 1);
      viewIds.put(2131362555, 2);
      viewIds.put(2131362395, 3);
      viewIds.put(2131362599, 4);
      viewIds.put(2131362598, 5);
      viewIds.put(2131362070, 6);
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
