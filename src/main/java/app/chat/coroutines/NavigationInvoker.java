/*
 * Function form of the new-gifts navigation: when invoked, it opens the bottom sheet at the stored
 * tab with the flag true unless the fragment's view model is loading, and returns the unit value
 * in both cases.
 */
package app.chat.coroutines;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

import lang.Unit;

public final class NavigationInvoker implements functions.Function0 {
    public final ChatFragment fragment;
    public final int tab;

    public NavigationInvoker(ChatFragment fragment, int tab) {
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        ChatFragment chatFragment = fragment;
        boolean loading = chatFragment.getViewModel().loading;
        if (!loading) {
            chatFragment.navigationMain(new ActionToNewGiftsBottomSheet(true, tab));
        }

        return Unit.INSTANCE;
    }
}
