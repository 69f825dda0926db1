/*
 * On a click, passes the stored message to the ChatCallback. A null callback makes the click do
 * nothing, and a null message is passed through unchanged.
 */
package app.chat.coroutines;

import android.view.View;

import com.tordavan.chatgirlfriend.domain.models.MessageModel;

public final class MessageClickListener implements View.OnClickListener {
    public final ChatCallback handler;
    public final MessageModel message;

    public MessageClickListener(ChatCallback callback, MessageModel mistress) {
        this.handler = callback;
        this.message = mistress;
    }

    @Override
    public final void onClick(View view) {
        if (handler != null) {
            handler.invoke(message);
        }
    }
}
