/*
 * Runs a foreground service that owns a panel overlay and a notification controller, and registers
 * battery and user-present receivers on the application context. Both onCreate and onStartCommand
 * lead to initPanel, which creates the overlay once, posts its update to the main thread and
 * starts foreground through the notification controller. The companion instance is the shared
 * handle that the receivers use to reach notificationState; it is set on start and cleared in
 * onDestroy. Below Android 14, onDestroy detaches the notification, may schedule
 * RestartPanelReceiver five seconds later and unregisters both receivers. PanelServiceHelper
 * starts the service and checks whether it is running.
 */
package com.tordavan.chatgirlfriend.data.panel.service

import app.ads.PremiumAdsHelper
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.tordavan.chatgirlfriend.data.panel.receiver.RestartPanelReceiver
import app.panel.PanelNotificationController as PanelNotificationState
import panel.PanelOverlay
import receivers.BatteryStateReceiver
import receivers.UserPresentReceiver

class PanelService : Service() {
    companion object {
        /**
         * Process-wide handle read by ActionReceiver, CommandsListenerBroadcast and
         * RepeatingNotificationReceiver; they all do nothing while it is null.
         */
        var instance: PanelService? = null
    }

    var overlay: PanelOverlay? = null
    /**
     * Replaced by a new controller on every initPanel call.
     */
    var notificationState: PanelNotificationState? = null

    /**
     * Kept so onDestroy can unregister the same receiver objects it registered.
     */
    private var batteryReceiver: BatteryStateReceiver? = null
    private var presentReceiver: UserPresentReceiver? = null

    override fun onCreate() {
        super.onCreate()
        // When an instance is already set, this one skips receiver registration and initPanel
        // entirely.
        if (instance != null) return

        instance = this

        val receiver = BatteryStateReceiver()
        val userPresentReceiver = UserPresentReceiver()
        batteryReceiver = receiver
        presentReceiver = userPresentReceiver

        val appContext = this.applicationContext
        appContext.apply {
            // Reset before registering because ACTION_BATTERY_CHANGED is sticky, so registration
            // delivers the current battery state right away.
            receiver.state = BatteryStateReceiver.BatteryState.Unknown
            registerReceiver(receiver, IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
            })

            registerReceiver(userPresentReceiver, IntentFilter().apply {
                addAction(Intent.ACTION_USER_PRESENT)
            })
        }
        this.initPanel()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared first so the receivers stop reaching this service's notification state.
        PanelService.instance = null

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // DETACH leaves the notification on screen after the service leaves the foreground.
            stopForeground(STOP_FOREGROUND_DETACH)

            // Schedule a restart of the service a few seconds after it was destroyed
            if(!PremiumAdsHelper.canShowAds())
            {
                val appContext = this.applicationContext
                val alarmIntent = Intent(appContext, RestartPanelReceiver::class.java).apply {
                    action = "PANEL_SERVICE_ACTION"
                }
                // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each
                // destroy, so a new alarm replaces the previous one instead of adding another.
                val pendingIntent =
                    PendingIntent.getBroadcast(
                        appContext,
                        0,
                        alarmIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                val alarmManager =
                    appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                val time = System.currentTimeMillis() + 5000
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12 and later without the exact-alarm permission, no alarm is set
                    // and no restart follows.
                    if (alarmManager.canScheduleExactAlarms())
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            time,
                            pendingIntent
                        )
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
                }
            }

            // The fields are nulled before unregistering, so a repeated onDestroy finds null and
            // unregisters nothing.
            val receiver = batteryReceiver
            val userPresentReceiver = presentReceiver
            batteryReceiver = null
            presentReceiver = null

            val appContext = this.applicationContext
            appContext.apply {
                receiver?.state = BatteryStateReceiver.BatteryState.Unknown
                // unregisterReceiver throws if the receiver is not registered; the error is only
                // logged.
                try {
                    receiver?.let { unregisterReceiver(it) }
                } catch (e: Exception) {
                    Log.d("tag_receiver", e.message.toString())
                }

                try {
                    userPresentReceiver?.let { unregisterReceiver(it) }
                } catch (e: Exception) {
                    Log.d("tag_receiver", e.message.toString())
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated start creates the overlay if it is missing, otherwise it refreshes the
        // existing overlay on the main thread.
        if (PanelService.instance != null) {
            val panelOverlay = overlay
            if (panelOverlay == null) initPanel()
            else Handler(Looper.getMainLooper()).post {
                panelOverlay.update()
            }
            return START_STICKY
        }
        PanelService.instance = this
        initPanel()
        return START_STICKY
    }

    /**
     * Posts the overlay update to the main looper, so it runs after the current call returns. The
     * controller is then rebuilt and foreground started on every call.
     */
    private fun initPanel() {
        if (overlay == null)
            overlay = PanelOverlay(this)
        overlay?.let {
            Handler(Looper.getMainLooper()).post {
                it.update()
            }
        }
        notificationState = PanelNotificationState(this)
        PanelNotificationState.startForegroundCompat(notificationState!!)
    }

    object PanelServiceHelper {
        /**
         * Returns silently when notifications are disabled or on Android 14 and later, and
         * swallows any exception, so callers cannot tell whether the service started.
         */
        fun startPanelService(context: Context) {
            try {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationsEnabled = notificationManager.areNotificationsEnabled()

                if (!notificationsEnabled) return
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return

                ContextCompat.startForegroundService(
                    context,
                    Intent(context, PanelService::class.java)
                )

            } catch (_: Exception) {
            }
        }

        /**
         * Matches running services by class name; getRunningServices is deprecated and since
         * Android 8 reports only the caller's own services.
         */
        fun isServiceRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            this.let {
                for (service in
                manager.getRunningServices(Int.MAX_VALUE)) {
                    if (PanelService::class.java.name == service.service.className)
                        return true
                }
            }
            return false
        }
    }
}
