/*
 * Locates the XP overlay's heart animation, background image and plus-XP text through mapBindings
 * and hands them to the base. A single dirty bit marks a pending rebind; it is set at the end of
 * construction and cleared by executeBindings, and no variables are bound.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class XpAnimationBinding extends LottieXpBaseBinding {
   /**
    * Three ids fill slots 1 to 3 and the root takes slot 0, which gives 4 entries for mapBindings.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tvPlusXp, 1);
      ids.put(R.id.ivXPAnimationBackground, 2);
      ids.put(R.id.animationHearts, 3);
   }

   public XpAnimationBinding(View root) {
      this(root, mapBindings(null, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
   }

   private XpAnimationBinding(View root, Object[] bindings) {
      // Slot order differs from argument order: the animation comes from slot 3, the background
      // from slot 2 and the text from slot 1.
      super((Object)null, root, (LottieAnimationView)bindings[3], (ImageView)bindings[2], (TextView)bindings[1]);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      // invalidateAll below replaces this with 1 and schedules the first pass.
      this.mDirtyFlags = -1L;
      rootLayout.setTag((Object)null);
      // Lets DataBindingUtil.getBinding find this binding from the root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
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
         // True from construction until the first executeBindings, because the constructor ends
         // with invalidateAll.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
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

   
   return false;

   }
}
