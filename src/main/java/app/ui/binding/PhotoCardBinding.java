/*
 * Locates the views of a photo card layout through mapBindings and keeps two of them, the photo
 * wrapper image and the ruby text, as fields of the base. Rebind state is a single dirty bit that
 * invalidateAll sets at the end of construction and executeBindings clears; no variables are
 * bound.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.tordavan.chatgirlfriend.R;

public final class PhotoCardBinding extends PhotoCardBaseBinding {
   /**
    * Eight ids fill slots 1 to 8 and the root takes slot 0, which is why 9 is passed to
    * mapBindings.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.ivHeader, 1);
      ids.put(R.id.ivBack, 2);
      ids.put(R.id.ivPhoto, 3);
      ids.put(R.id.ivPhotoWrapper, 4);
      ids.put(R.id.ivFrontRubies, 5);
      ids.put(R.id.tvTitle, 6);
      ids.put(R.id.tvRuby, 7);
      ids.put(R.id.tvCharacter, 8);
   }

   public PhotoCardBinding(View root) {
      this(root, mapBindings(null, root, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
   }

   private PhotoCardBinding(View root, Object[] bindings) {
      // Only slots 4 and 7 become fields. The casts below still throw if the layout changes one of
      // those views' types.
      super((Object)null, root, (ImageView)bindings[4], (TextView)bindings[7]);
      // the remaining views are only cast, not kept
      ImageView backImage = (ImageView)bindings[2];
      ImageView frontRubiesImage = (ImageView)bindings[5];
      ImageView headerImage = (ImageView)bindings[1];
      ImageView photoImage = (ImageView)bindings[3];
      TextView characterText = (TextView)bindings[8];
      TextView titleText = (TextView)bindings[6];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      // invalidateAll below replaces this with 1 and also schedules the first pass.
      this.mDirtyFlags = -1L;
      // Clears the root's tag once the views have been located.
      rootLayout.setTag((Object)null);
      // Lets DataBindingUtil.getBinding return this binding for the root view.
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
