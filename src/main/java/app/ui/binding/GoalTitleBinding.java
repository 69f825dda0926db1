package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

/**
 * Binds a root ConstraintLayout and one title TextView. titleView and title come from
 * TitleBaseBinding.
 */
public final class GoalTitleBinding extends TitleBaseBinding {

	/**
	 * Bit 1 marks a changed title and bit 2 is set by V. Starting at -1 sets every bit.
	 */
	public long dirtyFlags = -1L;

	public GoalTitleBinding(View rootView) {
		// Two slots with no id map: slot 0 is the root layout, slot 1 the title view.
		this(rootView, z0.e_2.X(rootView, 2, null, null));
	}

	private GoalTitleBinding(View rootView, Object[] bindings) {
		super((Object) null, rootView, (TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.titleView.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		this.V();
	}

	@Override
	public final void Q() {
		// Flags are read and cleared under the lock, so a setTitle after the snapshot keeps its
		// bit for the next pass.
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final String localTitle = this.title;
		// Mask 3 covers both bits. After construction the flags are 2, so the title is still
		// written.
		if ((dirtyFlags & 3L) != 0L) {
			ka.a_2.u(this.titleView, localTitle);
		}
	}

	@Override
	public final boolean T() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void V() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		Y();
	}

	@Override
	public final void setTitle(@Nullable String title) {
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		// empty block: only acquires and releases the lock
		synchronized (this) {}
		Y();
	}
}
