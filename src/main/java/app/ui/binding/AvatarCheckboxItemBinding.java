/*
 * Holds the views of an avatar list row with a checkbox and tracks a pending rebind through a
 * single dirty bit. No variables or observable fields are bound, so executing bindings only clears
 * that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordavan.chatgirlfriend.R;

public final class AvatarCheckboxItemBinding extends AvatarItemBaseBinding {
   /**
    * Maps each view id to its slot index for mapBindings, with slot 0 reserved for the root; here
    * the ids fill slots 1 to 4.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Zero means no rebind is pending. invalidateAll sets it to 1 and executeBindings puts it back
    * to 0.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.checkbox, 1);
      ids.put(R.id.iv_avatar_cus, 2);
      ids.put(R.id.ivGradiend, 3);
      ids.put(R.id.tvTitle, 4);
   }

   public AvatarCheckboxItemBinding(Object bindingComponent, View root, View backgroundView, ConstraintLayout contentLayout, ShapeableImageView avatarImage, TextView titleText) {
      super((Object)bindingComponent, root, backgroundView, contentLayout, avatarImage, titleText);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         // Setting the bit before requestRebind makes hasPendingBindings report true until the
         // scheduled pass runs.
         this.mDirtyFlags = 1L;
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
