/*
 * Click listener for chat screens whose behaviour depends on kind, with target and argument cast
 * per case. It can start a chat action after the keyboard is hidden, pass a message's image URL to
 * a callback, launch a click-handling coroutine, move a category adapter's selection, or report a
 * SENT_GIFTS ticket to the current-tasks dialog.
 */
package app.chat.coroutines;

import android.view.View;

import app.util.SafeClickDelay;

import com.tordavan.chatgirlfriend.domain.models.Categories;
import com.tordavan.chatgirlfriend.domain.models.MessageModel;
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel;
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType;
import com.tordavan.chatgirlfriend.domain.models.TicketModel;
import com.tordavan.chatgirlfriend.domain.models.TicketType;
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

import adapters.CategoryAdapter;

import app.ui.callbacks.GalleryItemClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.Triple;

import java.util.ArrayList;

public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Its type depends on kind: an AlvoRixModel, a String callback, a Function0, a
     * CategoryAdapter, or a TicketModel for any kind above 3.
     */
    public final Object argument;

    public ChatClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                AlvoRixModel item = (AlvoRixModel) this.argument;
                // The fragment receives the action instead of running it, so ChatInvokeAction kind
                // 0 with the fragment and item runs whenever hideKeyboardAndDoSomething chooses.
                fragment.hideKeyboardAndDoSomething(new ChatInvokeAction(0, fragment, item));
                return;
            }
            case 1: {
                MessageModel mistress = (MessageModel) target;
                kotlin.jvm.functions.Function1<? super String, ?> callback = (kotlin.jvm.functions.Function1<? super String, ?>) argument;

                String imageUrl = mistress.getImageUrl();
                // Both a missing image URL and a missing callback drop the click quietly.
                if (imageUrl != null && callback != null) {
                    callback.invoke(imageUrl);
                }
                return;
            }
            case 2: {
                androidx.lifecycle.LifecycleCoroutineScope scope = (androidx.lifecycle.LifecycleCoroutineScope) this.target;
                Function0 action = (Function0) this.argument;
                SafeClickDelay delay = new SafeClickDelay(view, action);
                // The coroutine is launched in the given lifecycle scope with an empty context and
                // default start, and it runs the SafeClickDelay built from this view and action.
                // onClick returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> delay.invoke(continuation));
                return;
            }
            case 3: {
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) target;
                CategoryAdapter adapter = (CategoryAdapter) argument;

                // getAdapterPosition gives -1, RecyclerView's NO_POSITION, when the holder has no
                // current adapter position.
                int position = holder.getAdapterPosition();
                // VIP categories can only be selected when showTitle is set.
                if (position != -1) {
                    ArrayList items = adapter.items;
                    boolean showTitle = adapter.showTitle;
                    // A VIP category is selectable only when showTitle is true; non-VIP ones are
                    // always selectable.
                    if (!((Categories) items.get(position)).isVip() || showTitle) {
                        int previous = adapter.selectedPosition;
                        adapter.selectedPosition = position;
                        Categories item = (Categories) items.get(position);

                        boolean needsRefresh = !item.isVip() || showTitle;
                        if (needsRefresh) {
                            // The old row is redrawn before the new one so that the highlight
                            // moves. With selection 2 and a click at 5, rows 2 and 5 are redrawn
                            // and selectedPosition becomes 5.
                            adapter.notifyItemChanged(previous);
                            adapter.notifyItemChanged(adapter.selectedPosition);
                        }
                    }
                }

                // The listener is told about the click even when the selection was refused or the
                // position is -1. A VIP row clicked with showTitle false still reaches onItemClick
                // with its position.
                GalleryItemClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(position);
                }
                return;
            }
            default: {
                // Every kind not handled above lands here, so target must be a CurrentTasksDialog
                // and argument a TicketModel.
                CurrentTasksDialog dialog = (CurrentTasksDialog) this.target;
                TicketModel ticket = (TicketModel) this.argument;

                // Reports a SENT_GIFTS ticket click. It passes the character type (the first element
                // of getSentGifts), or null when that triple is absent.
                TicketType action = TicketType.SENT_GIFTS;
                Triple triple = ticket.getSentGifts();
                SentGiftsCharacterType characters = triple != null ? (SentGiftsCharacterType) triple.getFirst() : null;
                dialog.buttonTicketClick(action, characters);
                return;
            }
        }
    }
}
