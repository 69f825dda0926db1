/*
 * Adapts a Kotlin function to the reward listener, running it on each earned reward; the reward
 * item is ignored.
 */
package app.ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

internal class RewardedAdCallback(
    val callback: () -> Any?
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        callback.invoke()
    }
}
