package app.rubies

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import com.caltalia.sdk.domain.CaltaliaProduct
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RubiesViewModel(
    val caltaLiaUseCase: PaywallManager,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
) : ViewModel() {
    val state: MutableSharedFlow<Any> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Buys the rubies [product]; the rubies are added to the user's Firestore data only once the
     * store confirms the purchase. With no product loaded the purchase fails at once.
     */
    fun getPurchase(activity: Activity, product: CaltaliaProduct?) {
        if (product == null) {
            state.tryEmit(PurchaseFailed)
            return
        }
        viewModelScope.launch(block = RubiesPurchaseCoroutine(this, activity, product))
    }
}
