package dailybonus

import androidx.lifecycle.ViewModel

/**
 * Declares no members, so only the base ViewModel behaviour applies.
 */
class DailyBonusViewModel: ViewModel()
