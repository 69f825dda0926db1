/*
 * Locates the views of a daily bonus layout by id through mapBindings and hands ten of them to the
 * base as fields. The remaining views are cast to check their types and then dropped.
 * Pending-rebind state is one dirty bit, which invalidateAll sets at the end of construction and
 * executeBindings clears; no variables are bound.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;


import com.tordavan.chatgirlfriend.R;

public final class DailyBonusBinding2 extends DailyBonusBaseBinding2 {
   /**
    * Slot table with fifteen ids in slots 1 to 15 and slot 0 for the root, so mapBindings is asked
    * for 16 entries.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.cardView, 1);
      ids.put(R.id.ivHeader, 2);
      ids.put(R.id.tvTitleDailyBonus, 3);
      ids.put(R.id.tvDescriptionDailyBonus, 4);
      ids.put(R.id.btnClose, 5);
      ids.put(R.id.viewBarrier, 6);
      ids.put(R.id.rvDays, 7);
      ids.put(R.id.ivDaysBlur, 8);
      ids.put(R.id.tvNextBonus, 9);
      ids.put(R.id.tvTimer, 10);
      ids.put(R.id.ivLastDay, 11);
      ids.put(R.id.ivLastDayBorder, 12);
      ids.put(R.id.tvLastDayTitle, 13);
      ids.put(R.id.tvLastDayTitle2, 14);
      ids.put(R.id.btnOkay, 15);
   }

   public DailyBonusBinding2(View root) {
      // 16 is the highest slot, 15, plus one.
      this(root, mapBindings(null, root, 16, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
   }

   private DailyBonusBinding2(View root, Object[] bindings) {
      // Each cast throws ClassCastException if the layout gives that id a different view type.
      super((Object)null, root, (ImageView)bindings[5], (AppCompatButton)bindings[15], (ImageView)bindings[8], (ImageView)bindings[2], (ImageView)bindings[11], (ImageView)bindings[12], (RecyclerView)bindings[7], (TextView)bindings[4], (TextView)bindings[9], (TextView)bindings[10]);
      // the remaining views are only cast, not kept
      CardView cardView = (CardView)bindings[1];
      TextView lastDayTitleText = (TextView)bindings[13];
      TextView lastDayTitle2Text = (TextView)bindings[14];
      TextView titleText = (TextView)bindings[3];
      Barrier barrier = (Barrier)bindings[6];
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      // invalidateAll below overwrites this at once: it sets the single bit and schedules the
      // first pass.
      this.mDirtyFlags = -1L;
      // Clears the root's tag once mapBindings has located the views.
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
