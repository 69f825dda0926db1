package dailybonus

import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the seconds left until the next midnight
suspend fun FlowCollector<Long>.timeTo12AmCoroutine() {
    // The target midnight is fixed once here, so the emitted values keep falling below zero after
    // it passes.
    val calendar = Calendar.getInstance()  // Get the current calendar instance
    calendar.add(Calendar.DAY_OF_YEAR, 1)  // Move to the next day
    calendar.set(Calendar.HOUR_OF_DAY, 0)  // Set the hour to 0 (midnight)
    calendar.set(Calendar.MINUTE, 0)       // Set the minutes to 0
    calendar.set(Calendar.SECOND, 0)        // Set the seconds to 0
    calendar.set(Calendar.MILLISECOND, 0)
    delay(100L)
    // Emits about ten times a second until the collector is cancelled. Whole seconds are floored,
    // e.g. 1999 ms becomes 1.
    while (true) {
        val timeDifference = calendar.timeInMillis - System.currentTimeMillis()
        emit(timeDifference / 1000)
        delay(100L)
    }
}
