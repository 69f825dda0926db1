/*
 * Keeps the views of a character profile screen whose root is a MotionLayout, and tracks a pending
 * rebind with one dirty bit. No variables or observable fields are bound, so executing bindings
 * only clears the bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.tordavan.chatgirlfriend.R;

public final class CharacterProfileBinding extends CharacterProfileBaseBinding {
   /**
    * Slot table for mapBindings: nineteen view ids in slots 1 to 19, with slot 0 for the root,
    * which makes 20 entries in all.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tvTitle, 1);
      ids.put(R.id.clFirstBlock, 2);
      ids.put(R.id.tvNameTitle, 3);
      ids.put(R.id.tvName, 4);
      ids.put(R.id.ivFirstCheckbox, 5);
      ids.put(R.id.clSecondBlock, 6);
      ids.put(R.id.tvCharacterTitle, 7);
      ids.put(R.id.tvCharacter, 8);
      ids.put(R.id.ivSecondCheckbox, 9);
      ids.put(R.id.clThirdBlock, 10);
      ids.put(R.id.tvInterestsTitle, 11);
      ids.put(R.id.tvInterests, 12);
      ids.put(R.id.ivThirdCheckbox, 13);
      ids.put(R.id.clFourthBlock, 14);
      ids.put(R.id.tvStatusTitle, 15);
      ids.put(R.id.tvStatus, 16);
      ids.put(R.id.ivFourthCheckbox, 17);
      ids.put(R.id.llBio, 18);
      ids.put(R.id.tvBio, 19);
   }

   /**
    * Takes views that have already been located and passes them unchanged to the base constructor.
    */
   public CharacterProfileBinding(Object bindingComponent, View root, MotionLayout motionLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
      super((Object)bindingComponent, root, motionLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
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
         // Setting the bit before requestRebind makes hasPendingBindings report true until
         // executeBindings runs.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }


   @Override

   public boolean setVariable(int variableId, Object variable) {

   
   // Returns false for every id, so no variable is accepted.
   return false;

   }


   @Override

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

   
   // No observable field is tracked, so no change is ever reported.
   return false;

   }
}
