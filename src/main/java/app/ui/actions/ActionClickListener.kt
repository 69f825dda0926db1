package app.ui.actions

import android.view.View
import android.widget.Toast
import app.ads.PremiumAdsHelper
import app.newmain.NewMainAdapter
import app.support.findNavController
import app.ui.listeners.ButtonAction
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import yads.p61

// One listener class shared by several screens; kind picks the action run on click.
class ActionClickListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item: Any? = target
        // Kinds 0 to 7 return from their own branch; any other kind falls through and dismisses
        // the daily bonus dialog.
        when (kind) {
            0 -> {
                val fragment = item as RenvaViaFragment
                // Set before navigationMain runs, so the flag is already true while that call
                // proceeds.
                fragment.navigatedAway = true
                fragment.navigationMain(androidx.navigation.ActionOnlyNavDirections(2131361852))
                return
            }
            1 -> {
                // The cast allows null, so a null target makes the click do nothing.
                val action = item as ButtonAction?
                action?.invoke()
                return
            }
            2 -> {
                PremiumAdsHelper.open((item as GalleryFragment).activity, "gallery_fragment")
                return
            }
            3 -> {
                // The source is switched before the Toast cast, so a wrong target type throws
                // after the change is made.
                val helper = com.telriro.premiumhelper.b_2.a_2.a()
                val source = nc.f_2.c_2.b
                val config = helper.j
                config.j = source
                config.d.m("forcedConfigSource", source.a)
                Toast.makeText(item as PhSecretSettingsActivity, "Forcing TOTO config source as default.", Toast.LENGTH_SHORT).show()
                return
            }
            4 -> {
                p61.a(item as p61, view)
                return
            }
            5 -> {
                findNavController(item as JalleMexFragment).navigateUp()
                return
            }
            6 -> {
                val listener = (item as NewMainAdapter).listener
                // A null listener leaves the click without effect.
                listener?.onClick()
                return
            }
            7 -> {
                val type = TicketType.OPEN_BIKINI
                (item as CurrentTasksDialog).handleTicket(type, null)
                return
            }
            else -> {}
        }
        (item as DailyBonusDialog2).dismiss()
    }
}
