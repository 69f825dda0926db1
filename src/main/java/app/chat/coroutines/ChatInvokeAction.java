/*
 * Deferred action whose kind chooses between opening a character's details from the chat screen
 * and passing a string to a callback. Kind 0 either navigates to the character details dialog or
 * launches PromptDetailsCoroutine, depending on whether ads can be shown. Any other kind forwards
 * target, read as a String, to the Function1 in arg when the string is non-null. Both branches
 * return Unit.
 */
package app.chat.coroutines;

import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

import app.ads.PremiumAdsHelper;
import app.chat.PromptDetailsCoroutine;
import app.support.AppUtilsKtKt;

/**
 * The kind value picks the branch. For kind 0, target must be a ChatFragment and arg a
 * AlvoRixModel.
 */
public final class ChatInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ChatInvokeAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // When ads can be shown, the details dialog opens directly with the character and
                // isFromChat set to true. Otherwise PromptDetailsCoroutine is launched to handle
                // it.
                if (PremiumAdsHelper.INSTANCE.canShowAds()) {
                    AppUtilsKtKt.findNavController(
                                    (ChatFragment) this.target
                            )
                            .navigate(
                                    R.id.characterDetailsDialog,
                                    androidx.core.os.BundleKt.bundleOf(
                                            new kotlin.Pair[]{
                                                    new kotlin.Pair<>("character", (AlvoRixModel) this.arg),
                                                    new kotlin.Pair<>("isFromChat", Boolean.TRUE)
                                            }
                                    )
                            );
                } else {
                    // The coroutine runs in the fragment's lifecycle scope with an empty context
                    // and default start, so it begins at once and is cancelled when that lifecycle
                    // is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((ChatFragment) this.target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PromptDetailsCoroutine((ChatFragment) this.target, (AlvoRixModel) this.arg));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Here target holds the string and arg the callback, the reverse of the roles they
                // have in kind 0.
                String str = (String) this.target;
                if (str != null) {
                    ((kotlin.jvm.functions.Function1) this.arg).invoke(str);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
