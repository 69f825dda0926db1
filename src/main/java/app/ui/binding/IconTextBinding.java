/*
 * Binds a title string into the label of an icon-and-text row. setTitle stores the value and sets
 * bit 1, invalidateAll sets bit 2, and executeBindings writes the label when either bit is set,
 * clearing all flags first.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordavan.chatgirlfriend.R;

public final class IconTextBinding extends SelectGoalBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Only the icon has an id slot; the label is reached through the field passed to the
      // constructor.
      ids.put(R.id.ivIcon, 2);
   }

   public IconTextBinding(Object bindingComponent, View root, ConstraintLayout layout, ImageView icon, TextView label) {
      super((Object)bindingComponent, root, layout, icon, label);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // The title is read after the flags are cleared, so a setTitle call in between sets bit 1
      // again and leads to another pass.
      String title = this.title;

      // Mask 3 covers both bits: after invalidateAll the flags are 2, and 2 & 3 = 2; after
      // setTitle alone they are 1, and 1 & 3 = 1; so the text is set in both cases.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.label, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setTitle(String title) {
      // The value is stored before bit 1 is set, so any pass that sees the bit also reads the new
      // title.
      this.title = title;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // only enters and leaves the monitor
      synchronized(this) {
      }

      this.requestRebind();
   }


   @Override

   public boolean setVariable(int variableId, Object variable) {

   
   return false;

   }


   @Override

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

   
   return false;

   }
}
