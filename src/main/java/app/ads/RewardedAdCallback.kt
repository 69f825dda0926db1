package app.ads

import app.httpcache.DispatchFunction
import reward.RewardCallback
import reward.RewardItem

internal class RewardedAdCallback(
    val callback: DispatchFunction
) : RewardCallback() {
    /**
     * Runs the callback on every earned reward; the reward item's type and amount are ignored.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        callback.invoke()
    }
}
