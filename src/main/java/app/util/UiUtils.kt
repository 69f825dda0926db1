package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketModel
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import java.util.Calendar
import java.util.Locale

/**
 * Dodaje callback na obsługę wciśnięcia przycisku "Wstecz".
 *
 * @param fragment Fragment, w którym dodajemy obsługę "Wstecz".
 * @param callback Funkcja, która zostanie wywołana przy wciśnięciu "Wstecz".
 */
fun addOnBackPressedCallback(fragment: Fragment, callback: OnBackPressedCallback.() -> Unit) {
    // Registered against the fragment's view lifecycle, so the callback is removed when the view
    // is destroyed. This must be called only while the view exists.
    val dispatcher = fragment.requireActivity().onBackPressedDispatcher
    val lifecycleOwner = fragment.viewLifecycleOwner
    dispatcher.addCallback(lifecycleOwner, onBackPressed = callback)
}

/**
 * Formatuje czas trwania (w sekundach) na format HH:mm:ss.
 *
 * @param seconds Czas trwania w sekundach.
 * @return Trójka: godziny, minuty, sekundy (jako String).
 */
fun formatDuration(seconds: Long): Triple<String, String, String> {
    // Hours are not wrapped at 24, and %02d pads but never truncates. For example, 3725 gives
    // "01", "02", "05" and 90000 gives "25", "00", "00".
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60
    return Triple(
        String.format("%02d", hours),
        String.format("%02d", minutes),
        String.format("%02d", remainingSeconds)
    )
}

/**
 * Rozpoczyna odliczanie do północy i aktualizuje TextView z czasem.
 *
 * @param textView TextView, do którego ma być wpisywany odliczony czas.
 * @param callback Funkcja wywoływana po zakończeniu odliczania.
 */
fun startCountdownToMidnight(textView: TextView, callback: Function0<Unit>) {
    val now = Calendar.getInstance()
    // Godzina 24 oznacza północ następnego dnia
    val nextMidnight = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 24)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }

    // The timer runs from now to the next local midnight, ticking every 1000 ms. The callback runs
    // once, in onFinish.
    val timeService: CountDownTimer =
        object : CountDownTimer(nextMidnight.timeInMillis - now.timeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3725000 ms left is shown as 01:02:05.
                val hours =
                    millisUntilFinished / (1000 * 60 * 60) // Oblicz godziny
                val minutes =
                    (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60) // Oblicz minuty
                val seconds =
                    (millisUntilFinished % (1000 * 60)) / 1000 // Oblicz sekundy
                if (now.after(nextMidnight)) {
                    nextMidnight.add(Calendar.DAY_OF_YEAR, 1)
                }
                textView.text =
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }

            override fun onFinish() {
                callback.invoke()
            }
        }
    timeService.start()
    // Detaching the view (for example when its screen is destroyed) stops the countdown. If the
    // same view is attached again, a new countdown to midnight starts.
    textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        private var cancelled = false

        override fun onViewAttachedToWindow(v: View) {
            if (cancelled) {
                v.removeOnAttachStateChangeListener(this)
                startCountdownToMidnight(textView, callback)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            timeService.cancel()
            cancelled = true
        }
    })
}

/**
 * Tworzy opis modelu AlvoRixModel w czytelnym formacie tekstowym.
 *
 * @param girl Model dziewczyny.
 * @return Tekstowy opis modelu.
 */
fun describeGirlModel(girl: AlvoRixModel): String {
    val name = girl.name
    val relationship = girl.relationship.name
    val flirty = girl.flirty
    val emotional = girl.emotional
    val optimistic = girl.optimistic

    return "$name (relationship = $relationship, flirty = $flirty, emotional = $emotional, optimistic = $optimistic)"
}


/**
 * Zwraca indeks języka na podstawie aktualnych ustawień języka w systemie.
 *
 * @return Indeks przypisany do aktualnego języka.
 */
val languageIndex: Int
    get() =
        when (Locale.getDefault().language) {
            "de" -> 1
            "es" -> 2
            "fr" -> 3
            "it" -> 4
            "pt" -> 5
            "ar" -> 6
            "ja" -> 7
            else -> 0
        }


/**
 * Liczy wysłane prezenty użytkownika pasujące do wymagań biletu.
 *
 * @param updateUser Dane użytkownika.
 * @param ticket Bilet z danymi o wysłanych prezentach.
 * @return Para liczb: liczba prezentów użytkownika, liczba prezentów do wysłania.
 */
fun countSentGifts(updateUser: UserLevelModel, ticket: TicketModel): Pair<Int, Int> {
    // If the ticket has no sentGifts, or its type matches no branch, the result is (0, 0), or (0,
    // needed).
    var userGiftsCount = 0
    val apiFileName = ticket.sentGifts?.second
    val giftsNeeded = ticket.sentGifts?.third ?: 0

    // sentGifts keys are level strings. ANY counts across all levels, RARE only "4", EPIC "5" and
    // "6", and LEVEL_6 only "6".
    when (ticket.sentGifts?.first) {
        SentGiftsCharacterType.ANY ->
            userGiftsCount = updateUser.sentGifts.entries.sumOf { entry ->
                entry.value.count { it == apiFileName }
            }

        SentGiftsCharacterType.RARE ->
            userGiftsCount = updateUser.sentGifts
                .filter { it.key == "4" }
                .entries.sumOf { entry ->
                    entry.value.count { it == apiFileName }
                }

        // Here "any" acts as a wildcard that counts every gift in levels 5 and 6.
        SentGiftsCharacterType.EPIC ->
            userGiftsCount = updateUser.sentGifts
                .filter { it.key == "5" || it.key == "6" }
                .entries.sumOf { entry ->
                    entry.value.count { it == apiFileName || apiFileName == "any" }
                }

        SentGiftsCharacterType.LEVEL_6 ->
            // Każdy prezent liczony jest tylko raz
            userGiftsCount = updateUser.sentGifts
                .filter { it.key == "6" }
                .entries.sumOf { entry ->
                    entry.value.toSet().count {
                        // Only this branch also treats "all" as a wildcard.
                        it == apiFileName || apiFileName == "any" || apiFileName == "all"
                    }
                }

        else -> {}
    }
    return Pair(userGiftsCount, giftsNeeded)
}

/**
 * Programowo zamyka klawiaturę.
 *
 * @param activity Aktualna aktywność.
 * @param view     Bieżący widok.
 */
fun hideKeyboard(activity: FragmentActivity, view: View) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Sprawdza, czy urządzenie jest podłączone do internetu.
 *
 * @param context Kontekst aplikacji.
 * @return True, jeśli urządzenie jest połączone, w przeciwnym razie false.
 */
fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // activeNetworkInfo is null when no network is active, which gives false.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

/**
 * Nawiguje do jednego z dwóch celów w zależności od poziomu.
 *
 * @param navController Kontroler nawigacji.
 * @param level Poziom; 2 i 3 wybierają pierwszy cel, pozostałe drugi.
 */
fun navigateToLevelDestination(navController: NavController, level: Long) {
    // Levels 2 and 3 go to levelsFragment_1. Every other value, including 0 and negatives, goes to
    // giftsFragment.
    val destination = when (level) {
        2L, 3L -> R.id.levelsFragment_1
        else -> R.id.giftsFragment
    }
    navController.navigate(destination, null)
}

/**
 * Tworzy etykietę procentową.
 *
 * @param index   Indeks; procent to index * 10.
 * @param prefix  Prefiks etykiety.
 * @return Para: etykieta i flaga (zawsze false).
 */
fun formatPercentLabel(index: Int, prefix: String): Pair<String, Boolean> {
    // For example, index 3 with prefix "x" gives "x-30%".
    val start = index * 10
    return Pair("$prefix-$start%", false)
}

/**
 * The helpers above under the object name most callers use (UiUtils.isNetworkConnected(...), and
 * static calls from Java), plus the language index and a plain toast.
 */
object UiUtils {
    @JvmStatic
    fun addOnBackPressedCallback(fragment: Fragment, callback: OnBackPressedCallback.() -> Unit) = app.util.addOnBackPressedCallback(fragment, callback)

    @JvmStatic
    fun countSentGifts(updateUser: UserLevelModel, ticket: TicketModel): Pair<Int, Int> = app.util.countSentGifts(updateUser, ticket)

    @JvmStatic
    fun getLanguageIndex(): Int = com.tordavan.chatgirlfriend.presentation.utils.getLanguageIndex()

    @JvmStatic
    fun hideKeyboard(activity: FragmentActivity, view: View) = app.util.hideKeyboard(activity, view)

    /**
     * True when a network connection is up.
     */
    @JvmStatic
    fun isAvailable(context: Context): Boolean = app.util.isNetworkConnected(context)

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = app.util.isNetworkConnected(context)

    @JvmStatic
    fun navigateToLevelDestination(navController: NavController, level: Long) = app.util.navigateToLevelDestination(navController, level)

    @JvmStatic
    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun startCountdownToMidnight(textView: TextView, callback: Function0<Unit>) = app.util.startCountdownToMidnight(textView, callback)
}
