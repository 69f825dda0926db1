package paywall2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import analytics.AnalyticsLogger
import app.injection.BillingImageInteractor
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * The Caltalia paywall a paywall screen shows: loaded by its identifier, then handed to the screen.
 */
class PaywallViewModel(
    val caltaLiaUseCase: PaywallManager,
    val billingImageUseCase: BillingImageInteractor,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
) : ViewModel() {
    private val paywall = MutableStateFlow<CaltaliaPaywall?>(null)

    /**
     * Looks the paywall up among those Caltalia loaded; an unknown identifier leaves it null.
     */
    fun loadPaywall(identifier: String) {
        paywall.value = Caltalia.paywalls().firstOrNull { it.identifier == identifier }
    }

    /**
     * The loaded paywall, once there is one; each paywall shown is logged with the screen the
     * paywall was opened from ([source]).
     */
    fun paywallFlow(source: String?): Flow<CaltaliaPaywall> =
        paywall.filterNotNull().onEach {
            val params = Bundle()
            params.putString("paywall", it.identifier)
            params.putString("source", source)
            AnalyticsLogger.getInstance().logEvent(params, "paywall_shown")
        }
}
