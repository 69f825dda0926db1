/*
 * Runs one of several screen-specific click actions, chosen by the selector fixed at construction.
 * The target is cast to the type that the selector expects, so a mismatched target and selector
 * pair throws ClassCastException on the first click, not when the listener is built. Any selector
 * outside 0 to 4 falls to the last branch and navigates back from the spicy-messages fragment.
 */
package app.specialcharacter

import android.view.View
import app.ads.PremiumAdsHelper
import app.logs.LogsFragment
import app.animation.AnimationController
import app.ui.BaseScreen
import app.ui.ScreenHelper
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages.ReceiveSpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import com.vungle.ads.ClickableAd

class ClickRouter(
    val target: Any,
    val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val owner: Any = target
        when (selector) {
            // A Fragment's activity is nullable, and it is passed to the helper as it is.
            0 -> PremiumAdsHelper.showInAppMessage((owner as SpecialCharacterFragment).activity, "special_character_fragment")

            1 -> {
                val fragment = owner as LogsFragment
                // An open log is closed first; otherwise the click acts as a back press
                if (fragment.binding.logsOpenLayout.visibility == View.VISIBLE) {
                    // Hiding the share button along with the layout, and blanking the WebView,
                    // leaves no log content or share action behind the closed panel.
                    fragment.binding.logsOpenLayout.visibility = View.GONE
                    fragment.binding.ivShareLog.visibility = View.GONE
                    fragment.binding.webView.clearHistory()
                    fragment.binding.webView.loadUrl("about:blank")
                } else {
                    // Safe calls make this a no-op when the fragment has no activity.
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }

            2 -> ClickableAd.onClick(owner as ClickableAd, view)

            3 -> ScreenHelper.clearAndShow((owner as BaseScreen).binding().contentView, true)

            4 -> {
                val controller = owner as AnimationController
                // refresh runs on every click, even when the view is neither of the two ids and so
                // starts no animation.
                controller.refresh()
                if (view.id == R.id.ivCollectingNow) {
                    controller.animationIn.start()
                } else if (view.id == R.id.ivCollectingFinished) {
                    controller.animationOut.start()
                }
            }

            else -> (owner as ReceiveSpicyMessagesFragment).navigateBack()
        }
    }
}
