/*
 * Maps a view click to a screen action chosen by kind: navigating from a fragment or up out of
 * one, calling PremiumAdsHelper.open for the gallery, running a stored callback, or claiming an
 * OPEN_BIKINI ticket in the tasks dialog. Each branch casts target to the type its kind expects,
 * so pairing a kind with the wrong target throws ClassCastException only when the view is clicked.
 */
package app.ui.actions

import android.view.View
import app.ads.PremiumAdsHelper
import app.newmain.NewMainAdapter
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment

// One listener class shared by several screens; kind picks the action run on click.
class ActionClickListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item: Any? = target
        // Every listed branch returns, so only kinds without a branch (3, 4 and any unlisted
        // value) reach the DailyBonusDialog2 dismiss after the when.
        when (kind) {
            0 -> {
                val fragment = item as RenvaViaFragment
                fragment.navigatedAway = true
                fragment.navigationMain(androidx.navigation.ActionOnlyNavDirections(2131361852))
                return
            }
            1 -> {
                // A null target is allowed, and the click then does nothing.
                val action = item as (() -> Unit)?
                action?.invoke()
                return
            }
            2 -> {
                // Fragment.activity is null while detached, and it is passed on unchecked.
                PremiumAdsHelper.open((item as GalleryFragment).activity, "gallery_fragment")
                return
            }
            5 -> {
                (item as JalleMexFragment).findNavController().navigateUp()
                return
            }
            6 -> {
                // A null fragmentCallbacks makes the click a no-op.
                val listener = (item as NewMainAdapter).fragmentCallbacks
                listener?.onClick()
                return
            }
            7 -> {
                val type = TicketType.OPEN_BIKINI
                (item as CurrentTasksDialog).buttonTicketClick(type, null)
                return
            }
            else -> {}
        }
        (item as DailyBonusDialog2).dismiss()
    }
}
