/*
 * Zero-argument Kotlin function that runs one of two actions chosen by variant. One navigates to a
 * level screen with a bundle; the other reports a gallery holder's adapter position to a consumer.
 * The target and argument are stored untyped and cast only inside invoke, so a mismatched pair
 * fails with ClassCastException when the function runs, not when it is built.
 */
package app.listeners;

import app.support.AppUtilsKtKt;

import app.characterdetails.IndexedConsumer;

import adapters.GalleryViewHolder;

import android.os.Bundle;

import kotlin.Unit;
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment;

/**
 * Variant 0 needs a ToolbarNestedFragment target with a UserLevelModel argument. Any other variant
 * needs a nullable IndexedConsumer with a GalleryViewHolder. Always returns Unit.INSTANCE.
 */
public final class ScrollToLevelAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public ScrollToLevelAction(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The level is stored as a string, not an int, so a level of 7 goes into the
                // bundle as "7" beside scrollToLevel=true.
                Bundle bundle = new Bundle();
                bundle.putBoolean("scrollToLevel", true);
                bundle.putString("level", String.valueOf(((UserLevelModel) this.argument).getLevel()));
                AppUtilsKtKt.findNavController((ToolbarNestedFragment) this.target).navigate(2131362162, bundle);
                break;
            default:
                IndexedConsumer indexedConsumer = (IndexedConsumer) this.target;
                if (indexedConsumer != null) {
                    // The position is read at invoke time, so it reflects where the holder sits
                    // when the action runs, not when the action was created.
                    indexedConsumer.invoke(((GalleryViewHolder) this.argument).getAdapterPosition());
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
