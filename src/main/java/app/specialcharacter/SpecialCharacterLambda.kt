/*
 * Dispatches on kind to one of several small actions. Kind 0 shows a toast on the
 * special-character screen, kind 4 forwards an error, kind 5 filters a list, and kind 6 checks a
 * database table. Any other kind returns null.
 */
package app.specialcharacter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.databinding.DataBindingUtil
import androidx.sqlite.SQLiteConnection as SqlConnection
import app.toast.CustomToastAlt
import app.util.hide
import com.tordavan.chatgirlfriend.databinding.FragmentSpecialCharacterBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel
import app.binding.SingleTextBinding

class SpecialCharacterLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val event = value as SpecialCharacterViewModel.UiEvent
                val fragment = target as SpecialCharacterFragment
                // Only the no-op event hides the spinner and shows the toast; every other event
                // just returns Unit.
                if (event == SpecialCharacterViewModel.NoOpEvent) {
                    val progressCircular = (fragment.binding as FragmentSpecialCharacterBinding).progressCircular
                    progressCircular.hide()
                    val context = fragment.requireContext()
                    val message = fragment.getString(2132017830)
                    val root = (fragment.binding as FragmentSpecialCharacterBinding).root
                    val toast = CustomToastAlt(context)
                    toast.message = message
                    val inflater = LayoutInflater.from(toast.context)
                    // Inflating against root with attachToRoot false uses the root only for layout
                    // parameters, and the toast owns the view.
                    val toastBinding = DataBindingUtil.inflate<SingleTextBinding>(
                        inflater,
                        2131558734,
                        root as ViewGroup,
                        false
                    )
                    toast.helper = toastBinding
                    toastBinding.textView.text = toast.message
                    toast.setView(toastBinding.root)
                    val messageView = toastBinding.textView
                    // Drop the message in from above the top edge and let it bounce into place
                    messageView.translationY =
                        -(Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * 90.0f)
                    messageView.animate().translationY(0.0f).setDuration(700L)
                        .setInterpolator(BounceInterpolator()).start()
                    toast.setGravity(55, 0, 0)
                    toast.setDuration(1)
                    toast.show()
                }
                return Unit
            }

            4 -> {
                val error = value as Throwable
                // A Throwable that is not an Exception throws ClassCastException. A null target
                // skips the call, but true is still returned.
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
                val stmt = connection.prepare("SELECT EXISTS(SELECT 1 FROM opened_images_from_reward WHERE imageUrl = ? LIMIT 1)")
                val requestLine = target as String?
                try {
                    if (requestLine == null) {
                        // A null value binds SQL NULL, and imageUrl = NULL matches no row, so the
                        // query yields false.
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, requestLine)
                    }
                    if (stmt.step()) {
                        // EXISTS yields 0 or 1, mapped to false or true. A NULL column, or a step
                        // with no row, gives null.
                        return when (val existsValue = if (stmt.isNull(0)) null else stmt.getLong(0).toInt()) {
                            null -> null
                            else -> existsValue != 0
                        }
                    } else {
                        return null
                    }
                } finally {
                    // The statement is closed on every path, including when binding or stepping
                    // throws.
                    stmt.close()
                }
            }

        }
        return null
    }
}
