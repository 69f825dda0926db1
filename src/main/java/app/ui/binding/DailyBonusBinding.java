/*
 * Binds the daily bonus layout. mapBindings places views into 11 slots using VIEW_IDS, six of
 * those slots become the DailyBonusBaseBinding fields, and the root RelativeLayout at slot 0 is
 * untagged. No variables exist, so executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.presentation.view.daily_bonus_view.DailyBonusView;

public final class DailyBonusBinding extends DailyBonusBaseBinding {

    /**
     * Ids take slots 1 to 10, and slot 0 is the root. For example, btnClose maps to 5, which the
     * constructor casts to ImageView for closeButton, and customView maps to 7, cast to
     * DailyBonusView for bonusView.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.ivHeader, 2);
        VIEW_IDS.put(R.id.tvTitleDailyBonus, 3);
        VIEW_IDS.put(R.id.tvDescriptionDailyBonus, 4);
        VIEW_IDS.put(R.id.btnClose, 5);
        VIEW_IDS.put(R.id.viewBarrier, 6);
        VIEW_IDS.put(R.id.customView, 7);
        VIEW_IDS.put(R.id.tvNextBonus, 8);
        VIEW_IDS.put(R.id.tvTimer, 9);
        VIEW_IDS.put(R.id.btnOkay, 10);
    }
    /**
     * Starts with every bit set, becomes 1 through invalidateAll and 0 after each pass.
     * hasPendingBindings is true while it is non-zero.
     */
    public long dirtyFlags = -1L;
    public DailyBonusBinding(@NonNull View rootView) {
        this(rootView, mapBindings(null, rootView, 11, null, VIEW_IDS));
    }
    private DailyBonusBinding(@NonNull View rootView, Object[] bindings) {
        super((Object) null, rootView, (ImageView) bindings[5], (AppCompatButton) bindings[10], (DailyBonusView) bindings[7], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
