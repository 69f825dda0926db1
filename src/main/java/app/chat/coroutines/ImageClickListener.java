/*
 * Click handler that reads the image URL from its message on each click and passes it to the
 * callback; nothing happens when the URL or the callback is null.
 */
package app.chat.coroutines;

import android.view.View;

import com.tordavan.chatgirlfriend.domain.models.MessageModel;

public final class ImageClickListener implements View.OnClickListener {

    public final MessageModel message;

    public final kotlin.jvm.functions.Function1<? super String, ?> onImageClick;

    public ImageClickListener(MessageModel message, kotlin.jvm.functions.Function1<? super String, ?> onImageClick) {
        this.message = message;
        this.onImageClick = onImageClick;
    }

    @Override
    public final void onClick(View view) {
        String url = this.message.getImageUrl();
        if (url != null) {
            if (onImageClick != null) {
                onImageClick.invoke(url);
            }
        }
    }
}
