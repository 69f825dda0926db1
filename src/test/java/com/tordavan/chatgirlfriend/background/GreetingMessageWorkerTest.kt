package com.tordavan.chatgirlfriend.background

import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.tordavan.chatgirlfriend.data.push_worker.GreetingMessageWorker
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The greeting worker run by WorkManager: nothing in the app enqueues it first, so the test does;
 * it injects itself through the app's injector, succeeds and leaves its next run queued 20 s later.
 */
@RunWith(RobolectricTestRunner::class)
class GreetingMessageWorkerTest {

    private val application get() = RuntimeEnvironment.getApplication()

    private val workManager: WorkManager
        get() {
            if (!WorkManager.isInitialized()) {
                // WorkManager's own store may not be read on the main thread: its tasks run on one
                // background thread, the workers on another.
                WorkManager.initialize(application, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                    .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
            }
            return WorkManager.getInstance(application)
        }

    @After
    fun cancelNextRun() {
        // The re-enqueued run would otherwise fire during later tests.
        workManager.cancelAllWorkByTag("SendingGreetingMessageWorker").result.get()
    }

    @Test
    fun workerRunsOnceSucceedsAndQueuesItsNextRunTwentySecondsLater() {
        val first = OneTimeWorkRequest.Builder(GreetingMessageWorker::class.java).build()
        workManager.enqueue(first).result.get()

        var next: WorkInfo? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            next = workManager.getWorkInfosByTag("SendingGreetingMessageWorker").get()
                .singleOrNull { it.state == WorkInfo.State.ENQUEUED }
            if (next != null && workManager.getWorkInfoById(first.id).get()?.state?.isFinished == true) return@repeat
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(first.id).get()?.state)
        val queued = next ?: throw AssertionError("no next run queued")
        assertTrue(queued.id != first.id)
        assertEquals(20000L, queued.initialDelayMillis)
    }
}
