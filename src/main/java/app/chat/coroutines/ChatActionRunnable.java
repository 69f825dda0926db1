/*
 * Callback for a chat fragment. Kind 0 asks for an in-app message from the fragment's activity and
 * then sets the fragment's hint flag; every other kind passes a FragmentAction to
 * withContextIfAdded for the fragment.
 */
package app.chat.coroutines;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

import actions.FragmentAction;

import app.ads.PremiumAdsHelper;

import app.config.UiHelpersKt;

import kotlin.Unit;

public final class ChatActionRunnable implements kotlin.jvm.functions.Function0<Unit> {
    public final int kind;
    public final ChatFragment fragment;

    public ChatActionRunnable(ChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                ChatFragment chatFragment = fragment;
                PremiumAdsHelper.INSTANCE.showInAppMessage(chatFragment.getActivity(), "chat_fragment");
                chatFragment.setShouldShowHint(true);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 lands here, so the action code 1 is the same for all of
                // them.
                FragmentAction action = new FragmentAction(1);
                UiHelpersKt.withContextIfAdded(fragment, action);
                return Unit.INSTANCE;
            }
        }
    }
}
