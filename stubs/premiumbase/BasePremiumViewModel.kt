// Stand-in for the premium-helper SDK (never published): the model behind a premium offer screen.
package premiumbase

import androidx.lifecycle.ViewModel

abstract class BasePremiumViewModel : ViewModel() {
    abstract val screenName: String
}
