// Stand-in for the premium-helper SDK (never published): the coroutine that starts its ads flow
// (consent, then ad loading). No ad SDK is reached here, so the flow ends with no ads loaded.
package premium

import android.app.Activity
import android.util.Log
import com.telriro.premiumhelper.b_2
import kotlinx.coroutines.CoroutineScope

class StartAdsFlowTask(
    val premiumHelper: b_2,
    val activity: Activity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.i("PremiumHelper", "ads flow on ${activity.javaClass.simpleName}: no ads to load")
    }
}
