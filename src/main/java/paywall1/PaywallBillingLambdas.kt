/*
 * Builds paywall 1's dependencies from the App's injector on every invoke and caches nothing, so
 * each call yields a new host or factory; both take their billing manager from the injector's
 * provideCaltaLiaUseCase.
 */
package paywall1

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.util.AppPreferences
import billing.BillingViewModel
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_1.BillingFragment1
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils
import di.PaywallHost

/**
 * Paywall 1's providers: index 0 the application's [PaywallHost], any other index the factory of
 * its BillingViewModel.
 */
class PaywallBillingLambdas(private val fragment: BillingFragment1, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // requireActivity throws once the fragment is detached, and the cast needs the application
        // to be App.
        val component = (fragment.requireActivity().application as App).helper
        return when (index) {
            0 -> object : PaywallHost {
                override fun billingManager() = component.provideCaltaLiaUseCase()

                override fun preferences() = AppPreferences

                // Each billingUtils() call makes a new BillingUtils.
                override fun billingUtils() = BillingUtils()
            }
            else -> viewModelFactory {
                // The initializer runs when the factory creates the ViewModel, not when invoke
                // runs.
                initializer { BillingViewModel(component.provideCaltaLiaUseCase()) }
            }
        }
    }
}
