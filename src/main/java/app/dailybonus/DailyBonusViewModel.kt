/*
 * A ViewModel that only holds the remote user-data updater and the user-level manager passed to
 * its constructor.
 */
package app.dailybonus

import androidx.lifecycle.ViewModel
import app.injection.RemoteUserDataUpdater
import app.injection.UserLevelManager

class DailyBonusViewModel(
    val remoteUserDataUseCase: RemoteUserDataUpdater,
    val userLevelUseCase: UserLevelManager
) : ViewModel()
