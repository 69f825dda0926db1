/*
 * Handles clicks on the bio screen's navigation controls by dispatching on selector to either the
 * fragment's back navigation or the paywall flow.
 */
package vellevel

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import paywall.ToastUtils
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment
import androidx.navigation.fragment.findNavController

// selector 0 navigates back, any other value opens the gift paywall
public class VelleVelNavClickListener(val fragment: VelleVelFragment, val selector: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val obj = this.fragment
        if (this.selector != 0) {
            val bundle = Bundle()
            bundle.putInt("item", 1)
            AnalyticsLogger.logEvent(bundle, "sub_gift")
            // The paywall source is "gift_" plus the current destination id, for example gift_123
            // for id 123; the !! throws if there is no current destination.
            val destination = obj.findNavController().currentDestination!!
            ToastUtils.openPaywall(obj, "gift_" + destination.id, obj.paywallType)
            return
        } else {
            obj.navigateBack()
            return
        }
    }
}
