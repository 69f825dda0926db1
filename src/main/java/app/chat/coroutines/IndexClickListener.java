/*
 * Click listener with two modes. Kind 0 passes a message to an optional callback; any other kind
 * moves a single-choice adapter's selection to the clicked holder's position and redraws the old
 * and new rows.
 */
package app.chat.coroutines;

import android.view.View;

import com.tordavan.chatgirlfriend.domain.models.MessageModel;

import choice.SingleChoiceAdapter;
import choice.SingleChoiceViewHolder;

public final class IndexClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Despite its name, this holds the MessageModel for kind 0 and the SingleChoiceAdapter for any
     * other kind.
     */
    public final Object adapter;

    public IndexClickListener(int kind, Object target, Object adapter) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1<? super MessageModel, ?> callback = (kotlin.jvm.functions.Function1<? super MessageModel, ?>) target;
                MessageModel item = (MessageModel) adapter;
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            }
            default: {
                SingleChoiceViewHolder holder = (SingleChoiceViewHolder) target;
                int position = holder.getAbsoluteAdapterPosition();
                // Clicks on a holder whose absolute position is -1 (NO_POSITION) are ignored.
                if (position != -1) {
                    SingleChoiceAdapter gallery = (SingleChoiceAdapter) adapter;
                    int previous = gallery.getSelectedPosition();
                    gallery.setSelectedPosition(position);

                    // For example, with selection 1, a click at 4 sets the selection to 4 and
                    // redraws rows 1 and 4. Clicking the row that is already selected redraws that
                    // row twice.
                    gallery.notifyItemChanged(previous);
                    gallery.notifyItemChanged(gallery.getSelectedPosition());
                }
                return;
            }
        }
    }
}
