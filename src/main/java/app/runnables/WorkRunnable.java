/*
 * Packs a selector and two untyped arguments into one Runnable, so one class carries several
 * two-argument tasks. The larger branches remove a query listener and decide how much local and
 * remote listening to stop, log a stream's allowed response headers, run a task and then release a
 * throttling permit, and complete a task source from the messaging instance's a() call. Smaller
 * branches report video-disable and audio errors to the player's analytics or forward to helpers.
 */
package app.runnables;

import analytics.PlaybackAnalytics;

import androidx.media3.exoplayer.ExoPlayerImpl;

import audio.AudioEventDispatcher;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import core.Query;
import core.QueryClient;
import core.QueryEventManager;
import core.QueryListener;
import core.QuerySyncEngine;
import core.QueryView;

import decoder.DecoderStats;

import flow.Slot;
import flow.ValueSink;

import grpc.Headers;

import io.appmetrica.analytics.impl.dd_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import lang.Unit;

import remote.HeaderPolicy;
import remote.ManagedStream;

import support.Assert;

import util.Logger;
import util.ThrottledExecutor;

import yads.cl;
import yads.n7_2;
import yads.vk2;

public final class WorkRunnable implements Runnable {

    public final int num_tasks;
    public final Object argument1Ref;
    public final Object argument2Ref;

    /**
     * The selector comes first, as in MultiTaskRunnable; any value outside 0 to 8 reaches the
     * default branch.
     */
    public WorkRunnable(int num_tasks, Object argument1Ref, Object argument2Ref) {
        this.num_tasks = num_tasks;
        this.argument1Ref = argument1Ref;
        this.argument2Ref = argument2Ref;
    }

    @Override
    public final void run(){
        Object mValue1 = this.argument1Ref;
        Object mValue2 = this.argument2Ref;
        switch(this.num_tasks){
            case 0:
                EventDispatcher dispatcher = (EventDispatcher)mValue1;
                DecoderStats counters = (DecoderStats)mValue2;
                dispatcher.getClass();
                // Takes the counters' lock so their latest values are visible here.
                synchronized(counters){

                }
                ExoPlayerImpl.ComponentListener componentListener = dispatcher.listener;
                PlaybackAnalytics analytics = componentListener.this$0.analyticsCollector;
                analytics.onVideoDisabled(counters);
                return;
            case 1:
                cl listener = (cl)mValue1;
                Exception exception = (Exception)mValue2;
                listener.c(exception);
                return;
            case 2:
                vk2.a((n7_2)mValue1, (vk2)mValue2);
                return;
            case 3:
                // Removes one listener from its query's registration and turns the outcome into a
                // RemovalAction; a query with no registration is left untouched.
                QueryEventManager eventManager = ((QueryClient)mValue1).eventManager;
                eventManager.getClass();
                QueryListener userCallback = (QueryListener)mValue2;
                HashMap queries = eventManager.queries;
                Query queryOrPipeline = userCallback.query;
                QueryEventManager.ListenersInfo eventRegistration = (QueryEventManager.ListenersInfo) queries.get(queryOrPipeline);
                // NO_ACTION_REQUIRED stays when a remaining listener still uses the remote store,
                // or when other listeners remain and the removed one never used it.
                QueryEventManager.RemovalAction action = QueryEventManager.RemovalAction.NO_ACTION_REQUIRED;
                if (eventRegistration != null) {
                    ArrayList listenSequences = eventRegistration.listeners;
                    // The listener is removed before the checks, so only the remaining listeners
                    // decide whether the remote watch is still needed.
                    listenSequences.remove(userCallback);
                    if (!listenSequences.isEmpty()) {
                        Iterator it = listenSequences.iterator();
                        // The loop leaves early at the first remaining listener that uses the
                        // remote store; the action can change only when the end of the list is
                        // reached.
                        while (true) {
                            if (!it.hasNext()) {
                                // None of the remaining listeners uses the remote store.
                                if (userCallback.listensToRemoteStore()) {
                                    action = QueryEventManager.RemovalAction.REQUIRE_WATCH_DISCONNECTION_ONLY;
                                }
                                break;
                            }
                            if (((QueryListener) it.next()).listensToRemoteStore()) {
                                break;
                            }
                        }
                    } else {
                        // With no listeners left the local listen ends too; whether the remote
                        // watch also ends depends on the removed listener's own remote use.
                        action = userCallback.listensToRemoteStore()
                                ? QueryEventManager.RemovalAction.TERMINATE_LOCAL_LISTEN_AND_REQUIRE_WATCH_DISCONNECTION
                                : QueryEventManager.RemovalAction.TERMINATE_LOCAL_LISTEN_ONLY;
                    }
                    // Cases match the position of the action in RemovalAction's declaration, not
                    // its name. Positions 0 and 1 drop the query and stop listening with true and
                    // false, position 2 stops only the remote side, and any other position does
                    // nothing.
                    int ordinal = action.ordinal();
                    QuerySyncEngine syncEngine = eventManager.syncEngine;
                    switch (ordinal) {
                        case 0:
                            queries.remove(queryOrPipeline);
                            syncEngine.stopListening(queryOrPipeline, true);
                            break;
                        case 1:
                            queries.remove(queryOrPipeline);
                            syncEngine.stopListening(queryOrPipeline, false);
                            break;
                        case 2:
                            syncEngine.assertCallback("stopListeningToRemoteStore");
                            QueryView queryView = (QueryView) syncEngine.queryViewsByQuery.get(queryOrPipeline);
                            Assert.hardAssert(queryView != null, "Trying to stop listening to a query not found");
                            int targetId = queryView.targetId;
                            // The remote listen stops only when no query on the target remains;
                            // for example, two queries sharing target 4 need two removals before
                            // stopListening(4).
                            List list = (List) syncEngine.queriesByTarget.get(targetId);
                            list.remove(queryOrPipeline);
                            if (list.isEmpty()) {
                                syncEngine.remoteStore.stopListening(targetId);
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 4:
                ((ValueSink) mValue1).emit((Slot) mValue2, Unit.INSTANCE);
                return;
            case 5:
                ManagedStream.StreamObserver observer = (ManagedStream.StreamObserver)mValue1;
                // All header work is skipped unless debug logging is on.
                if(Logger.isDebugEnabled()){
                    Map headerMap = new HashMap<>();
                    Headers headers = (Headers)mValue2;
                    Set names;
                    // Names go into a set, so a repeated header name is looked up once; new
                    // String(bytes, 0) maps each byte to a char with a zero high byte, and zero
                    // headers give an empty set.
                    if(headers.size == 0){
                        names = Collections.EMPTY_SET;
                    } else{
                        HashSet nameSet = new HashSet<>(headers.size);
                        for(int k = 0; k < headers.size; k++){
                            nameSet.add(new String(headers.nameAt(k), 0));
                        }
                        names = Collections.unmodifiableSet(nameSet);
                    }
                    Iterator nameIterator = names.iterator();
                    while(nameIterator.hasNext()){
                        String result = (String)nameIterator.next();
                        // Only names whose lowercase English form is in WHITELISTED_HEADERS are
                        // logged, keyed by the name as received; for example, Content-Type is
                        // checked as content-type.
                        if(HeaderPolicy.WHITELISTED_HEADERS.contains(result.toLowerCase(Locale.ENGLISH))){
                            Headers.AsciiMarshaller deserializer = Headers.ASCII_MARSHALLER;
                            headerMap.put(result, (String) headers.get(new Headers.AsciiKey<>(result, deserializer)));
                        }
                    }
                        // Nothing is logged when no allowed header is present; the stream's
                        // identity hash, printed in hex, tells apart streams of the same class.
                        if(!headerMap.isEmpty()){
                            ManagedStream stream = observer.this$0;
                            Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(stream), headerMap);
                        }

                }
                return;
            case 6:
                ThrottledExecutor executor = (ThrottledExecutor)mValue1;
                executor.getClass();
                ((Runnable)mValue2).run();
                // The permit is released only after the task returns normally; a task that throws
                // skips this line.
                executor.permits.release();
                return;
            case 7:
                dd_2.a((dd_2)mValue1, (ArrayList) mValue2);
                return;
            case 8:
                AudioEventDispatcher audioDispatcher = (AudioEventDispatcher)mValue1;
                audioDispatcher.getClass();
                Exception error = (Exception)mValue2;
                audioDispatcher.listener.this$0.analyticsCollector.onAudioError(error);
                return;
            default:
                // Here argument2Ref is the task source and argument1Ref is the messaging instance.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) mValue2;
                FirebaseMessaging firebaseMessagingInstance = (FirebaseMessaging)mValue1;
                firebaseMessagingInstance.getClass();
                // Any exception from a() becomes the task's failure instead of leaving run, so the
                // task source completes either way.
                try{
                    taskCompletionSource.setResult(firebaseMessagingInstance.a());
                } catch(Exception e){
                    taskCompletionSource.setException(e);
                }
                return;
        }

    }


}
