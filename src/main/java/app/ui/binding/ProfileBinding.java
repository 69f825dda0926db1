/*
 * Binds the profile screen layout, which includes an action bar and an XP animation layout as
 * nested bindings. mapBindings fills an 18-slot array from the include and id tables, and the
 * private constructor casts each slot into a base-class field. A full invalidation forces the
 * action bar's back button visible on the next rebind, after which both children run. Pending and
 * invalidated state is passed on to both children as well.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.tordavan.chatgirlfriend.R;

public final class ProfileBinding extends AbstractProfileBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root; its includes place the action bar binding in slot 1 and the XP
        // layout binding in slot 2, each matched by layout name and resource id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"action_bar_layout", "layout_xp_animation"}, new int[]{1, 2}, new int[]{R.layout.action_bar_layout, R.layout.layout_xp_animation});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The other views take slots 3 to 17 by id; only some of them, such as the avatar, name,
        // chip group and buttons, are kept as fields.
        sparseIntArray.put(R.id.animationPremium, 3);
        sparseIntArray.put(R.id.ivAvatar, 4);
        sparseIntArray.put(R.id.clFooter, 5);
        sparseIntArray.put(R.id.tvNameTitle, 6);
        sparseIntArray.put(R.id.tvName, 7);
        sparseIntArray.put(R.id.tvCharacterTitle, 8);
        sparseIntArray.put(R.id.tvCharacter, 9);
        sparseIntArray.put(R.id.tvInterestsTitle, 10);
        sparseIntArray.put(R.id.chipGroup, 11);
        sparseIntArray.put(R.id.tvStatusTitle, 12);
        sparseIntArray.put(R.id.tvStatus, 13);
        sparseIntArray.put(R.id.tvBioTitle, 14);
        sparseIntArray.put(R.id.tvBio, 15);
        sparseIntArray.put(R.id.btnChange, 16);
        sparseIntArray.put(R.id.btnNext, 17);
    }

    public ProfileBinding(View view) {
        this(view, mapBindings(null, view, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        boolean z = false;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll, so TRUE is pushed to the action bar once per full
        // invalidation.
        if ((j & 4) != 0) {
            z = true;
        }
        if (z) {
            this.actionBar.setBackButtonVisible(Boolean.TRUE);
        }
        // The children run after the flag is set, so the action bar applies that TRUE in the same
        // pass.
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.xpLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; pending work in either child also counts.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return this.xpLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The children are invalidated as well, so a full rebind reaches the action bar and XP
        // views.
        this.actionBar.invalidateAll();
        this.xpLayout.invalidateAll();
        requestRebind();
    }

    private ProfileBinding(View view, Object[] objArr) {
        // Casts follow the id table; for example, slot 16 becomes btnChange, slot 11 the chip
        // group and slot 4 the avatar.
        super(null, view, (AbstractActionBarBinding) objArr[1], (LottieAnimationView) objArr[3], (TextView) objArr[16], (TextView) objArr[17], (ChipGroup) objArr[11], (ImageView) objArr[4], (TextView) objArr[15], (TextView) objArr[9], (TextView) objArr[7], (TextView) objArr[13], (LottieXpBaseBinding) objArr[2]);
        this.mDirtyFlags = -1L;
        if (this.actionBar != null) {
            setContainedBinding(actionBar);
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        if (this.xpLayout != null) {
            setContainedBinding(xpLayout);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
