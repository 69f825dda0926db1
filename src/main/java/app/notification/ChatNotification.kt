/*
 * Builds a compact notification view showing the character's name in bold then message, whose chat
 * button opens MainActivity with the character id; message is read when createRemoteViews runs, so
 * change it first.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.RemoteViews
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import notifications.PopupModel

class ChatNotification(
    private val context: Context,
    type: PopupModel,
    private val character: AlvoRixModel
) {
    var message: String = "Hello, my sweetie! How are you doing? \uD83D\uDE0A"

    fun createPendingIntent(): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            action = "ACTION_FROM_PUSH_TO_CHAT"
            putExtra("KEY_NOTIFICATION_TO_CHAT_ID", character.id)
            // Lets the activity start from a non-activity context and clears activities above an
            // existing MainActivity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The request code is character.id plus a fixed offset, so id 5 gives 7643261; each
        // character keeps its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
        return PendingIntent.getActivity(
            context, character.id + 7643256, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun createRemoteViews(): RemoteViews {
        val remoteView = RemoteViews(context.packageName, R.layout.notification_small_layout)
        remoteView.setTextViewText(
            R.id.notification_girl_message_text_view,
            Html.fromHtml("<b>${character.name}</b>: $message")
        )
        remoteView.setOnClickPendingIntent(
            R.id.notification_chat_button,
            createPendingIntent()
        )
        return remoteView
    }
}
