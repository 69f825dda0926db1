/*
 * Handles a view click by running the action that kind selects on target: navigating up or back,
 * navigating forward with a character, calling a stored callback or ticket function, claiming a
 * NEW_CHARACTER ticket, or calling PremiumAdsHelper.open. Targets are cast per kind, so a
 * mismatched target fails with ClassCastException at click time. Its kind numbers do not line up
 * with ActionClickListener's: for example, kind 0 here navigates up from RenvaViaFragment, while
 * there it navigates to a fixed destination.
 */
package app.ui.actions

import android.os.Bundle
import android.view.View
import app.ads.PremiumAdsHelper
import app.newmain.NewMainAdapter
import androidx.navigation.fragment.findNavController
import app.ui.callbacks.ThunkDispatcher
import app.util.UiUtils
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment

// One listener class shared by several screens; kind picks the action run on click.
class ClickHandler(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item: Any? = target
        // Each listed branch returns, so kind 4 and any unlisted value drop to the
        // DailyBonusDialog2 handling below the when.
        when (kind) {
            0 -> {
                (item as RenvaViaFragment).findNavController().navigateUp()
                return
            }
            1 -> {
                val fragment = item as CharacterDetailsFragment
                val context = fragment.requireContext()
                // There are three outcomes. When UiUtils.isAvailable is false, a dialog is shown
                // through MainActivity.dialogLauncher. Otherwise, a fragment opened from chat goes
                // back, and any other navigates forward with its character.
                if (!UiUtils.isAvailable(context)) {
                    // Needs the fragment attached to a MainActivity, or this cast and
                    // requireActivity throw.
                    val activity = fragment.activity as MainActivity
                    val hostActivity = fragment.requireActivity()
                    val dispatcher = ThunkDispatcher(0)
                    activity.dialogLauncher.show(hostActivity, dispatcher)
                } else if (fragment.arg.isFromChat) {
                    fragment.navigateBack()
                } else {
                    val bundle = Bundle()
                    val character = fragment.character
                    bundle.putParcelable("character", character)
                    bundle.putString("query", "")
                    // The ID must name a destination reachable from the current one, or the
                    // navigation library throws IllegalArgumentException.
                    fragment.findNavController().navigate(2131362096, bundle)
                }
                return
            }
            2 -> {
                (item as GalleryFragment).navigateBack()
                return
            }
            3 -> {
                val callback = item as (() -> Unit)?
                callback?.invoke()
                return
            }
            5 -> {
                // Unlike kind 8, the target is a bare function taking a ticket type and an
                // optional gift type, called here with no gift.
                val type = TicketType.COLLECT_AWARDS_PHOTO
                (item as (TicketType, SentGiftsCharacterType?) -> Unit).invoke(type, null)
                return
            }
            6 -> {
                PremiumAdsHelper.open((item as JalleMexFragment).activity, "name_for_character_fragment")
                return
            }
            7 -> {
                val listener = (item as NewMainAdapter).fragmentCallbacks
                listener?.onClick()
                return
            }
            8 -> {
                val type = TicketType.NEW_CHARACTER
                (item as CurrentTasksDialog).buttonTicketClick(type, null)
                return
            }
            else -> {}
        }
        // Runs only when PremiumAdsHelper.isActive is false; otherwise the click does nothing, and
        // target is never cast.
        if (!PremiumAdsHelper.isActive()) {
            val dialog = item as DailyBonusDialog2
            // premiumOpened is set before open is called, so it is already true when the premium
            // flow starts.
            dialog.premiumOpened = true
            PremiumAdsHelper.open(dialog.activity, "daily_bonus_dialog_2")
        }
    }
}
