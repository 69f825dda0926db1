// Stand-in for the premium-helper SDK (never published): its rewarded-ad manager, under the
// minified name the app reads it by (b_2.F.c). No ad network is reached, so no rewarded ad loads:
// showing one reports no fill and the reward listener never runs.
package rewarded

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAdManager {
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        Log.i("PremiumHelper", "rewarded ad on ${activity.javaClass.simpleName}: no fill")
    }
}
