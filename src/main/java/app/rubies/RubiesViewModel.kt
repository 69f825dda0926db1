package app.rubies

import androidx.lifecycle.ViewModel
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class RubiesViewModel(
    val caltaLiaUseCase: PaywallManager,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
) : ViewModel() {
    val state: MutableSharedFlow<Any> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
}
