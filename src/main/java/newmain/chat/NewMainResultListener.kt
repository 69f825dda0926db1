/*
 * Receives two kinds of results for the new main fragment: a fragment result that reopens a daily
 * screen, and the boolean outcome of a permission request. Both paths act through the fragment,
 * reading its source, view model and permission helper.
 */
package newmain.chat

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import directions.NavActionCharacter
import directions.NavActionDaily
import app.dispatch.DispatchHelper
import extensions.FragmentActions
import helpers.ActivityActions

internal class NewMainResultListener(
    private val girlsHomeFragment: NewMainFragment
) : ActivityResultCallback<Boolean>, FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing key reads as false. When openChat is true, the chosen action gets (true,
        // false, true); when false, it gets (false, true, true).
        val openChat = bundle.getBoolean("RESULT_REOPEN_DAILY_DIALOG")

        // Any other request key is ignored.
        when(requestKey) {
            "RESULT_REOPEN_DAILY_DIALOG" -> {
                if (DispatchHelper.screenVariant() == 1L) {
                    girlsHomeFragment.navigationMain(NavActionCharacter(openChat, !openChat, true))
                } else {
                    girlsHomeFragment.navigationMain(NavActionDaily(openChat, !openChat, true))
                }
            }

        }
    }

    // Result of the notification permission request.
    override fun onActivityResult(result: Boolean) {
        // On denial, a billing source runs the no-op defaultAction0.
        // notificationPermissionFragment opens only when SystemDialogCount is above two, so from
        // the third dialog on, and only for users without an active subscription.
        if (!result) {
            if (girlsHomeFragment.source == "billing") {
                ActivityActions.perform(girlsHomeFragment.requireActivity(), NewMainDefaultAction.defaultAction0)
            }
            val permissionHelper = girlsHomeFragment.permissionHelper
            if (permissionHelper.preferences.getInt("SystemDialogCount", 0) > 2 &&
                !girlsHomeFragment.viewModel.subscriptionUseCase.hasActiveSubscription()
            ) {
                girlsHomeFragment.findNavController().navigate(R.id.notificationPermissionFragment, null)
            }
        } else {
            if (girlsHomeFragment.source == "billing") {
                ActivityActions.perform(girlsHomeFragment.requireActivity(), NewMainDefaultAction.defaultAction3)
            }
            // Exceptions from the granted action are printed and swallowed, so the result callback
            // itself does not throw.
            try {
                FragmentActions.perform(girlsHomeFragment, NewMainPermissionAction.onGranted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
