/*
 * Concrete binding that drives the included action bar binding alongside its own dirty flag.
 * invalidateAll sets bit 2 and also invalidates the action bar. executeBindings takes and clears
 * the flag under the lock, pushes Boolean.TRUE to the action bar if bit 2 was set, and then runs
 * the action bar's pending bindings. hasPendingBindings is true if either binding has work to do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieListBinding extends LottieListBaseBinding {

   public static final ViewDataBinding.IncludedLayouts includedLayout;

   public static final SparseIntArray viewIds;

   public long dirtyFlags;

   public LottieListBinding(DataBindingComponent bindingComponent, View root, ActionBarBinding actionBar,
         LottieAnimationView animation, TextView label, ImageView image, RecyclerView list) {
      super(bindingComponent, root, actionBar, animation, label, image, list);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      if (actionBar.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 2L;
      }
      this.actionBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // Copying and then clearing the flag under the lock means that an invalidateAll arriving
      // after the copy leaves its bit set for the next pass.
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if ((dirtyFlags & 2L) != 0L) {
         this.actionBar.setFlag(Boolean.TRUE);
      }
      // This runs every time, even when bit 2 was clear, so changes made directly on the action
      // bar are still applied.
      this.actionBar.executePendingBindings();
   }

   static {
      // The include is attached to the view in slot 0 and puts the action bar binding in slot 1 of
      // a 7-slot array, which is why viewIds uses slots 2 to 6.
      includedLayout = new ViewDataBinding.IncludedLayouts(7);
      includedLayout.setIncludes(0, new String[]{"action_bar_layout"}, new int[]{1}, new int[]{2131558428});
      viewIds = new SparseIntArray();
      viewIds.put(2131361953, 2);
      viewIds.put(2131362489, 3);
      viewIds.put(2131362122, 4);
      viewIds.put(2131362893, 5);
      viewIds.put(2131362044, 6);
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
