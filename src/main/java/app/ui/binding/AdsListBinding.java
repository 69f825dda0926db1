package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class AdsListBinding extends AdsBaseBinding {
    /**
     * Declares action_bar_layout at slot 3, between mapped slots 2 and 4.
     */
    public static final h.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sIncludes = new h.d_2(9)).P(new int[] { 3 }, new int[] { R.layout.action_bar_layout }, new String[] { "action_bar_layout" });
        sViewsWithIds = new SparseIntArray();
        AdsListBinding.sViewsWithIds.put(R.id_2.ads_container, 2);
        AdsListBinding.sViewsWithIds.put(R.id_2.animationPremium, 4);
        AdsListBinding.sViewsWithIds.put(R.id_2.llList, 5);
        AdsListBinding.sViewsWithIds.put(R.id_2.recyclerView, 6);
        AdsListBinding.sViewsWithIds.put(R.id_2.btn_next, 7);
        AdsListBinding.sViewsWithIds.put(R.id_2.loader, 8);
    }

    public AdsListBinding(final View root) {
        // Length 9 covers slots 0 through 8.
        final Object[] bindings = z0.e_2.X(root, 9, AdsListBinding.sIncludes, AdsListBinding.sViewsWithIds);
        final AbstractActionBarBinding actionBar = (AbstractActionBarBinding) bindings[3];
        // bind() throws when it gets no ad_container view from slot 2's view. The check runs only
        // when slot 2 is present.
        if (bindings[2] != null) {
            AdContainerBinding.bind((View) bindings[2]);
        }
        // Slot 1 becomes vgAdContainer. Its tag is cleared below, as the root's is.
        final LinearLayout adContainer = (LinearLayout) bindings[1];
        final LottieAnimationView animationPremium = (LottieAnimationView) bindings[4];
        final AppCompatButton nextButton = (AppCompatButton) bindings[7];
        final LinearLayout listLayout = (LinearLayout) bindings[5];
        final LottieAnimationView loader = (LottieAnimationView) bindings[8];
        final RecyclerView recyclerView = (RecyclerView) bindings[6];
        // The parent keeps only the action bar and the ad container.
        super(null, root, actionBar, adContainer);
        this.mDirtyFlags = -1L;
        final z0.e_2 actionBarBinding = this.mActionBar;
        // The link is set only when the include slot produced a binding.
        if (actionBarBinding != null) {
            actionBarBinding.m = this;
        }
        this.vgAdContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id_2.dataBinding, this);
        this.V();
    }

    @Override
    public final void Q() {
        long mDirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, then apply outside it. A later V() sets the flags
            // again.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Shows the back button only on the full pass marked by V().
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.mActionBar.setBackButtonVisible(Boolean.TRUE);
        }
        this.mActionBar.R();
    }

    @Override
    public final boolean T() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included action bar counts too.
        if (this.mActionBar.T()) {
            return true;
        }
        return false;
    }

    @Override
    public final void V() {
        synchronized (this) {
            // Marks the full pass here and in the include before Y().
            this.mDirtyFlags = 2L;
        }
        this.mActionBar.V();
        this.Y();
    }
}
