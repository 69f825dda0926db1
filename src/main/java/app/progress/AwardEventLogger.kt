/*
 * Logs one analytics event per call, named from the user's next level number and a suffix chosen
 * by kind.
 */
package app.progress

import analytics.Analytics.getAnalytics
import analytics.Analytics
import app.core.GirlUtils.collectFirst
import app.response.UserLevelRepository

class AwardEventLogger(
    val viewModel: UserLevelRepository,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        val levelModel = viewModel.unlockFlow.collectFirst()
        // For example, level 2 with kind 3 gives "ac_3_sent_gift". Any kind outside 0–5 falls back
        // to "_send_message".
        val eventName = "ac_" + (levelModel?.let { it.level + 1 }) + when (kind) {
            0 -> "_collect_awards_photo"
            1 -> "_collect_open_tomorrow"
            2 -> "_collect_daily_bonus"
            3 -> "_sent_gift"
            4 -> "_multiple_create_character"
            5 -> "_create_character"
            else -> "_send_message"
        }
        val bundle = Analytics.createBundle("item", 1)
        getAnalytics().logEvent(bundle, eventName)
    }
}
