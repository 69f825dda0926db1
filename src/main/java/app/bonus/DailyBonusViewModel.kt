package app.bonus

import androidx.lifecycle.ViewModel
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater

/**
 * Only caltaLiaUseCase is kept. The second argument is accepted but not stored.
 */
class DailyBonusViewModel(
    val caltaLiaUseCase: PaywallManager,
    remoteUserDataUseCase: RemoteUserDataUpdater
) : ViewModel()
