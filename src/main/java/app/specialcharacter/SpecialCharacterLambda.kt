package app.specialcharacter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import app.toast.CustomToastAlt
import app.util.hide
import binding.DataBindingHelper
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel
import database.SqlDatabase
import app.binding.ProgressButtonBindingBase
import app.binding.SingleTextBinding
import datastore.EditablePreferenceSet
import datastore.PreferenceSet
import geometry.PackedOffset
import gestures.OffsetResolver
import lookup.Entry
import lookup.EntryResolver
import persistence.DatabaseHolder
import sqlite.SqlConnection
import tracking.DailyCounter

/**
 * Dispatches on kind: target is the captured receiver and value the argument, each cast to the
 * type that kind expects, so a mismatched pair throws ClassCastException.
 */
class SpecialCharacterLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val event = value as SpecialCharacterViewModel.UiEvent
                val fragment = target as SpecialCharacterFragment
                // Only NoOpEvent hides the spinner and shows the toast; any other event returns
                // Unit without touching the UI.
                if (event == SpecialCharacterViewModel.NoOpEvent) {
                    val progressCircular = (fragment.binding as ProgressButtonBindingBase).progressCircular
                    progressCircular.hide()
                    val context = fragment.requireContext()
                    val message = fragment.getString(2132017830)
                    val root = (fragment.binding as ProgressButtonBindingBase).root
                    val toast = CustomToastAlt(context)
                    toast.message = message
                    val inflater = LayoutInflater.from(toast.toastContext)
                    // attachToRoot is false, so root only supplies layout params and the toast
                    // owns the inflated view.
                    val toastBinding = DataBindingHelper.inflateInternal(
                        inflater,
                        2131558734,
                        root as ViewGroup,
                        false,
                        null
                    ) as SingleTextBinding
                    toast.binding = toastBinding
                    toastBinding.message.text = toast.message
                    toast.setView(toast.binding.root)
                    val messageView = toast.binding.message
                    // Drop the message in from above the top edge and let it bounce into place
                    messageView.translationY =
                        -(Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * 90.0f)
                    // The start offset is 90 dp in pixels. At 480 dpi, 480 / 160 * 90 = 270 px
                    // above the rest position, animated back to 0 over 700 ms.
                    messageView.animate().translationY(0.0f).setDuration(700L)
                        .setInterpolator(BounceInterpolator()).start()
                    toast.setGravity(55, 0, 0)
                    toast.setDuration(1)
                    toast.show()
                }
                return Unit
            }

            1 -> {
                val offset = value as PackedOffset
                val resolver = target as OffsetResolver
                // resolve works on the raw packed long, so the result is wrapped again for the
                // caller.
                val resolved = resolver.resolve(resolver.anchor, offset.packedValue, resolver.bounds)
                return PackedOffset(resolved)
            }

            2 -> {
                (target as DatabaseHolder).database = value as SqlDatabase
                return Unit
            }

            3 -> {
                val response = value as Entry
                // Returns whatever find yields for the entry's key, absent results included.
                return (target as EntryResolver).lookup.find(response.key)
            }

            4 -> {
                val error = value as Throwable
                @Suppress("UNCHECKED_CAST")
                (target as ((Exception) -> Any?)?)?.invoke(error as Exception)
                return true
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                return (value as MutableList<Any?>).retainAll(target as Collection<Any?>)
            }

            6 -> {
                val connection = value as SqlConnection
                // EXISTS yields exactly one row holding 0 or 1.
                val stmt = connection.prepare("SELECT EXISTS(SELECT 1 FROM opened_images_from_reward WHERE imageUrl = ? LIMIT 1)")
                val requestLine = target as String?
                try {
                    // A null URL binds SQL NULL. imageUrl = NULL matches no row, so the answer is
                    // false.
                    if (requestLine == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, requestLine)
                    }
                    if (stmt.step()) {
                        // A NULL column maps to null. Any nonzero value means true.
                        return when (val existsValue = if (stmt.isNull(0)) null else stmt.getLong(0).toInt()) {
                            null -> null
                            else -> existsValue != 0
                        }
                    } else {
                        return null
                    }
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    stmt.close()
                }
            }

            else -> {
                // Prunes per-day set preferences. Entries that are not sets, including the count
                // itself, are skipped.
                val preferences = value as EditablePreferenceSet
                val counter = target as DailyCounter
                var count = 0L
                for ((key, set) in preferences.asMap()) {
                    if (set !is Set<*>) continue

                    @Suppress("UNCHECKED_CAST")
                    val identifier = key as PreferenceSet.Key<Set<String>>
                    @Suppress("UNCHECKED_CAST")
                    val date = set as Set<String>
                    // Computed per entry, so entries read across midnight may compare against
                    // different days.
                    val today = counter.formatDay(System.currentTimeMillis())
                    // A set containing today collapses to just today and is counted. Any other set
                    // is removed.
                    if (date.contains(today)) {
                        preferences.set(identifier, java.util.Set.of(today))
                        count++
                    } else {
                        preferences.remove(identifier)
                    }
                }
                // Zero removes the key instead of storing 0. Example: three sets, two holding
                // today, gives count 2, and the third is removed.
                if (count == 0L) {
                    preferences.remove(DailyCounter.countKey)
                } else {
                    preferences.set(DailyCounter.countKey, count)
                }
                return null
            }
        }
    }
}
