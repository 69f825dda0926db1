package dailybonus

import androidx.lifecycle.ViewModel
import app.util.ViewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Declares no state of its own beyond [reward].
 */
class DailyBonusViewModel: ViewModel() {
    /**
     * The daily bonus dialogs take their factory from this flow when it emits; nothing emits, so
     * the factory injected in onAttach stays.
     */
    val reward: Flow<ViewModelFactory> = emptyFlow()
}
