/*
 * Runs one of sixteen numbered actions, or a default one, chosen by parameter. Each action casts
 * context to the type its branch needs, so a mismatched context throws ClassCastException.
 * Parameter 0 hands an InstallerTask in mode 0 to a one-thread executor. Parameter 15 sets up a
 * constraint-tracking worker's delegate and settles its result. Any value outside 0 to 15 saves a
 * string set as one joined string.
 */
package app.workers

import android.content.Context
import android.util.Log
import androidx.fragment.app.C_2
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.n_2
import androidx.work.o_2
import com.applovin.impl.a2_2
import com.applovin.impl.h0_2
import com.applovin.impl.l4_2
import debugoverlay.ConfigHolder
import constraints.ConstraintsChecker
import constraints.ConstraintsWatcher
import controls.PlaybackControls
import dropdown.DropdownIconDelegate
import executors.InlineExecutor
import futures.BaseFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import runnables.TaskRunnable
import storage.StringSetStore
import tasks.JobTask
import text.Strings
import work.tracking.ConstraintTrackingTags
import workmanager.WorkRuntime
import yads.dk0
import yads.jm
import yads.s61

class TaskRunner(@JvmField val context: Any?, @JvmField val parameter: Int)  : Runnable {
    override fun run() {
        when (parameter) {
            0 -> {
                // With zero core threads, a maximum of one and zero keep-alive, tasks queue
                // without bound and run one at a time on a single thread that ends once idle.
                val executorService =
                    ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                val installerTask = (context as Context).let { InstallerTask(it, 0) }
                executorService.execute(installerTask)
            }
            1 -> {
                val isKeyboardVisible = (context as DropdownIconDelegate).autoCompleteView.isPopupShowing
                // The callback runs before popupShowing is updated, so during the callback the
                // field still holds the previous state.
                context.onPopupStateChanged(isKeyboardVisible)
                context.popupShowing = isKeyboardVisible
            }
            2 -> {
                dk0.a(context as dk0)
            }
            3 -> {
                jm.b(context as jm)
            }
            4 -> {
                s61.a(context as s61)
            }
            5 -> {
                // This is the index of the last item, so 5 items give position 4.
                val pos = (context as ConfigHolder).adapter.itemCount - 1
                context.binding.recyclerView.scrollToPosition(pos)
            }
            6 -> {
                val set = (context as C_2).o
                for (listener in set) {
                }
            }
            7 -> {
                CoroutineWorker.a(context as CoroutineWorker)
            }
            8 -> {
                a2_2.G(context as a2_2)
            }
            9 -> {
                com.applovin.impl.adview.a_2.m(context as com.applovin.impl.adview.a_2)
            }
            10 -> {
                h0_2.j(context as h0_2)
            }
            11 -> {
                l4_2.q(context as l4_2)
            }
            12 -> {
                com.applovin.impl.sdk.d_2.d(context as com.applovin.impl.sdk.d_2)
            }
            13 -> {
                (context as androidx.media3.ui.b_2).f(false)
            }
            14 -> {
                val repeatTimer = context as PlaybackControls
                repeatTimer.animator.start()
                // The animator starts first, and then pendingAction is scheduled with a delay
                // argument of 2000.
                repeatTimer.scheduleDelayed(repeatTimer.pendingAction, 2000L)
            }
            15 -> {
                val worker = context as ConstraintTrackingWorker
                // If e already holds a BaseFuture.Cancellation, nothing is created, checked or
                // started.
                if (worker.e.value is BaseFuture.Cancellation) {
                    return
                }
                val className: String? =
                    worker.inputData.h("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = o_2.d()
                // A null or empty class name and the two null checks below all set the same
                // n_2.a_2.a_3() value on e and return.
                if (className.isNullOrEmpty()) {
                    logger.b(ConstraintTrackingTags.TAG, "No worker to delegate to.")
                    val future = worker.e
                    future.set(n_2.a_2.a_3())
                    return
                }
                // f is built by workerFactory from the application context, the class name and
                // worker.b, and a null result stops the run here.
                worker.f = worker.workerFactory.a(worker.applicationContext, className, worker.b)
                if (worker.f == null) {
                    logger.a(ConstraintTrackingTags.TAG, "No worker to delegate to.")
                    val future = worker.e
                    future.set(n_2.a_2.a_3())
                    return
                }
                val workRuntime = WorkRuntime.getInstance(worker.applicationContext)
                val specDao = workRuntime.database.specDao()
                val workSpecId: String = worker.id.toString()
                val workSpec = specDao.getSpec(workSpecId)
                // A worker id with no stored spec ends the run before any constraint watching
                // begins.
                if (workSpec == null) {
                    val future = worker.e
                    future.set(n_2.a_2.a_3())
                    return
                }
                val constraintsChecker = ConstraintsChecker(workRuntime.trackers)
                val dispatcher = workRuntime.taskExecutor.coroutineDispatcher()
                val job = ConstraintsWatcher.watch(
                    constraintsChecker,
                    workSpec,
                    dispatcher,
                    worker
                )
                // The JobTask is registered on e before the constraint check, so it is attached on
                // every path from here, including the retry path. It runs through an
                // InlineExecutor when e completes.
                worker.e.addListener(JobTask(job, 11), InlineExecutor())
                if (constraintsChecker.areMet(workSpec)) {
                    logger.a(ConstraintTrackingTags.TAG, "Constraints met for delegate " + className)
                    try {
                        val future = worker.f!!.startWork()
                        // TaskRunnable 14 receives the worker and the delegate's future, and it
                        // runs on backgroundExecutor once that future completes.
                        future.addListener(TaskRunnable(14, worker, future), worker.backgroundExecutor)
                    } catch (throwable: Throwable) {
                        val format: String = Strings.concat("Delegated worker ", className, " threw exception in startWork.")
                        // The exception and its stack trace are written with Log.d only when the
                        // logger's c field is at most 3.
                        if ((logger as o_2.a_2).c <= 3) {
                            Log.d(ConstraintTrackingTags.TAG, format, throwable)
                        }
                        // d is read while holding c's monitor. When d is true, the result is
                        // n_2.a_2.b_2(), the same value the unmet-constraints branch sets.
                        // Otherwise it is the a_3 value used by the earlier exits.
                        synchronized(worker.c) {
                            if (worker.d) {
                                logger.a(ConstraintTrackingTags.TAG, "Constraints were unmet, Retrying.")
                                val future = worker.e
                                future.set(n_2.a_2.b_2())
                            } else {
                                val future = worker.e
                                future.set(n_2.a_2.a_3())
                            }
                        }
                    }
                } else {
                    logger.a(ConstraintTrackingTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.")
                    val future = worker.e
                    future.set(n_2.a_2.b_2())
                }
            }
            else -> {
                context as StringSetStore
                // Holding the values collection's monitor keeps other code that synchronizes on it
                // from changing the set during iteration.
                synchronized(context.values) {
                    val serializedString: StringBuilder = StringBuilder()
                    for (eSetData in context.values) {
                        // Each value is followed by the separator, so values a and b with ","
                        // become "a,b,". An empty set writes an empty string.
                        serializedString.append(eSetData).append(context.separator)
                    }
                    context.preferences.edit().putString(context.key, serializedString.toString()).commit()
                }
            }
        }
    }
}
