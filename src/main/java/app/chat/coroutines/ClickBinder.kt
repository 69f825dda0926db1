/*
 * Handles two unrelated clicks chosen by kind. Kind 0 toggles the report-button row of a photo
 * message, and every other kind saves the bio of the character being created and moves on to the
 * unique-features screen. Both target and extra are cast per branch, so they must match the kind.
 */
package app.chat.coroutines

import android.view.View
import app.binding.FormBinding
import app.binding.PhotoMessageViewHolder
import app.character.create.CreateCharacterViewModel
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment
import kotlin.jvm.internal.Ref

class ClickBinder(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // target = BooleanRef, extra = ChatViewHolder
                // The flag lives in a BooleanRef outside this listener, so its state survives
                // between clicks; each click flips it and sets the row to GONE or VISIBLE to
                // match.
                val isSelected = target as Ref.BooleanRef
                if (isSelected.element) {
                    isSelected.element = false
                    ((extra as ChatViewHolder).binding as PhotoMessageViewHolder).llReportButtons.visibility = View.GONE
                } else {
                    isSelected.element = true
                    ((extra as ChatViewHolder).binding as PhotoMessageViewHolder).llReportButtons.visibility = View.VISIBLE
                }
            }
            else -> { // target = VelleVelFragment, extra = FormBinding
                val f = target as VelleVelFragment
                val alvoRix = (f.viewModel as CreateCharacterViewModel).alvoRix
                val field = (extra as FormBinding).editText
                // Input is trimmed, and empty input falls back to the field's hint; for example, "
                // " with hint "Shy" stores "Shy" as the bio.
                val value = field.text.trim().toString().ifEmpty { field.hint.toString() }
                alvoRix.bio = value
                f.navigationMain(ActionDirections(R.id.uniqueFeaturesFragment))
            }
        }
    }
}
