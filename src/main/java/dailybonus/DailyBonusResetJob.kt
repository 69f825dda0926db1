/*
 * Counts down to the next local midnight, pushing the remaining whole seconds into a flow
 * collector until the collecting coroutine is cancelled.
 */
package dailybonus

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

internal class DailyBonusResetJob {

    // Emits the seconds left until the next midnight every 100 ms.
    suspend fun collect(emitter: FlowCollector<Long>) {
        val calendarInstance = Calendar
            .getInstance()
            .apply {
                // The target is computed once here and the loop never refreshes it; add() carries
                // month and year ends over.
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

        delay(100)

        while (true) {
            // Integer division truncates: 1,500 ms left gives 1, and 30,000 ms gives 30.
            val remainingSeconds = (calendarInstance.timeInMillis - System.currentTimeMillis()) / 1000

            emitter.emit(remainingSeconds)

            delay(100)
        }
    }
}
