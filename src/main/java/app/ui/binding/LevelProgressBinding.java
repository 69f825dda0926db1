/*
 * Binds the level progress block. mapBindings fills 8 slots from VIEW_IDS, and the constructor
 * hands six of them to LevelBaseBinding as the frame, crown, progress bar, pulse animation, level
 * text and ruby text. The root ConstraintLayout at slot 0 is untagged. No variables exist, so each
 * pass only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavan.chatgirlfriend.R;

public final class LevelProgressBinding extends LevelBaseBinding {

	/**
	 * Slots 1 to 7 follow the ids, and slot 0 is the root. For example, tvLevel at 4 becomes
	 * levelText and ivCrown at 6 becomes crownIcon.
	 */
	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.pulse_lottie, 1);
		VIEW_IDS.put(R.id.flLevel, 2);
		VIEW_IDS.put(R.id.progressBar, 3);
		VIEW_IDS.put(R.id.tvLevel, 4);
		VIEW_IDS.put(R.id.tvRuby, 5);
		VIEW_IDS.put(R.id.ivCrown, 6);
		VIEW_IDS.put(R.id.tvPlusXp, 7);
	}

	public long dirtyFlags = -1L;

	public LevelProgressBinding(@NonNull View rootView) {
		this(rootView, mapBindings(null, rootView, 8, null, VIEW_IDS));
	}

	private LevelProgressBinding(@NonNull View rootView, Object[] bindings) {
		// Argument order follows LevelBaseBinding's constructor, so slot 2 comes first and becomes
		// levelFrame, then slot 6 becomes crownIcon.
		super((Object) null, rootView, (FrameLayout) bindings[2], (ImageView) bindings[6], (ProgressBar) bindings[3], (LottieAnimationView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
		((ConstraintLayout) bindings[0]).setTag(null);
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
