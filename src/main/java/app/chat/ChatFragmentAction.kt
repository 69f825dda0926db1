/*
 * Wraps one chat-screen operation as a parameterless function, selected by the mode given at
 * construction. Invoking in mode 0 or 2 through 6 runs performAction and returns Unit, mode 1
 * returns the application's appComponent, and any other mode returns the fragment's factory
 * without acting. performAction covers navigation, re-sending through the fragment, the two
 * paywalls and the feedback dialog.
 */
package app.chat

import android.app.AlertDialog
import android.widget.ImageView
import app.dialog.DismissClickListener
import app.navigation.VelleVelFragmentDirections
import app.ads.PremiumAdsHelper
import paywall.ToastUtils
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ChatFragmentAction(
    private val fragment: ChatFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any = when(mode) {
        0 -> {
            performAction()
        }
        1 -> {
            (fragment.requireActivity().application as App).appComponent
        }
        in 2..6 -> {
            performAction()
        }
        else -> {
            fragment.factory
        }
    }

    private fun performAction() {
        when(mode) {
            0 -> {
                // Mode 0 goes to the main screen when the navigation argument idBackToMain is set,
                // and otherwise navigates back.
                if (fragment.navArgs.idBackToMain) {
                    fragment.navigationMain(VelleVelFragmentDirections.actionGlobalNewMainFragment())
                } else {
                    fragment.navigateBack()
                }
            }
            2 -> {
                if (PremiumAdsHelper.isPremium()) {
                    fragment.findNavController().navigate(R.id.newMainFragment, null)
                } else {
                    fragment.findNavController().navigate(R.id.newMainFragment, null)
                }
            }
            3 -> {
                // Mode 3 does not act itself: it passes sendMessage a new action in mode 2, which
                // navigates to newMainFragment when invoked.
                fragment.sendMessage(
                    ChatFragmentAction(
                        fragment,
                        2
                    )
                )
            }
            4 -> {
                ToastUtils.showPaywall(
                    fragment,
                    "chat_limit_or_key_word",
                    fragment.paywallType
                )
                // Both paywall modes set shouldShowPaywall to true once the paywall call has
                // returned.
                fragment.shouldShowPaywall = true
            }
            5 -> {
                ToastUtils.showUnblurPaywall(
                    fragment,
                    "moderation_chat",
                    fragment.unBlurPaywallType
                )
                fragment.shouldShowPaywall = true
            }
            else -> {
                (fragment.requireActivity().application as App).appPreferences.prefs.edit()
                    .putBoolean("rating", true)
                    .apply()
                // Only mode 6 reaches this branch; it saves the rating flag as true, then builds
                // and shows the thanks dialog.
                val activity = fragment.requireActivity()
                val view = activity.layoutInflater.inflate(
                    R.layout.dialog_thanks_for_feedback, null
                )
                val alertDialog = AlertDialog.Builder(
                    activity, R.style.myFullscreenAlertDialogStyle
                ).setView(view).create()
                // A non-cancelable dialog ignores back presses and outside taps, so closing it is
                // left to the exit icon's DismissClickListener.
                alertDialog.setCancelable(false)
                // If the inflated layout has no ivExitReview view, no listener is attached.
                view.findViewById<ImageView>(R.id.ivExitReview)
                    ?.setOnClickListener(DismissClickListener(alertDialog, 0))
                alertDialog.show()
            }
        }
    }
}
