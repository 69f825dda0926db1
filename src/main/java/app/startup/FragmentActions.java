/*
 * Kotlin Function0 that bundles four unrelated actions by variant. They open the premium screen,
 * resolve a cached I0.b_2 from a y_2 holder, navigate from NewMainFragment with a character
 * bundle, or launch a coroutine in a given scope. Only variant 1 touches shared state: it rewrites
 * the holder's b field whenever the holder is non-null.
 */
package app.startup;

import app.support.AppUtilsKt;

import L.r_2;
import L.y_2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment;

import jc.z_2$a;

/**
 * Variant 1 may return a cached I0.b_2 or the argument instead of Unit.INSTANCE, so callers must not
 * assume a unit result.
 */
public final class FragmentActions implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public FragmentActions(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((PremiumSettings) this.target).openScreen((AppCompatActivity) this.argument, null);
                break;
            case 1:
                y_2 holder = (y_2) this.target;
                if (holder != null) {
                    Y.o_2<kotlin.jvm.functions.Function1<r_2, Unit>> callbacks = holder.c;
                    // With no callbacks, a cached non-null value is returned as is and no r_2 is
                    // built.
                    if (callbacks.isEmpty()) {
                        I0.b_2 current = holder.b;
                        holder.b = current;
                        if (current != null) {
                            return current;
                        }
                    } else {
                        // Let every registered callback adjust the value before caching it.
                        r_2 builder = new r_2(holder.b);
                        int size = callbacks.size();
                        for (int i = 0; i < size; i++) {
                            callbacks.get(i).invoke(builder);
                        }
                        I0.b_2 updated = builder.b;
                        // The result is stored even when null, so a callback can clear the cache
                        // and the next call then starts from null.
                        holder.b = updated;
                        if (updated != null) {
                            return updated;
                        }
                    }
                }
                // Reached when the holder is null or the resolved value is null. The argument is
                // then the fallback and may itself be null.
                return (I0.b_2) this.argument;
            case 2:
                // The selected AlvoRixModel is passed under the key "character".
                AppUtilsKt.findNavController((NewMainFragment) this.target).navigate(2131362093, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("character", (AlvoRixModel) this.argument)));
                break;
            default:
                z_2$a task = new z_2$a((com.telriro.premiumhelper.b_2) this.argument, null);
                // The returned Job is not kept, and invoke returns Unit.INSTANCE at once without
                // waiting for the task.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                break;
        }
        return Unit.INSTANCE;
    }
}
