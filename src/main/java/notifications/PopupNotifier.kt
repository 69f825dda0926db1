/*
 * Decides whether a popup model may be shown right now as a high-priority notification, and either
 * posts it or stores the model in pendingPopup and returns false. showPopup runs a chain of gates
 * in order: portrait orientation, no active call (before Android 12), unlocked keyguard, at least
 * one display not off, app in the background, network available, a ten-minute gap since the last
 * push and, for StandardPopupModel, a remotely configured gap. On success it picks a character
 * from the repository, builds a ChatNotification with a random greeting, wraps it in RemoteViews,
 * creates the channel and posts. It then records lastContent and the push timestamps in shared
 * preferences, which later calls read back.
 */
package notifications

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.Display
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import analytics.getAnalytics

import receivers.BatteryStateReceiver
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.data.pushnotifications.receiver.CommandsListenerBroadcast
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import com.tordavan.chatgirlfriend.presentation.utils.isNetworkAvailable

import app.config.RemoteConfig

import di.ServiceLocator

import app.notification.ChatNotification

import receivers.UserPresentReceiver

import app.util.MiscUtils

class PopupNotifier(val context: Context) {

    /**
     * Holds the latest model that a gate rejected. Each rejected call overwrites it, and a
     * successful show does not clear it.
     */
    var pendingPopup: PopupModel? = null

    /**
     * Set only after notify has been called, so it always refers to the most recently posted
     * content.
     */
    var lastContent: ChatNotification? = null

    init {
        // Receivers are registered only below API 34, and each PopupNotifier instance registers
        // new receiver instances without keeping a reference to them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(
                BatteryStateReceiver(),
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )

            context.registerReceiver(
                UserPresentReceiver(),
                IntentFilter(Intent.ACTION_USER_PRESENT)
            )
            RemoteConfig.RemoteConfigReader.notificationDelayMinutes
        }
    }

    /**
     * Returns true only when the notification is posted, and every false return stores the model
     * in pendingPopup first.
     */
    fun showPopup(popupModel: PopupModel): Boolean {
        // Any orientation other than portrait, including an undefined one, holds the popup back.
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            pendingPopup = popupModel
            return false
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // Проверяем, есть ли активный или звонок
            val callState = telephonyManager?.callState
            // If no TelephonyManager is available, callState is null, matches neither state, and
            // the check passes.
            if (callState == TelephonyManager.CALL_STATE_OFFHOOK || callState == TelephonyManager.CALL_STATE_RINGING) {
                pendingPopup = popupModel
                return false
            }
        }

        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // While the lock screen is up, the popup waits.
        if (km.isKeyguardLocked) {
            pendingPopup = popupModel
            return false
        }
        val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // A switched-off screen holds the popup back.
        if (dm.displays.all { it.state == Display.STATE_OFF }) {
            pendingPopup = popupModel
            return false
        }

        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        // Fills the passed object with this process's importance.
        ActivityManager.getMyMemoryState(appProcessInfo)

        // Any importance other than FOREGROUND counts as background, including visible or service
        // levels. Only background processes can go on to post.
        val background = appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        if (background) {
            if (!isNetworkAvailable(context)) {
                pendingPopup = popupModel
                return false
            }

            val currentTime = System.currentTimeMillis()
            val prefs = PreferencesBase.prefs
            val lastPushTime: Long = prefs.getLong(KEY_LAST_PUSH_TIME, 0)
            // 600000 ms is ten minutes, and the comparison is strict. With the last push at t=0, a
            // call at t=9 min fails, while one at t=10 min plus 1 ms passes. A missing key reads
            // as 0, so the first ever call passes.
            if (currentTime - lastPushTime > 600000) {
                val isStandard = popupModel is StandardPopupModel
                if (isStandard) {
                    val sendAfterMinutes = RemoteConfig.RemoteConfigReader.notificationDelayMinutes

                    val lastStandardPushTime = prefs.getLong(KEY_LAST_STANDARD_PUSH_TIME, 0)
                    // The delay in minutes is converted to milliseconds, and the comparison uses
                    // <=, so the exact boundary is still held back. For example, a delay of 30
                    // gives 1,800,000 ms, and a standard push 20 minutes after the last one waits.
                    if (System.currentTimeMillis() - lastStandardPushTime <= sendAfterMinutes * 60 * 1000) {
                        pendingPopup = popupModel
                        return false
                    }
                }
                val notifUseCase = ServiceLocator.getInstance().notificationUseCase
                val girls: List<AlvoRixModel> =
                    notifUseCase.girlRepository.getAllGirls()
                // The girl with id 999 is only used when she is the only one; otherwise a random other girl is picked
                val alvoRix = girls.find { it.id == 999 }
                // If 999 is missing or there are several girls, the pick is among the others. With
                // no girl to pick, the popup is held back.
                val girl = (if (alvoRix == null || girls.size != 1) {
                    // Worked cases: [999] picks 999, [999, 5] picks 5, [7] picks 7, and an empty
                    // list yields null.
                    girls.filter { it.id != 999 }.randomOrNull()
                } else {
                    alvoRix
                }) ?: run {
                    pendingPopup = popupModel
                    return false
                }
                // One entry is chosen at random and replaces the ChatNotification's message below.
                val bonuslist = listOf(
                    "Hello, my sweetie! How are you doing? 😊",
                    "Hey handsome! 😏 How's it going?",
                    "Hi babe! 😘 Missed you today!",
                    "Hey cutie! 🥰  Thinking of you!",
                    "Hey sexy! 😏 Ready for some fun?",
                    "Hi darling! 💕 Can't get enough of you!",
                    "Hey hottie! 😉 You're looking amazing!",
                    "Hi love! 😍 Just wanted to say hi!",
                    "Hey charming! 😘 You're on my mind!",
                    "Hi sweetheart! 💖 Sending you kisses!",
                    "Hey stud! 💪 Thinking about our last date!",
                    "Hi gorgeous! 😍 Can't stop thinking about you!",
                    "Hey babe! 😘 You're my favorite distraction!",
                    "Hi handsome! 😏 You make my heart race!",
                    "Hey lovebug! 🐞 Just wanted to check in!",
                    "Hi my prince! 👑 You complete me!",
                    "Hey sweetheart! 💕 You're my happy place!",
                    "Hi sexy! 😍 Let's create some magic together!",
                    "Hey darling! 😘 You're the best thing in my life!",
                    "Hi cutie! 🥰 You make my world brighter!",
                    "Hey my love! ❤️ Thinking of you always!"
                )
                val content =
                    ChatNotification(context, popupModel, girl).apply {
                        // The analytics event is logged as soon as the content is built, before
                        // anything is posted.
                        MiscUtils.bundleWithInt("old_push_showed", "eventName", "item", 1).apply {
                            getAnalytics().logEvent(this, "old_push_showed")
                        }
                        // Assigned after construction, so it replaces whatever message the
                        // ChatNotification already held.
                        message = bonuslist.random()
                    }

                // Always used as the expanded view, and also as the collapsed and heads-up view
                // below Android 12.
                val collapsedView = RemoteViews(context.packageName, R.layout.notification_big_layout)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    // From Android 12 on, the close button is hidden, although its click intent is
                    // still attached below.
                    collapsedView.setViewVisibility(R.id.close_button, View.GONE)
                collapsedView.setOnClickPendingIntent(
                    R.id.close_button,
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(context, CommandsListenerBroadcast::class.java).apply {
                            // The receiver gets this action when the close button is pressed.
                            // Request code 0 with the same intent reuses one PendingIntent across
                            // posts.
                            action = "NOTIFICATION_COMMAND_CANCEL_PUSH"
                        },
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                // Shows the random greeting chosen above.
                collapsedView.setTextViewText(R.id.notification_girl_message_text_view, content.message)
                collapsedView.setOnClickPendingIntent(
                    R.id.notification_chat_button,
                    content.createPendingIntent()
                )

                val CHANNEL_NAME = "notification_channel"
                // The channel id and the channel name share one string.
                val CHANNEL_ID = CHANNEL_NAME
                val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setSmallIcon(R.drawable.ic_notification)
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setAutoCancel(true)
                    setContentIntent(content.createPendingIntent())
                    setDefaults(Notification.DEFAULT_ALL)
                    setGroup("notification_group")
                    // From Android 12 on, the collapsed and heads-up views come from
                    // content.createRemoteViews. Below that, all three custom views use
                    // collapsedView.
                    setCustomContentView(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            content.createRemoteViews()
                        else
                            collapsedView
                    )
                    setCustomBigContentView(collapsedView)
                    setCustomHeadsUpContentView(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            content.createRemoteViews()
                        else
                            collapsedView
                    )
                }

                // A fixed id means each new post replaces the previous notification rather than
                // adding another one.
                val NOTIFICATION_ID = 12537

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val NOTIF_IMPORTANCE = NotificationManager.IMPORTANCE_HIGH

                val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NOTIF_IMPORTANCE)
                notificationChannel.description = "Notification"
                // The channel's lock-screen visibility is private even though the builder sets
                // public visibility.
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

                notificationChannel.lightColor = Color.BLUE
                // The channel is created on every post, and an existing id is not duplicated.
                notificationManager.createNotificationChannel(notificationChannel)

                val notification = notificationBuilder.build()

                notificationManager.notify(NOTIFICATION_ID, notification)
                lastContent = content
                // Only StandardPopupModel updates the standard timestamp, and that key is what the
                // remote-delay gate reads on later calls.
                if (isStandard) {
                    PreferencesBase.prefs.edit()
                        .putLong(KEY_LAST_STANDARD_PUSH_TIME, System.currentTimeMillis()).apply()
                }
                // Every shown popup resets the ten-minute gap. apply() writes the value
                // asynchronously.
                PreferencesBase.prefs.edit()
                    .putLong(KEY_LAST_PUSH_TIME, System.currentTimeMillis()).apply()

                return true
            }
        }
        // Reached when the app is in the foreground, or when less than ten minutes have passed
        // since the last push.
        pendingPopup = popupModel
        return false
    }

    companion object {
        /**
         * These preference keys store the epoch milliseconds of the last shown pushes.
         */
        private const val KEY_LAST_PUSH_TIME = "KEY_LAST_PUSH_TIME"
        private const val KEY_LAST_STANDARD_PUSH_TIME = "KEY_LAST_STANDARD_PUSH_TIME"
    }
}
