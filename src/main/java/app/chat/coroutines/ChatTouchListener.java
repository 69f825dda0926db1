/*
 * Touch listener that sets the chat fragment's first-open flag to true on every touch event and
 * then lets the view handle the event itself.
 */
package app.chat.coroutines;

import android.view.MotionEvent;
import android.view.View;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

public final class ChatTouchListener implements View.OnTouchListener {
    public final ChatFragment chatFragment;

    public ChatTouchListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override public final boolean onTouch(View view, MotionEvent motionEvent) {
        ChatFragment chatFragment = this.chatFragment;
        chatFragment.setFirstOpen(true);
        // With a null view the event is reported as consumed.
        return view != null ? view.onTouchEvent(motionEvent) : true;
    }
}
