/*
 * On a click, opens the new-gifts bottom sheet at the stored tab through the fragment's main
 * navigation, with the flag false. Clicks made while the view model reports loading are dropped.
 */
package app.chat.coroutines;

import android.view.View;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

public final class NavigateClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final int tab;

    public NavigateClickListener(ChatFragment fragment, int tab) {
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        boolean loading = chatFragment.getViewModel().loading;
        if (!loading) {
            // The view model's loading flag is read at click time, so a click made after loading
            // finishes goes through.
            chatFragment.navigationMain(new ActionToNewGiftsBottomSheet(false, tab));
        }
    }
}
