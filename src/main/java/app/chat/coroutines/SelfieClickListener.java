/*
 * Sends a click on a message image to one of two optional callbacks, chosen by the message's
 * selfie flag, passing the image URL. Nothing is called when the URL or the chosen callback is
 * null.
 */
package app.chat.coroutines;

import android.view.View;

import com.tordavan.chatgirlfriend.domain.models.MessageModel;

public final class SelfieClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1<? super String, ?> onSelfie;
    public final kotlin.jvm.functions.Function1<? super String, ?> onImage;
    public final MessageModel message;

    /**
     * The parameter order matters: the message comes first, then the selfie callback, then the
     * callback for plain images.
     */
    public SelfieClickListener(MessageModel mistress, kotlin.jvm.functions.Function1<? super String, ?> callback, kotlin.jvm.functions.Function1<? super String, ?> callback1) {
        this.message = mistress;
        this.onSelfie = callback;
        this.onImage = callback1;
    }

    @Override
    public final void onClick(View view) {
        MessageModel item = this.message;
        // The selfie flag and URL are read on each click, not at construction, so they follow the
        // message's state at that moment.
        if (item.isSelfie()) {
            String imageUrl = item.getImageUrl();
            if (imageUrl != null) {
                kotlin.jvm.functions.Function1<? super String, ?> callback = this.onSelfie;
                if (callback != null) {
                    callback.invoke(imageUrl);
                }
            }
        } else {
            String imageUrl = item.getImageUrl();
            if (imageUrl != null) {
                kotlin.jvm.functions.Function1<? super String, ?> callback = this.onImage;
                if (callback != null) {
                    callback.invoke(imageUrl);
                }
            }
        }
    }
}
