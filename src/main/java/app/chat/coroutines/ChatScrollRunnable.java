/*
 * Runnable that, for kind 0, asks the chat screen to scroll to a stored position, and for any
 * other kind passes that position to the action in target.
 */
package app.chat.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

import app.binding.RecyclerBindingBase;

import yads.wk;

public final class ChatScrollRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments come in the order position, kind, target.
     */
    public ChatScrollRunnable(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                // The scroll is posted only when the chat list is idle and not in the middle of a
                // layout pass; otherwise the request is dropped, not retried.
                if (!((RecyclerBindingBase) fragment.getBinding()).list.isComputingLayout() && ((RecyclerBindingBase) fragment.getBinding()).list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    fragment.requireActivity().runOnUiThread(new ScrollToPositionTask(this.position, 0, fragment));
                }
                return;
            }
            default: {
                wk action = (wk) this.target;
                action.a(this.position);
            }
        }
    }
}
