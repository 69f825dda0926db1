package di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils
import paywall.PaywallViewModel

/**
 * What the generic billing paywall needs from the application: its ViewModel factory, the place
 * it reports itself opened from by default, the Caltalia placement it sells and its billing
 * configuration.
 */
class BillingDependencies(private val context: Context) {
    fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer { PaywallViewModel() }
    }

    fun source(): String = "default"

    /**
     * The Caltalia placement of the app's main paywall.
     */
    fun placement(): String = "main"

    fun billingUtils(): BillingUtils = BillingUtils()
}
