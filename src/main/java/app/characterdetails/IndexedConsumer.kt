/*
 * Dispatches one incoming value to a screen-specific handler picked by kind. It can navigate from
 * the details screen, store a coin count on the chat screen, refresh the special-character
 * selection or one gallery row, or write a countdown into the daily bonus dialog's timer. owner
 * must be the fragment or dialog the chosen branch casts it to, and every branch returns Unit.
 */
package app.characterdetails

import app.support.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import app.util.formatDuration

/** Handles a value for one of several consumers on [owner], selected by [kind]. */
class IndexedConsumer(@JvmField val owner: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            // The incoming value is ignored in this branch.
            0 -> {
                (owner as CharacterDetailsFragment).findNavController()
                    .navigate(R.id.action_characterDetailsFragment_to_settingsFragment2, null)
                Unit
            }
            1 -> {
                val model = obj as RemoteUserModel?
                val coins = model?.coins
                // A null model or null coins gives 0. toInt keeps only the low 32 bits, so counts
                // above Int.MAX_VALUE wrap around.
                val longValue: Long = coins ?: 0L
                val number = longValue.toInt()
                (owner as ChatFragment).pendingGiftCount = number
                Unit
            }
            2 -> {
                val model = obj as RemoteUserModel?
                val adapter = (owner as CreateCharacterFragment).adapterSpecial
                // A null model clears the selection to an empty list, and notifyDataSetChanged
                // then rebinds every row.
                adapter.selectedIds = model?.specialCharacters ?: emptyList()
                adapter.notifyDataSetChanged()
                Unit
            }
            3 -> {
                val position = obj as Int
                val adapter = (owner as GalleryFragment).galleryAdapter
                adapter.timePassed = true
                // Only the row at the given position is rebound.
                adapter.notifyItemChanged(position)
                Unit
            }
            else -> {
                // Any kind outside 0 to 3 lands here and needs a non-null Long. The three parts
                // from formatDuration are joined with colons into the timer text.
                val (hours, minutes, seconds) = formatDuration(obj as Long)
                val binding = (owner as DailyBonusDialog2).binding
                binding.tvTimer.text = "$hours:$minutes:$seconds"
                Unit
            }
        }
    }
}
