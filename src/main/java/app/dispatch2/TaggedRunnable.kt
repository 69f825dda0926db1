/*
 * Packs many unrelated deferred actions into one Runnable: the constructor captures three untyped
 * arguments and an integer selector, and run() casts the arguments to whatever the selected branch
 * expects before acting. The branches share no state with one another; any shared state they touch
 * belongs to the cast objects, such as a scheduler lock, a listener's muted flag or a map of
 * already logged choice ids. Callers must pass arguments in the order and of the types the chosen
 * branch casts to, or run() fails with a ClassCastException. Selector 9 has no branch of its own,
 * so it and any value outside 0 to 23 reach the final branch, which reports a failure to a
 * callback.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.f_2
import androidx.fragment.app.h2_2
import androidx.fragment.app.p_2
import androidx.fragment.app.r1_2
import androidx.fragment.app.y1_2

import com.appsflyer.internal.AFa1eSDK
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import app.ui.clicklisteners.SurfaceListener
import app.ui.clicklisteners.SurfaceTracker

import app.holder.ChannelHolder
import app.holder.JobInfoStore
import app.holder.TaggedHolder

import app.dispatch.DispatchHandler
import app.dispatch.DispatchRequest
import app.dispatch.ResultHandler

import app.firestore.Snapshot

import app.billing.PurchaseRequest

import b7.DispatchException
import b7.ResultException

import a2.ManagerEntry
import a2.SessionState
import a2.SessionTask

import e2.ResultCallback
import e2.ResultKey

import f0.PendingResult

import i4.CallWrapper

import ie.ListenSource
import ie.ListenTarget
import ie.LocalStore
import ie.WriteResult

import j2.Outcome
import j2.ResponseSink
import j2.Route

import j4.SqlStatement

import java.io.IOException
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import kc.CollectionUtils
import kc.RouteSource

import k0.Slot

import bf.ArmHandler
import cf.ArmPatterns
import cf.ArmState
import analytics.Analytics
import tc.EventLogger
import te.Provider

import ge.Listener
import ge.MutationWriter
import ge.QueryTarget
import ge.Transaction

import ke.Mutation
import n8.WriteRequest
import pc.Timestamp

import lf.TaskUtils

import nd.ContinueTask
import nd.Executors

import oc.ResultFuture

import p2.Completer
import p2.PlayerRef
import p2.Worker

import s4.Clock
import e4.SetFactory
import y4.Logger

import xl.LoaderCallback

import yl.Call
import yl.Callback
import yl.Response

import z1.ExoPlayerImpl
import z1.PlaybackEvent
import z1.PlayerHolder
import z1.Session
import z1.Tracker

import z4.ConfigFactory
import z4.JobListener
import z4.JobRecord
import z4.JobScheduler

import v1.PlatformInfo
import v1.SurfaceControls

/** Runs one of several deferred callbacks, selected by [taskType], on its three captured arguments. */
class TaggedRunnable(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // Branch 0 loads metadata through the provider's loader on the given thread pool,
                // and the pool is shut down in the catch below so a failed load leaves no idle
                // threads behind.
                val holder = firstArg as TrackOptionViewHolder
                val callback = secondArg as LoaderCallback
                val executor = thirdArg as ThreadPoolExecutor

                try {
                    val providerInfo = ConfigFactory.create(holder.context)
                    // A missing provider is turned into an exception so the single catch reports
                    // it exactly like any load failure: onFailed, then shutdown.
                    if (providerInfo == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // The executor is assigned under the loader's own lock, so any thread reading
                    // it under that lock sees the pool before load() is called on the next
                    // statement.
                    val loader = providerInfo.metadataLoader as FontLoader
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    providerInfo.metadataLoader.load(FontResultListener(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }

            1 -> {
                val container = firstArg as ViewGroup
                val view = secondArg as View?
                val fragment = thirdArg as f_2

                // endViewTransition tells the container that the transition started on this view
                // is over, so the container can finish removing it before the fragment is handed
                // on.
                container.endViewTransition(view)
                fragment.c.a.c(fragment)
            }

            2 -> {
                val lastInOperation = firstArg as h2_2
                val firstOutOperation = secondArg as h2_2
                val transitionEffect = thirdArg as p_2

                val inFragment = lastInOperation.c
                val outFragment = firstOutOperation.c
                val isPop = transitionEffect.o
                val sharedElements = transitionEffect.n

                val platformImpl = r1_2.a
                // On a pop the outgoing fragment supplies the enter-transition callback, otherwise
                // the incoming fragment does.
                val enterTransitionCallback = if (isPop) outFragment.getEnterTransitionCallback() else inFragment.getEnterTransitionCallback()
            }

            3 -> {
                val impl = firstArg as y1_2
                val view = secondArg as View?
                val rect = thirdArg as Rect

                y1_2.j(view, rect)
            }

            4 -> {
                // Branch 4 rebuilds the tracked queue from the route source, then refreshes
                // periods and timelines in that order.
                val tracker = firstArg as Tracker
                val source = secondArg as RouteSource
                val route = thirdArg as Route?

                val routeList = source.build()
                val sessionState = tracker.collector as SessionState
                val exoPlayerImpl = sessionState.player!!

                val managerEntry = sessionState.queueTracker
                managerEntry.queue = CollectionUtils.copyOf(routeList)

                // Playing and reading periods change only when the built list is non-empty, so an
                // empty list keeps the previous periods while the queue becomes empty.
                if (!routeList.isEmpty()) {
                    managerEntry.playingPeriod = routeList.get(0) as Route
                    // A non-empty list requires a non-null route here; a null one throws
                    // NullPointerException.
                    managerEntry.readingPeriod = route!!
                }

                // The current period is resolved only when none is set yet, so an existing one
                // survives a queue rebuild.
                if (managerEntry.currentPeriod == null) {
                    managerEntry.currentPeriod = ManagerEntry.findCurrentPeriod(exoPlayerImpl, managerEntry.queue, managerEntry.playingPeriod, managerEntry.period)
                }

                // Timelines are updated last, after the queue and periods they depend on are in
                // place.
                managerEntry.updateTimelines((exoPlayerImpl as ExoPlayerImpl).getCurrentTimeline())
            }

            5 -> {
                val holder = firstArg as TaggedHolder
                val pair = secondArg as Pair<*, *>
                val exception = thirdArg as Exception?

                val listener = (holder.secondary as Session).analyticsCollector
                // The pair must hold a non-null Int first; its second element, the route, may be
                // null and is passed on as is.
                val firstValue = pair.first as Int
                val secondValue = pair.second as Route?
                (listener as SessionState).onManagerError(firstValue, secondValue, exception)
            }

            6 -> {
                val holder = firstArg as ChannelHolder
                val request = secondArg as PurchaseRequest?
                val event = thirdArg as PlaybackEvent?

                val playerHolder = holder.target as PlayerHolder
                val sdkInt = PlatformInfo.sdkInt
                val sessionState = playerHolder.player.analyticsCollector as SessionState
                // One event time is generated and used both as the send token and inside the task,
                // so both carry the same value; branch 11 does the same with code 1017 and flag 0
                // instead of 1009 and 1.
                val token = sessionState.generateEventTime()
                sessionState.sendEvent(token, 1009, SessionTask(token, request, event, 1))
            }

            7 -> {
                // Branch 7 forwards the key's window index and period id with the possibly null
                // exception.
                val key = firstArg as ResultKey
                val callback = secondArg as ResultCallback
                val exception = thirdArg as Exception?

                callback.onManagerError(key.windowIndex, key.periodId, exception)
            }

            8 -> {
                // Branch 8 forwards the pending result's index and route together with the
                // possibly null outcome.
                val pendingResult = firstArg as PendingResult
                val sink = secondArg as ResponseSink
                val outcome = thirdArg as Outcome?

                sink.onResult(pendingResult.index, pendingResult.route as Route?, outcome)
            }

            10 -> {
                val worker = firstArg as Worker
                val completer = secondArg as Completer

                completer.complete()
            }

            11 -> {
                val holder = firstArg as TaggedHolder
                val request = secondArg as PurchaseRequest?
                val event = thirdArg as PlaybackEvent?

                val playerRef = holder.secondary as PlayerRef
                val sdkInt = PlatformInfo.sdkInt
                val sessionState = (playerRef as PlayerHolder).player.analyticsCollector as SessionState
                val token = sessionState.generateEventTime()
                sessionState.sendEvent(token, 1017, SessionTask(token, request, event, 0))
            }

            12 -> {
                val tracker = firstArg as SurfaceTracker
                val surfaceView = secondArg as SurfaceView
                val runnable = thirdArg as Runnable

                // The root surface control can be null; in that case the branch does nothing at
                // all, not even running the given runnable.
                val surfaceControl = surfaceView.getRootSurfaceControl()
                if (surfaceControl != null) {
                    val userData = SetFactory.create()
                    tracker.syncGroup = userData
                    val future = userData.add(surfaceControl, SurfaceListener(0))
                    TaskUtils.checkState(future)
                    // The runnable runs only after the sync group is stored on the tracker and the
                    // add result has been checked, and before the apply-on-draw step is scheduled.
                    runnable.run()
                    SurfaceControls.applyOnDraw(surfaceControl, Clock.create())
                }
            }

            13 -> {
                val statement = firstArg as SqlStatement
                val query = secondArg as String
                val arguments = thirdArg as List<*>

                throw NullPointerException()
            }

            14 -> {
                val scheduler = firstArg as JobScheduler
                val resultFuture = secondArg as ResultFuture<*>
                val jobRecord = thirdArg as JobRecord

                val tag = JobScheduler.TAG

                // The default of true means an interrupted or failed future is reported as needing
                // a reschedule rather than being treated as done.
                var shouldReschedule = true
                try {
                    shouldReschedule = resultFuture.get() as Boolean
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }

                // Record removal, logging and listener notification all happen under the
                // scheduler's lock, so no other locked caller sees the record table halfway
                // through.
                synchronized(scheduler.lock) {
                    val jobInfo = JobInfoStore.idOf(jobRecord.spec)
                    val jobId = jobInfo.workId
                    // The identity check removes the record only if it is still this run's; if id
                    // 7 was registered again with a new record meanwhile, getRecord(7) returns the
                    // new one and nothing is removed.
                    if (scheduler.getRecord(jobId) === jobRecord) {
                        scheduler.removeRecord(jobId)
                    }
                    Logger.get().debug(tag, "${JobScheduler::class.java.getSimpleName()} $jobId executed; reschedule = $shouldReschedule")

                    // Every listener receives the same job info and reschedule flag that was
                    // logged.
                    for (listener in scheduler.listeners as ArrayList<JobListener>) {
                        listener.onExecuted(jobInfo, shouldReschedule)
                    }
                }
            }

            15 -> {
                AFa1eSDK.d(firstArg as AFa1eSDK, secondArg as Context, thirdArg as Intent)
            }

            16 -> {
                val handler = firstArg as DispatchHandler
                val request = secondArg as DispatchRequest
                val input = thirdArg as Bundle

                // On success onComplete gets the input and a null error; if exchangeCode throws
                // DispatchException, onComplete gets a null input and that exception.
                try {
                    handler.exchangeCode(input, request)
                    handler.onComplete(request, input, null)
                } catch (ex: DispatchException) {
                    handler.onComplete(request, null, ex)
                }
            }

            17 -> {
                val handler = firstArg as ResultHandler
                val request = secondArg as DispatchRequest
                val input = thirdArg as Bundle

                try {
                    handler.exchangeCode(input, request)
                    handler.handleSuccess(input, request)
                } catch (ex: ResultException) {
                    // ResultException is caught first, so its error type, message and numeric code
                    // are passed, with the code as a string (404 becomes "404"); a plain
                    // DispatchException supplies only its message, with null type and code.
                    val info = ex.error
                    handler.handleError(request, info.errorType, info.getErrorMessage(), info.errorCode.toString())
                } catch (ex: DispatchException) {
                    handler.handleError(request, null, ex.message, null)
                }
            }

            18 -> {
                val future = firstArg as Callable<*>
                val executor = secondArg as Executor
                val completionSource = thirdArg as TaskCompletionSource<*>

                val tag = Executors.defaultExecutor
                try {
                    // The callable must return a Task; its continuation runs on the given executor
                    // and receives the completion source, while an exception from the callable
                    // itself, including a failed cast, fails the source directly.
                    val task = future.call() as Task<Any?>
                    task.continueWith(executor, ContinueTask(1, completionSource))
                } catch (ex: Exception) {
                    completionSource.setException(ex)
                }
            }

            19 -> {
                // A listener that is muted by the time this runs drops the event silently, even if
                // it was unmuted when the event was queued.
                val listener = firstArg as Listener
                val arg = secondArg
                val position = thirdArg as Snapshot?

                if (!listener.muted) {
                    listener.delegate.onEvent(arg, position)
                }
            }

            20 -> {
                val writer = firstArg as MutationWriter
                val mutations = secondArg as List<Mutation>
                val completionSource = thirdArg as TaskCompletionSource<*>?

                val transaction = writer.transaction as Transaction
                transaction.assertCallback("writeMutations")
                val localStore = transaction.localStore

                val timestamp = Timestamp(Date())
                // Keys go into a set, so several mutations on the same key count once in the write
                // request.
                val batchIds = HashSet<Any?>()
                for (mutation in mutations) {
                    batchIds.add(mutation.key)
                }

                val request = WriteRequest(localStore, batchIds, mutations, timestamp, 2)
                // All mutations are written locally in one persistence transaction stamped with
                // the single timestamp taken above.
                val result = localStore.persistence.runTransaction("Locally write mutations", request) as WriteResult

                val batchId = result.batchId
                // Completion sources are stored per current user and then per batch id, and the
                // inner map is created on that user's first write.
                val tasks = transaction.pendingWriteTasks
                var batchTasks = tasks[transaction.currentUser] as MutableMap<Any?, Any?>?
                if (batchTasks == null) {
                    batchTasks = HashMap()
                    tasks[transaction.currentUser] = batchTasks
                }
                // The source is registered before snapshots are emitted and the write pipeline is
                // filled.
                batchTasks[batchId] = completionSource
                transaction.emitNewSnapshots(result.changes, null)
                transaction.remoteStore.fillWritePipeline()
            }

            21 -> {
                val localStore = firstArg as LocalStore
                val output = secondArg as Slot
                val query = thirdArg as QueryTarget?

                val counter = localStore.targetIdGenerator
                // Ids advance by 2, so every id from this generator keeps the parity of the first
                // one: starting at 2 yields 2, 4, 6.
                val nextId = counter.nextId
                counter.nextId = nextId + 2
                output.targetId = nextId

                // The new target takes the highest listen sequence number from the persistence
                // target cache and is placed in the output slot before it is added to the store's
                // target cache.
                val listenTarget = ListenTarget(query, nextId, localStore.persistence.getTargetCache().getHighestListenSequenceNumber(), ListenSource.LISTEN)
                output.targetData = listenTarget
                localStore.targetCache.addTargetData(listenTarget)
            }

            22 -> {
                val armHandler = firstArg as ArmHandler
                val armName = secondArg as String
                val armState = thirdArg as ArmState

                val patterns = ArmPatterns.pattern
                val registry = armHandler.registry
                // Nothing is logged when the provider yields no analytics instance, when either
                // JSON object is empty, when this arm has no payload or when its choiceId is
                // empty.
                val analytics = (registry.provider as Provider<*>).get() as Analytics?
                if (analytics != null) {
                    val experiments = armState.personalizationMetadata
                    if (experiments.length() >= 1) {
                        val activeArms = armState.configs
                        if (activeArms.length() >= 1) {
                            val armPayload = experiments.optJSONObject(armName)
                            if (armPayload != null) {
                                val choiceId = armPayload.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val trackedArms = registry.choiceIds as MutableMap<String, String>
                                    // The comparison and the put happen together under the map's
                                    // lock, so concurrent runs with the same arm and choice log
                                    // once; a repeated choiceId returns early, while a changed one
                                    // is recorded and logged.
                                    synchronized(trackedArms) {
                                        if (choiceId == trackedArms.get(armName)) {
                                            return
                                        }
                                        trackedArms.put(armName, choiceId)
                                    }
                                    val params = Bundle()
                                    params.putString("arm_key", armName)
                                    params.putString("arm_value", activeArms.optString(armName))
                                    params.putString("personalization_id", armPayload.optString("personalizationId"))
                                    // A payload without armIndex is logged with -1.
                                    params.putInt("arm_index", armPayload.optInt("armIndex", -1))
                                    params.putString("group", armPayload.optString("group"))
                                    val eventLogger = analytics as EventLogger
                                    // Two events go out in order: the assignment details, then the
                                    // bare choice id under the "_fpc" name.
                                    eventLogger.logEvent(params, "fp", "personalization_assignment")
                                    val armParams = Bundle()
                                    armParams.putString("_fpid", choiceId)
                                    eventLogger.logEvent(armParams, "fp", "_fpc")
                                }
                            }
                        }
                    }
                }
            }

            23 -> {
                val wrapper = firstArg as CallWrapper
                val callback = secondArg as Callback
                val response = thirdArg as Response?

                val call = wrapper.call as Call
                // Cancellation is checked at delivery time, so a call canceled after its response
                // arrived still reports IOException("Canceled") instead of the response.
                if (call.canceler.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }

            else -> {
                // This branch handles selector 9 and any unmatched value, passing the possibly
                // null throwable to the callback unchanged.
                val wrapper = firstArg as CallWrapper
                val callback = secondArg as Callback
                val throwable = thirdArg as Throwable?

                callback.onFailure(wrapper.call as Call, throwable)
            }
        }
    }
}
