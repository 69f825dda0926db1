package com.tordavan.chatgirlfriend.dailybonus

import com.tordavan.chatgirlfriend.endActivities
import com.tordavan.chatgirlfriend.forgetChatStandIn
import com.tordavan.chatgirlfriend.useChatStandIn
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonus1Binding
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.tordavan.chatgirlfriend.waitUntil

/**
 * A returning user whose stored streak is [day], last claimed at [lastClaim]: the app starts,
 * Home opens the first daily bonus dialog (stubs/remote-config.json: DAILY_BONUS_TYPE 1).
 */
class DailyBonusDriver(private val day: Long, private val lastClaim: Long) {

    lateinit var navController: NavController
    private lateinit var activity: MainActivity

    fun setUp() {
        useChatStandIn()
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(1)
        AppPreferences.PreferenceAccessor.saveLong(lastClaim, "DAILY_BONUS_LAST_DATE")
        AppPreferences.PreferenceAccessor.saveLong(day, "DAILY_BONUS_DAY")
    }

    /** Preferences live as long as the process: the next test starts as a first launch. */
    fun tearDown() {
        endActivities()
        forgetChatStandIn()
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        AppPreferences.preferences.edit().putLong("DAILY_BONUS_DAY", 0).putLong("DAILY_BONUS_LAST_DATE", 0)
            .putBoolean("IS_COLLECT_DAILY_BONUS_CHARACTER", false).commit()
    }

    fun startToDailyBonus(): DailyBonusDialog1 = startTo(R.id.dailyBonusDialog1, DailyBonusDialog1::class.java)

    /** Starts the app and waits for [destination], then gives its fragment of [type]. */
    fun <T> startTo(destination: Int, type: Class<T>): T {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navController = host().navController
        waitUntil { navController.currentDestination?.id == destination }
        return shown(type)
    }

    fun <T> shown(type: Class<T>): T = host().childFragmentManager.fragments.filterIsInstance(type).last()

    fun claim(dialog: DailyBonusDialog1) = (dialog.binding as DialogDailyBonus1Binding).claimButton.performClick()

    fun storedDay() = AppPreferences.preferences.getLong("DAILY_BONUS_DAY", 0)

    /** The signed-in user's coins in the Firestore stand-in's users document. */
    fun coins(): Long {
        val uid = FirebaseAuth.getInstance().uid
        @Suppress("UNCHECKED_CAST")
        val documents = FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
            .get(FirebaseFirestore.getInstance()) as Map<String, Map<String, Any?>>
        return (documents["users/$uid"]?.get("coins") as? Number)?.toLong() ?: 0L
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment

    fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)
}
