/*
 * Concrete binding for the daily bonus layout that finds its own views. The public constructor has
 * mapBindings fill an 11-slot array from the root, and the private one casts chosen slots into the
 * base-class fields. It then clears the tag of slot 0, tags the root and calls invalidateAll, so
 * each new instance starts with one pending rebind. executeBindings clears that rebind without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.tordavan.chatgirlfriend.presentation.view.daily_bonus_view.DailyBonusView;

public final class DailyBonusBinding extends DailyBonusBaseBinding {

   public static final SparseIntArray viewIds;

   /**
    * The -1 is written after super returns and is replaced by 1 when the constructor calls
    * invalidateAll.
    */
   public long dirtyFlags = -1L;

   public DailyBonusBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
   }

   private DailyBonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order does not follow parameter order: slot 5 goes to icon, 10 to claimButton, 7 to
      // bonusView, 2 to imageView, 4 to titleView and 9 to subtitleView.
      super(bindingComponent, root, (ImageView) bindings[5], (AppCompatButton) bindings[10],
            (DailyBonusView) bindings[7], (ImageView) bindings[2], (TextView) bindings[4],
            (TextView) bindings[9]);
      ((RelativeLayout) bindings[0]).setTag((Object) null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      viewIds = new SparseIntArray();
      viewIds.put(2131362080, 1);
      viewIds.put(2131362515, 2);
      viewIds.put(2131363159, 3);
      viewIds.put(2131363106, 4);
      viewIds.put(2131362035, 5);
      viewIds.put(2131363192, 6);
      viewIds.put(2131362169, 7);
      viewIds.put(2131363130, 8);
      viewIds.put(2131363157, 9);
      viewIds.put(2131362048, 10);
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
