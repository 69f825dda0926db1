/*
 * Binds a player control layout whose root FrameLayout is the only view kept. The constructor
 * untags the root, stores this binding on the root view and invalidates. No variables or observed
 * fields exist, so a rebind pass only resets dirtyFlags to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordavan.chatgirlfriend.R;

public final class PlayerControlBinding extends PhotoBaseBinding {

	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.exo_play_pause, 1);
	}

	public long dirtyFlags = -1L;

	public PlayerControlBinding(@NonNull View rootView) {
		// Uses two slots: the root at 0 and the exo_play_pause view at 1.
		this(rootView, mapBindings(null, rootView, 2, null, VIEW_IDS));
	}

	private PlayerControlBinding(@NonNull View rootView, Object[] bindings) {
		super((Object) null, rootView, 0);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@NonNull
	public final FrameLayout rootLayout;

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
