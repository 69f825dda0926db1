/*
 * View model that holds a remote user data updater and a user level manager, and declares no
 * members of its own.
 */
package app.ui.bindings

import androidx.lifecycle.ViewModel
import app.injection.RemoteUserDataUpdater
import app.injection.UserLevelManager

class DailyBonusViewModel(
    private val remoteUserDataUseCase: RemoteUserDataUpdater,
    private val userLevelUseCase: UserLevelManager,
) : ViewModel()
