// Stand-in for the premium-helper SDK (never published): the model of its start-like-a-pro offer
// screen.
package startlikepro

import premiumbase.BasePremiumViewModel

class StartLikeProViewModel : BasePremiumViewModel() {
    override val screenName: String = "Start like a pro"
}
