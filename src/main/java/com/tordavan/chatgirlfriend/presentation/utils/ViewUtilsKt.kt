/*
 * Shared helpers for fragments: back-press and fragment-result hooks tied to the view lifecycle,
 * one-time visit analytics, duration formatting, a countdown to the next local midnight, currency
 * and language lookups, gift counting for tickets, keyboard and connectivity checks, and
 * navigation shortcuts. trackFragmentVisit keeps its state in a string set in shared preferences
 * under "FO_VISIT_KEY". The fragment extensions read viewLifecycleOwner, so they need the
 * fragment's view to exist.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import analytics.AnalyticsLogger as AnalyticsTracker
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase.Companion.sharedPreferences
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketModel
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import java.util.Calendar
import java.util.Currency
import java.util.HashSet
import java.util.Locale

var isBackHandlerEnabled = false
fun Fragment.addBackPressedCallback(onBackPressedCallback: OnBackPressedCallback.() -> Unit) {
    // Tied to the view lifecycle so the callback goes away with the fragment's view
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = onBackPressedCallback)
}

/**
 * Logs "fo_<name>" with item = 1 only when the name is missing from the stored set, and stores the
 * name first, so later calls for it log nothing.
 */
fun trackFragmentVisit(fragmentName: String) {
    val visitedFragments = sharedPreferences.getStringSet("FO_VISIT_KEY", HashSet<String>()) ?: HashSet()
    if (!visitedFragments.contains(fragmentName)) {
        // The set returned by getStringSet must not be changed in place, so a mutable copy is
        // edited and written back.
        val updatedFragments = (sharedPreferences.getStringSet("FO_VISIT_KEY", HashSet<String>()) ?: HashSet()).toMutableSet()
        updatedFragments.add(fragmentName)
        sharedPreferences.edit().putStringSet("FO_VISIT_KEY", updatedFragments).apply()
        val eventName = "fo_$fragmentName"
        val bundle = Bundle()
        bundle.putInt("item", 1)
        AnalyticsTracker.getInstance().logEvent(bundle, eventName)
    }
}

/**
 * Splits seconds into zero-padded hours, minutes and seconds; 3725 gives "01", "02", "05". Hours
 * are not wrapped at 24.
 */
fun Long.splitDuration(): Triple<String, String, String> {
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val seconds = this % 60

    return Triple(
        String.format("%02d", hours),
        String.format("%02d", minutes),
        String.format("%02d", seconds)
    )
}

fun startMidnightCountdown(textView: TextView, timerEnd: () -> Unit) {
    val currentTime = Calendar.getInstance()
    val midnightTime = Calendar.getInstance()
    // A lenient Calendar rolls hour 24 over to 00:00 of the next day; at 23:30:00 the difference
    // is about 1,800,000 ms.
    midnightTime.set(Calendar.HOUR_OF_DAY, 24)
    midnightTime.set(Calendar.MINUTE, 0)
    midnightTime.set(Calendar.SECOND, 0)

    val timeDifferenceMillis = midnightTime.timeInMillis - currentTime.timeInMillis

    CountdownTextTimer(timeDifferenceMillis, currentTime, midnightTime, textView, timerEnd).start()
}

fun createPercentBadge(index: Int, name: String): Pair<String, Boolean> {
    // Index 3 with name "x" gives ("x-30%", false); the flag is true only for index 8 and above.
    val description  = "$name-${10 * index}%"
    return Pair(description, index > 7)
}

fun String?.currencySymbol(): String? {
    try {
        // A null code becomes "", which Currency rejects, so the catch returns null; an unknown
        // code is returned unchanged.
        val symbol = Currency.getInstance(this ?: "").getSymbol(Locale.getDefault())
        // A symbol that does not start with a currency character, such as a letter code, gets a
        // trailing space so an amount can follow.
        return if (Character.getType(symbol.first()) != Character.CURRENCY_SYMBOL.toInt()) "$symbol " else symbol
    } catch (e: Exception) {
        return this
    }
}

fun describe(model: AlvoRixModel): String {
    return "${model.name} (relationship = ${model.relationship.name}, flirty = ${model.flirty}, emotional = ${model.emotional}, optimistic = ${model.optimistic})"
}

fun Fragment.listenForFragmentResult(key: String, listener: FragmentResultListener) {
    // Listens on the parent's fragment manager, where setFragmentResult below posts, and stops
    // with this fragment's view.
    parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner, listener)
}

fun getLanguageIndex(): Int {
    // Languages not listed fall back to 0, the same index as English.
    return when (Locale.getDefault().language) {
        "en" -> 0
        "de" -> 1
        "es" -> 2
        "fr" -> 3
        "it" -> 4
        "pt" -> 5
        "ar" -> 6
        "ja" -> 7
        else -> 0
    }
}

/**
 * Counts gifts matching the ticket's required gift, with the ticket's type limiting which map keys
 * are scanned, and returns (found, required); a null sentGifts gives (0, 0).
 */
fun countSentGifts(updateUser: UserLevelModel, ticketModel: TicketModel): Pair<Int, Int> {
    var total = 0
    val requiredGift = ticketModel.sentGifts?.second
    val requiredCount = ticketModel.sentGifts?.third?.toInt() ?: 0
    when(ticketModel.sentGifts?.first) {
        SentGiftsCharacterType.ANY -> {
            // ANY scans every key and matches the gift exactly, with no "any" wildcard.
            total = updateUser.sentGifts.values.fold(0) { acc, v ->
                acc + v.count { it == requiredGift }
            }
        }
        SentGiftsCharacterType.RARE -> {
            updateUser.sentGifts.filterKeys { it == "4" }.values.forEach {
                total+= it.count { it == requiredGift }
            }

        }
        SentGiftsCharacterType.EPIC -> {
            updateUser.sentGifts.filterKeys { it == "5" || it == "6" }.values.forEach {
                // Here a required gift of "any" counts every entry under keys "5" and "6".
                total+= it.count { it== requiredGift || requiredGift == "any" }
            }
        }
        SentGiftsCharacterType.LEVEL_6 -> {
            updateUser.sentGifts.filterKeys { it == "6" }.values.forEach {
                // toSet counts each distinct gift once, so ["a", "a", "b"] with "any" gives 2.
                total+= it.toSet().count { it == requiredGift || requiredGift == "any" || requiredGift == "all"}
            }
        }
        else -> {

        }
    }

    return Pair(total, requiredCount)
}

fun hideKeyboard(activity: Activity, view: View) {
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

fun Fragment.setFragmentResult(key: String, bundle: Bundle) {
    parentFragmentManager.setFragmentResult(key, bundle)
}

fun NavController.navigateToBilling(previousScreen: String, discount: Double?) {
    val action = if (discount == 5.0) {

    } else {

    }
    val bundle = Bundle()
    // The destination receives only the calling screen, under "previousScreen".
    bundle.putString("previousScreen", previousScreen)
    navigate(R.id.billingFragment4, bundle)
}

fun NavController.navigateToWelcome(action: Long) {
    // Actions 2 and 3 both open welcomeFragment2; 1 and any other value open welcomeFragment.
    val welcomeFragment = when (action) {
        1L -> R.id.welcomeFragment
        2L -> R.id.welcomeFragment2
        3L -> R.id.welcomeFragment2
        else -> R.id.welcomeFragment
    }

    navigate(welcomeFragment, null)
}
