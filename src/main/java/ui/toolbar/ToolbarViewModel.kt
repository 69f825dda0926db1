/*
 * Holds the three use cases the toolbar fragment and its coroutines reach through viewModel; it
 * has no logic of its own.
 */
package ui.toolbar

import androidx.lifecycle.ViewModel
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import app.injection.UserLevelManager

class ToolbarViewModel(
    val userLevelUseCase: UserLevelManager,
    val caltaLiaUseCase: PaywallManager,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
) : ViewModel()
