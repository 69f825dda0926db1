/*
 * Concrete binding for the gallery item layout. It collects tagged views and the included action
 * bar from the inflated tree, registers the action bar as a child binding, and tags the root with
 * itself. Its only binding work is making the action bar's back button visible when bit 0x2 is
 * set. Invalidation, pending checks and execution all cascade into the action bar binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordavan.chatgirlfriend.R;

public final class GalleryItemBinding extends GalleryItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 2.
   */
  public long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    final String[] includedLayouts = {"action_bar_layout"};
    sIncludes.setIncludes(0, includedLayouts, new int[] {1}, new int[] {R.layout.action_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationPremium, 2);
    sViewsWithIds.put(R.id.ivGalleryItemDefault, 3);
    sViewsWithIds.put(R.id.ivGalleryItem, 4);
    sViewsWithIds.put(R.id.btnDownloadGalleryItem, 5);
    sViewsWithIds.put(R.id.textView4, 6);
    sViewsWithIds.put(R.id.imageView9, 7);
    sViewsWithIds.put(R.id.btnShareGalleryItem, 8);
  }

  public GalleryItemBinding(View root) {
    // mapBindings walks root once and fills a nine-entry array: slot 0 is the root, slot 1 the
    // action-bar include, and slots 2 to 8 the ids listed above. The private constructor then
    // casts the entries.
    this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
  }

  // Takes the views collected once from the root's tags.
  private GalleryItemBinding(View root, Object[] bindings) {
    super(null, root, ((AbstractActionBarBinding) bindings[1]), ((LottieAnimationView) bindings[2]), ((ImageView) bindings[3]), ((ImageButton) bindings[8]), ((ShapeableImageView) bindings[4]));
    final ImageView imageView9 = (ImageView) bindings[7];
    final ImageView btnDownloadGalleryItem = (ImageView) bindings[5];
    final TextView textView4 = (TextView) bindings[6];
    if (actionBar != null) {
        setContainedBinding(actionBar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets code that later looks up a binding from this root view get this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 2, and 2 & 0x2 = 2 is nonzero, so the back button
    // is set visible. A pass with that bit clear skips the call.
    if ((dirtyFlags & 0x2L) != 0) {
        actionBar.setBackButtonVisible(true);
    }
    // Runs the included action bar's own pending bindings after the setter, so the visibility
    // change is applied in this same pass.
    executeBindingsOn(actionBar);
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
