/*
 * Puts one nullable title string into a TextView. setTitle stores the value and sets bit 1 of
 * dirtyFlags, and invalidateAll sets bit 2. Either one schedules a rebind whose executeBindings
 * copies and clears the flags under the lock, then calls setText when either bit was set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordavan.chatgirlfriend.R;

/**
 * Binds a root ConstraintLayout and one title TextView. tvTitle and title come from
 * TitleBaseBinding.
 */
public final class GoalTitleBinding extends TitleBaseBinding {

	public long dirtyFlags = -1L;

	public GoalTitleBinding(View rootView) {
		// No id map is given, so slot 1 must come from the TextView's binding tag; the size 2
		// covers the root plus the title.
		this(rootView, mapBindings(null, rootView, 2, null, null));
	}

	private GoalTitleBinding(View rootView, Object[] bindings) {
		super((Object) null, rootView, (TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.tvTitle.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Clearing inside the lock and working outside it means that a setTitle during the
			// pass marks the flags again and is not lost.
			this.dirtyFlags = 0L;
		}
		final String localTitle = this.mTitle;
		// Mask 3 covers both bits. After construction the flags are 2, and 2 & 3 is 2, so the
		// first pass writes the title, which is null if setTitle was never called.
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.tvTitle, localTitle);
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void setTitle(@Nullable String title) {
		this.mTitle = title;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		// empty block: only acquires and releases the lock
		synchronized (this) {}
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
