package friend

import androidx.lifecycle.ViewModel

/**
 * The "find more than a friend" onboarding screen's view model. The screen only declares it and
 * holds no state of its own in it.
 */
class FindMoreThanFriendViewModel : ViewModel()
