package app.util

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
// App is not in the build yet: the counter runs on a plain Application until it is.
@Config(application = android.app.Application::class)
class NotificationCounterTest {

    @Test
    fun eachSystemDialogIsCountedInItsOwnPreferences() {
        val application = RuntimeEnvironment.getApplication()
        val counter = NotificationCounter(application)

        counter.incrementSystemDialogCount()
        counter.incrementSystemDialogCount()

        val prefs = application.getSharedPreferences("NotificationsCount", Context.MODE_PRIVATE)
        assertEquals(2, prefs.getInt("SystemDialogCount", 0))
    }
}
