package billing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.util.ViewModelFactory
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import dialog.base.BaseFragment

/**
 * Base of the Play Billing paywall screens: a BaseFragment that also keeps the ViewModel factory
 * its screen sets in onAttach and the place the paywall was opened from.
 */
abstract class BaseBillingFragment<VB : ViewBinding>(
    inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB,
) : BaseFragment<VB>(inflate) {
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The "previousScreen" argument, reported with the paywall's events.
     */
    @set:JvmName("assignSource")
    var source: String? = null

    fun setSource(source: String?) {
        this.source = source
    }

    fun requireMainActivity(): MainActivity = requireActivity() as MainActivity
}
