package app.progress

import app.response.SubscriptionActive
import app.response.SubscriptionError
import app.response.SubscriptionInactive
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.CaltaliaError
import com.caltalia.sdk.domain.CaltaliaSubscription
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionStatusHandler(
    val flow: MutableStateFlow<Any?>,
) : Function3<List<CaltaliaSubscription>?, List<*>?, CaltaliaError?, Unit> {
    /**
     * p2 is ignored. The last write always comes from Caltalia.hasActiveSubscription(), so a
     * StateFlow collector may never see the list or error states.
     */
    override fun invoke(
        list: List<CaltaliaSubscription>?,
        p2: List<*>?,
        error: CaltaliaError?,
    ) {
        list?.forEach {
            if (it.isActive()) {
                flow.value = SubscriptionActive
            }
        }
        if (error != null) {
            flow.value = SubscriptionError
        }
        if (Caltalia.hasActiveSubscription()) {
            flow.value = SubscriptionActive
        } else {
            flow.value = SubscriptionInactive
        }
    }
}
