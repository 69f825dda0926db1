package app.navargs.billing

import android.view.View
import androidx.core.os.bundleOf
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.unblurpaywall.UnBlurBillingFragment
import com.tordavan.chatgirlfriend.presentation.utils.setFragmentResult
import paywall2.NavigateBack

class PaywallClickListener(
    private val fragment: UnBlurBillingFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (type) {

            0 -> {
                // The flag is true when the paywall was opened from chat or gallery and false for
                // any other source value.
                val isChat =
                    fragment.source == "chat" ||
                            fragment.source == "gallery"

                // The same string serves as both the request key and the bundle key, so listeners
                // must read the boolean under that key.
                fragment.setFragmentResult(
                    "CHAT_PHOTO_PAYWALL_CANCEL_RESULT",
                    bundleOf(
                        "CHAT_PHOTO_PAYWALL_CANCEL_RESULT" to isChat
                    )
                )

                // The result is posted before navigating back.
                fragment.navigateAfterResult(
                    NavigateBack
                )
            }

            1 -> fragment.openLink(
                fragment.getString(R.string.terms_link)
            )

            2 -> fragment.openLink(
                fragment.getString(R.string.policy_link)
            )

            else -> fragment.viewModel.observeProducts()
        }
    }
}
