// Stand-in for the premium-helper SDK (never published): the model of its relaunch offer screen.
package relaunch

import premiumbase.BasePremiumViewModel

class RelaunchViewModel : BasePremiumViewModel() {
    override val screenName: String = "Relaunch offer"
}
