/*
 * Builds the gallery screen binding from a root view: mapBindings fills 14 slots using the id
 * table and two included layouts. The private constructor then checks the ad and gift sub-layouts
 * for required children before storing anything. The included action bar and XP bindings are
 * attached as contained bindings, and invalidate, pending-check and execute calls are forwarded to
 * both. The only value bound here is the action bar's back-button visibility.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class GalleryScreenBinding extends GalleryScreenBaseBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
      sIncludes = includes;
      // Slot 0, the root, includes action_bar_layout into slot 4 and layout_xp_animation into slot
      // 5, and mapBindings places their bindings in those slots.
      includes.setIncludes(0, new String[]{"action_bar_layout", "layout_xp_animation"}, new int[]{4, 5}, new int[]{R.layout.action_bar_layout, R.layout.layout_xp_animation});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slots 2 and 3 hold the ad and gift sub-layouts, whose children bindIncludedViews looks up
      // by id.
      ids.put(R.id.btn_unlock_new_gallery_category, 2);
      ids.put(R.id.giftPanelCharList, 3);
      ids.put(R.id.viewBarrier, 6);
      ids.put(R.id.back_image_button, 7);
      ids.put(R.id.labelTextView, 8);
      ids.put(R.id.main_nested_scroll_view, 9);
      ids.put(R.id.rvGallery, 10);
      ids.put(R.id.rvCategories, 11);
      ids.put(R.id.pbGallery, 12);
      ids.put(R.id.btnPresent, 13);
   }

   public GalleryScreenBinding(View root) {
      this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
   }

   private GalleryScreenBinding(View root, Object[] bindings) {
      // bindIncludedViews runs as a super argument, before any field is set, which is why it and
      // its helpers are static.
      super((Object)null, root, (AbstractActionBarBinding)bindings[4], (ImageButton)bindings[7], (LottieAnimationView)bindings[13], bindIncludedViews(bindings), (TextView)bindings[8], (NestedScrollView)bindings[9], (LottieAnimationView)bindings[12], (RecyclerView)bindings[10], (RecyclerView)bindings[11], (RelativeLayout)bindings[1], (LottieXpBaseBinding)bindings[5]);
      // the barrier is only cast, not kept
      Barrier barrier = (Barrier)bindings[6];
      this.mDirtyFlags = -1L;
      ViewDataBinding included = this.actionBarBinding;
      if (included != null) {
         // Ties the included binding to this one; the null checks let either include be absent.
         setContainedBinding(included);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.giftPanel.setTag((Object)null);
      included = this.xpBinding;
      if (included != null) {
         setContainedBinding(included);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   // Binds the ad container first, then checks the gift panel's required children.
   private static AdContainerBinding bindIncludedViews(Object[] bindings) {
      // A missing ad child throws before the gift panel is examined.
      AdContainerBinding adContainer = bindAdContainer(bindings[2]);
      checkGiftPanel(bindings[3]);
      return adContainer;
   }

   private static AdContainerBinding bindAdContainer(Object adRoot) {
      // A missing ad sub-layout is allowed and leaves rewardAdBinding null.
      if (adRoot == null) {
         return null;
      } else {
         View adView = (View)adRoot;
         // missingId always holds the id under test, so the exception names the first absent
         // child: if ad_label is found and tvRewardButton is not, it names tvRewardButton.
         int missingId = R.id.ad_label;
         TextView adLabel = (TextView)ViewBindings.findChildViewById(adView, R.id.ad_label);
         if (adLabel != null) {
            missingId = R.id.tvRewardButton;
            TextView rewardButton = (TextView)ViewBindings.findChildViewById(adView, R.id.tvRewardButton);
            if (rewardButton != null) {
               // Throws ClassCastException unless the ad root is a ConstraintLayout.
               return new AdContainerBinding((ViewGroup)(ConstraintLayout)adView, (View)adLabel, (View)rewardButton, 0);
            }
         }

         String resourceName = adView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
   }

   private static void checkGiftPanel(Object giftRoot) {
      if (giftRoot != null) {
         View giftView = (View)giftRoot;
         int missingId = R.id.btnUseGift;
         // Uses the same scheme as bindAdContainer, checking btnUseGift, ivGift and then
         // tvLabelGifti and naming the first one missing; nothing from the panel is kept.
         if ((ImageButton)ViewBindings.findChildViewById(giftView, R.id.btnUseGift) != null) {
            missingId = R.id.ivGift;
            if ((ImageView)ViewBindings.findChildViewById(giftView, R.id.ivGift) != null) {
               missingId = R.id.tvLabelGifti;
               if ((TextView)ViewBindings.findChildViewById(giftView, R.id.tvLabelGifti) != null) {
                  // the panel root must be a CardView
                  CardView giftCard = (CardView)giftView;
                  return;
               }
            }
         }

         String resourceName = giftView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are read and cleared under the lock, so an invalidateAll that arrives later is
         // not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only invalidateAll sets bit 4, so the back button is shown on the first pass and after
      // each full invalidate: flags of 4 give 4 & 4 = 4.
      if ((dirtyFlags & 4L) != 0L) {
         this.actionBarBinding.setBackButtonVisible(true);
      }

      this.actionBarBinding.executePendingBindings();
      this.xpBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Reports pending work if this binding or either included binding has any, checked in that
      // order.
      if (this.actionBarBinding.hasPendingBindings()) {
         return true;
      }

      if (this.xpBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      // The included bindings are invalidated too, so the next pass redoes them in full.
      this.actionBarBinding.invalidateAll();
      this.xpBinding.invalidateAll();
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
