/*
 * Concrete binding for the list layout that locates its own views: mapBindings fills a 16-slot
 * array from the root using viewIds. The private constructor casts ten of those slots into the
 * base fields, clears the tag of slot 0, tags the root and calls invalidateAll. A new instance
 * therefore has one pending rebind, which executeBindings clears without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public final class ListBinding extends ListBaseBinding {

   public static final SparseIntArray viewIds;

   /**
    * The -1 holds only between super returning and invalidateAll setting the flag to 1.
    */
   public long dirtyFlags = -1L;

   public ListBinding(DataBindingComponent bindingComponent, View root) {
      // 16 is the array length, one more than the highest slot in viewIds, which is 15.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
   }

   private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot-to-field mapping: 5 avatar, 15 actionButton, 8 leftIcon, 2 rightIcon, 11 topIcon, 12
      // bottomIcon, 7 recyclerView, 4 titleView, 9 subtitleView, 10 footerView.
      super(bindingComponent, root, (ImageView) bindings[5], (AppCompatButton) bindings[15],
            (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[11],
            (ImageView) bindings[12], (RecyclerView) bindings[7], (TextView) bindings[4],
            (TextView) bindings[9], (TextView) bindings[10]);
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
      viewIds.put(2131362885, 7);
      viewIds.put(2131362504, 8);
      viewIds.put(2131363130, 9);
      viewIds.put(2131363157, 10);
      viewIds.put(2131362519, 11);
      viewIds.put(2131362520, 12);
      viewIds.put(2131363120, 13);
      viewIds.put(2131363121, 14);
      viewIds.put(2131362048, 15);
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
