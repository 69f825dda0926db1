/*
 * Builds and starts the persistent panel notification of PanelService, and cancels the chat push
 * it tracks. Construction inflates one RemoteViews with two buttons that open MainActivity under
 * different actions, then registers a low-importance channel. buildNotification wraps those views
 * in an ongoing notification on that channel. startForegroundCompat picks by SDK level whether to
 * call startForeground with it. dismissPayload cancels the recorded push only when the given
 * payload equals the one in pushNotificationHolder.
 */
package app.panel

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import notifications.NotificationPayload

class PanelNotificationController(val service: PanelService) {
    /**
     * Built once per controller and used for both the collapsed and the expanded content, so the
     * button intents set here apply to every notification this controller builds.
     */
    val views = RemoteViews(service.packageName, R.layout.notification_panel_layout).apply {
        val intentAlvoRixClick: Intent =
            Intent(service, MainActivity::class.java).apply {
                action = "ACTION_CLICK_FROM_PANEL_NEW_GIRL"
                // NEW_TASK is needed because the activity is started from a service context;
                // CLEAR_TOP reuses an existing MainActivity by clearing what sits above it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        // Each button gets its own request code and action, so the two PendingIntents stay
        // distinct.
        setOnClickPendingIntent(
            R.id.new_girl_button,
            PendingIntent.getActivity(
                service,
                204033,
                intentAlvoRixClick,
                PendingIntent.FLAG_IMMUTABLE
            )
        )


        val intentChatClick: Intent =
            Intent(service, MainActivity::class.java).apply {
                action = "ACTION_CLICK_FROM_PANEL_CHAT"
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        setOnClickPendingIntent(
            R.id.chat_button,
            PendingIntent.getActivity(
                service,
                204034,
                intentChatClick,
                PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    init {
        createChannel()
    }

    fun createChannel() {
        // Low importance with vibration disabled keeps the panel silent.
        val channel = NotificationChannel(
            "channel_id_panel",
            "notification status bar",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Channel for foreground service panel 1"
            enableVibration(false)
        }
        val notificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannel(channel)
    }

    fun buildNotification(): Notification {
        val notification = NotificationCompat.Builder(service, "channel_id_panel").apply {
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setSmallIcon(R.drawable.ic_notification)
            setCustomContentView(views)
            setCustomBigContentView(views)
            // Being ongoing without auto-cancel, the panel cannot be swiped away and stays after
            // taps.
            setOngoing(true)
            setAutoCancel(false)
            setSound(null)
            setGroup("group_id_panel")
            // Colour, colorization and the decorated style apply only on Android 12 and later;
            // older devices get the plain custom view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setColor(ContextCompat.getColor(service, R.color.background_3))
                setColorized(true)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }
        }
        createChannel()
        return notification.build()
    }

    /**
     * The chat push on screen: the context that posted it and its payload (notification id
     * payload.id + 12345); null when none is shown.
     */
    class PushNotificationHolder(val context: Context, val payload: NotificationPayload)

    var pushNotificationHolder: PushNotificationHolder? = null

    /** A payload whose push is still to be dismissed; RepeatingNotificationReceiver retries it. */
    var payload: NotificationPayload? = null

    /**
     * Cancels the push shown for [payload]; false when no push for that payload is on screen.
     */
    fun dismissPayload(payload: NotificationPayload): Boolean {
        val holder = pushNotificationHolder ?: return false
        // Payloads are compared with equals, so a different push on screen is left alone.
        if (holder.payload != payload) return false
        val notificationManager =
            holder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Example: payload.id 7 is cancelled as notification id 12352; the holder is cleared
        // afterwards, so a second call for the same payload returns false.
        notificationManager.cancel(payload.id + 12345)
        pushNotificationHolder = null
        return true
    }

    companion object {
        fun startForegroundCompat(controller: PanelNotificationController) {
            when {
                // SDK 34 and up does nothing. SDK 31 to 33 starts inside a try, because the system
                // may refuse a foreground start, and a refusal is ignored. Below 31 it starts
                // directly. The caught exception type exists only from Android 12, which is why
                // the catch appears only in that branch.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    // Android 14+: сервис здесь не переводится в foreground
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    try {
                        controller.service.startForeground(
                            5310393,
                            controller.buildNotification()
                        )
                    } catch (e: ForegroundServiceStartNotAllowedException) {
                    }
                }

                else -> {
                    controller.service.startForeground(
                        5310393,
                        controller.buildNotification()
                    )
                }
            }
        }
    }
}
