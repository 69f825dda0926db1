/*
 * Fixes the target as the coming midnight in the device's default time zone once, then loops,
 * emitting whole seconds left into the collector after each 100 ms pause; it ends only by
 * cancellation or an exception from the collector.
 */
package app.bonus

import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import kotlinx.coroutines.delay

/**
 * Emits the seconds left until the next midnight every 100 ms.
 */
suspend fun CountdownCollector(
    collector: FlowCollector<Long>
) {

    val calendar =
        Calendar.getInstance()

    calendar.add(
        Calendar.DAY_OF_YEAR,
        1
    )

    calendar.set(
        Calendar.HOUR_OF_DAY,
        0
    )

    calendar.set(
        Calendar.MINUTE,
        0
    )

    calendar.set(
        Calendar.SECOND,
        0
    )

    calendar.set(
        Calendar.MILLISECOND,
        0
    )

    delay(100L)

    while (true) {

        // Integer division truncates, so 5,999 ms left emits 5.
        val remaining =
            (calendar.timeInMillis -
                    System.currentTimeMillis()) / 1000

        collector.emit(remaining)

        delay(100L)
    }
}
