/*
 * Binds the home screen and its included action bar. mapBindings fills 9 slots, using INCLUDES for
 * the action bar binding and VIEW_IDS for the rest. The constructor binds the ads container if
 * present, links the action bar as a contained binding and then invalidates. Each pass sets the
 * back button visible after a full invalidation and then flushes the action bar's pending
 * bindings; hasPendingBindings and invalidateAll also reach into the action bar.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class HomeScreenBinding extends HomeScreenBaseBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		// The root at slot 0 includes action_bar_layout, whose binding is placed at slot 3.
		INCLUDES = new ViewDataBinding.IncludedLayouts(9);
		INCLUDES.setIncludes(0, new String[]{"action_bar_layout"}, new int[]{3}, new int[]{R.layout.action_bar_layout});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.ads_container, 2);
		VIEW_IDS.put(R.id.animationPremium, 4);
		VIEW_IDS.put(R.id.rvFree, 5);
		VIEW_IDS.put(R.id.rvSubscribe, 6);
		VIEW_IDS.put(R.id.rvSpecial, 7);
		VIEW_IDS.put(R.id.loader, 8);
	}

	public long dirtyFlags = -1L;

	public HomeScreenBinding(@NonNull View rootView) {
		this(rootView, mapBindings(null, rootView, 9, INCLUDES, VIEW_IDS));
	}

	private HomeScreenBinding(@NonNull View rootView, Object[] bindings) {
		super((Object) null, rootView, (AbstractActionBarBinding) bindings[3], (LinearLayout) bindings[1], (LottieAnimationView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[7], (RecyclerView) bindings[6]);
		// Slot 2 is null when the layout has no ads_container, so it is bound only when found, and
		// the result is not kept.
		Object adsContainer = bindings[2];
		if (adsContainer != null) {
			AdsContainerBinding.bind((View) adsContainer);
		}
		ViewDataBinding actionBar = this.actionBar;
		if (actionBar != null) {
			// Lets the action bar rebind as part of this binding's passes.
			setContainedBinding(actionBar);
		}
		this.contentLayout.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// Bit 2 is set only by invalidateAll, so the back button is made visible on the first pass
		// and after each full invalidation, not on every pass.
		if ((dirtyFlags & (long) 2) != 0L) {
			this.actionBar.setBackButtonVisible(Boolean.TRUE);
		}

		// Runs on every pass so the action bar's own pending changes are applied even when this
		// binding's flags were 0.
		executeBindingsOn(this.actionBar);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.actionBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		this.actionBar.invalidateAll();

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
