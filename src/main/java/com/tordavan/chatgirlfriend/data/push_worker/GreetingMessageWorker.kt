/*
 * Runs one greeting pass by handing this worker to the App's helper for injection, then
 * reschedules itself 20 seconds later under a fixed tag, forming an endless chain of one-time
 * requests.
 */
package com.tordavan.chatgirlfriend.data.push_worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.injection.ComponentInjector as IActivationManager
import com.tordavan.chatgirlfriend.App
import java.util.concurrent.TimeUnit

class GreetingMessageWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * Lazy, so the cast to App happens only when doWork first reads the value.
     */
    private val messageSender: Lazy<Any> = lazy {
        (applicationContext as App).helper
    }

    override suspend fun doWork(): Result {
        try {
            (messageSender.value as IActivationManager).injectGreetingMessageWorker(this)

            return Result.success()
        } catch (e: Exception) {
            // A failure still reaches the finally block, so the chain continues after errors.
            return Result.failure()
        } finally {
            // Always schedule the next run, replacing any pending one
            val workRequest =
                OneTimeWorkRequest.Builder(GreetingMessageWorker::class.java)
                    .setInitialDelay(20000, TimeUnit.MILLISECONDS)
                    .addTag("SendingGreetingMessageWorker").build()

            WorkManager.getInstance(applicationContext).apply {
                cancelAllWorkByTag("SendingGreetingMessageWorker")
                enqueue(workRequest)
            }
        }
    }
}
