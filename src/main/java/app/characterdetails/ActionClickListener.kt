/*
 * Routes a view click to one of several actions chosen by `kind`, casting the untyped `target` to
 * the type that action needs, such as a popup menu, a callback, a fragment or a dialog. A wrong
 * pairing of kind and target is not caught at construction and only throws at click time. Any kind
 * other than 0 to 5 takes the last branch.
 */
package app.characterdetails

import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import callbacks.Callback
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import com.telriro.premiumhelper.b_2
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import app.config2.ConfigSource
import tickets.TicketAction

// Shared click listener; `kind` selects which action runs on `target`.
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as PopupMenu).show()
            1 -> (target as Callback?)?.invoke()
            2 -> {
                val configuration = b_2.a_2.a().j
                val source = ConfigSource.FirebaseConfig
                configuration.forcedConfigSource = source
                // The source is set on the live object and its enum name is also stored, so the
                // choice persists in preferences beyond this session.
                configuration.preferences.putString("forcedConfigSource", source.name)
                Toast.makeText(target as PhSecretSettingsActivity, "Forcing Firebase config source as default.", Toast.LENGTH_SHORT).show()
            }
            3 -> (target as TicketAction).invoke(TicketType.COLLECT_DAILY_BONUS, null)
            4 -> (target as JalleMexFragment).nextScreen()
            5 -> (target as CurrentTasksDialog).buttonTicketClick(TicketType.COLLECT_AWARDS_PHOTO, null)
            else -> (target as RubiesFragment).navigateBack()
        }
    }
}
