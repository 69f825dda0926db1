/*
 * Binds the awards screen layout. The public constructor walks the view tree once through
 * mapBindings, using VIEW_IDS to place each found view into a 47-slot array. The private
 * constructor hands those slots to AwardsLayoutBinding as typed fields and tags the root so the
 * binding can be found from it. No layout variables or observed fields exist, so executeBindings
 * only clears dirtyFlags and never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class AwardsBinding extends AwardsLayoutBinding {

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take 1 to
	 * 46. Each id must sit on a view of the type cast in the private constructor, or the cast
	 * there throws.
	 */
	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.cardReview, 1);
		VIEW_IDS.put(R.id.subscribe_section, 2);
		VIEW_IDS.put(R.id.subscribe_text_view, 3);
		VIEW_IDS.put(R.id.get_button, 4);
		VIEW_IDS.put(R.id.subscribe_section_premium, 5);
		VIEW_IDS.put(R.id.subscribe_premium_text_view, 6);
		VIEW_IDS.put(R.id.title_text_view, 7);
		VIEW_IDS.put(R.id.close_button, 8);
		VIEW_IDS.put(R.id.bgContainer, 9);
		VIEW_IDS.put(R.id.level_text_view, 10);
		VIEW_IDS.put(R.id.level_checked_image_view, 11);
		VIEW_IDS.put(R.id.viewDashedSeparator, 12);
		VIEW_IDS.put(R.id.first_counter_container, 13);
		VIEW_IDS.put(R.id.first_counter_text_view, 14);
		VIEW_IDS.put(R.id.checkboxFirstCounter, 15);
		VIEW_IDS.put(R.id.firstBtn, 16);
		VIEW_IDS.put(R.id.progressBarFirstCounter, 17);
		VIEW_IDS.put(R.id.tvProgressFirstCounter, 18);
		VIEW_IDS.put(R.id.first_counter_xp_text_view, 19);
		VIEW_IDS.put(R.id.second_counter_container, 20);
		VIEW_IDS.put(R.id.second_counter_text_view, 21);
		VIEW_IDS.put(R.id.checkboxSecondCounter, 22);
		VIEW_IDS.put(R.id.secondBtn, 23);
		VIEW_IDS.put(R.id.progressBarSecondCounter, 24);
		VIEW_IDS.put(R.id.tvProgressSecondCounter, 25);
		VIEW_IDS.put(R.id.flSecondCounterSecond, 26);
		VIEW_IDS.put(R.id.progressBarSecondCounterSecond, 27);
		VIEW_IDS.put(R.id.tvProgressSecondCounterSecond, 28);
		VIEW_IDS.put(R.id.second_counter_xp_text_view, 29);
		VIEW_IDS.put(R.id.third_counter_container, 30);
		VIEW_IDS.put(R.id.third_counter_text_view, 31);
		VIEW_IDS.put(R.id.checkboxThirdCounter, 32);
		VIEW_IDS.put(R.id.thirdBtn, 33);
		VIEW_IDS.put(R.id.progressBarThirdCounter, 34);
		VIEW_IDS.put(R.id.tvProgressThirdCounter, 35);
		VIEW_IDS.put(R.id.third_counter_xp_text_view, 36);
		VIEW_IDS.put(R.id.space_line, 37);
		VIEW_IDS.put(R.id.clBottomAwards, 38);
		VIEW_IDS.put(R.id.tvYourAwards, 39);
		VIEW_IDS.put(R.id.new_photos_text_view, 40);
		VIEW_IDS.put(R.id.checkButton, 41);
		VIEW_IDS.put(R.id.coins_text_view, 42);
		VIEW_IDS.put(R.id.tvCoinsWithPremium, 43);
		VIEW_IDS.put(R.id.llNewCharacter, 44);
		VIEW_IDS.put(R.id.tvNewCharacter, 45);
		VIEW_IDS.put(R.id.checkButtonNewCharacter, 46);
	}

	@NonNull
	public final FrameLayout rootLayout;
	/**
	 * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and each pass
	 * sets it to 0, which is what hasPendingBindings reads.
	 */
	public long dirtyFlags = -1L;

	public AwardsBinding(@NonNull View rootView) {
		// 47 is one more than the highest slot in VIEW_IDS (46), so every mapped view has a place.
		this(rootView, mapBindings(null, rootView, 47, null, VIEW_IDS));
	}

	private AwardsBinding(@NonNull View rootView, Object[] bindings) {
		// Arguments follow the parameter order of AwardsLayoutBinding, not slot order. For
		// example, get_button is put at slot 4 and passed as the AppCompatButton getButton, while
		// firstBtn at slot 16 becomes the TextView firstButton.
		super((Object) null, rootView, (ConstraintLayout) bindings[9], (TextView) bindings[46], (CheckBox) bindings[15], (CheckBox) bindings[22], (CheckBox) bindings[32], (ConstraintLayout) bindings[38], (ImageView) bindings[8], (TextView) bindings[42], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[19], (FrameLayout) bindings[26], (AppCompatButton) bindings[4], (ImageView) bindings[11], (TextView) bindings[10], (LinearLayout) bindings[44], (ProgressBar) bindings[17], (ProgressBar) bindings[24], (ProgressBar) bindings[27], (ProgressBar) bindings[34], (TextView) bindings[23], (TextView) bindings[21], (TextView) bindings[29], (View) bindings[37], (TextView) bindings[6], (ImageView) bindings[5], (TextView) bindings[33], (TextView) bindings[31], (TextView) bindings[36], (TextView) bindings[43], (TextView) bindings[45], (TextView) bindings[18], (TextView) bindings[25], (TextView) bindings[28], (TextView) bindings[35], (View) bindings[12]);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		// Clears the root's tag once mapping has read it. The next line stores this binding under
		// R.id.dataBinding so it can be looked up from the root view.
		this.rootLayout.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	protected final void executeBindings() {
		// There is nothing to write to views, so a pass only resets the flags under the lock that
		// guards them.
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

	
	// No variables are declared for this layout, so every id is rejected.
	return false;

	}


	@Override

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

	
	// No observable fields are tracked, because the base passes 0 of them, so there is never a
	// change to act on.
	return false;

	}
}
