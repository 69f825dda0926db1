/*
 * Handles taps on the new main screen by id: 0 opens the current tasks dialog, 1 and 2 dismiss the
 * shown dialog, and any other id opens a daily bonus screen.
 */
package newmain.chat

import navigation.MainDirections

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import app.dispatch.DispatchHelper

internal class NewMainClickListener(
    private val girlsHomeFragment: NewMainFragment,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // The view is disabled before navigating so a second tap cannot navigate twice;
                // nothing here re-enables it.
                v.isEnabled = false
                girlsHomeFragment.navigationMain(ActionOnlyNavDirections(R.id.action_global_currentTasksDialog))
            }
            1 -> {
                girlsHomeFragment.dismissDialog()
            }
            2 -> {
                girlsHomeFragment.dismissDialog()
            }
            else -> {
                v.isEnabled = false
                // Screen variant 1 picks toDailyBonus and any other value picks toDailyBonusAlt;
                // both get the same arguments.
                if (DispatchHelper.screenVariant() == 1L) {
                    girlsHomeFragment.navigationMain(MainDirections.toDailyBonus(true, 4))
                } else {
                    girlsHomeFragment.navigationMain(MainDirections.toDailyBonusAlt(true, 4))
                }
            }
        }
    }
}
