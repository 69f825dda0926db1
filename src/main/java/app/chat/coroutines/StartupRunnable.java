/*
 * Runnable that carries out one of several unrelated jobs on target, chosen by kind. It can start
 * a panel service when it is not running, create a document-overlay table with its indexes, mark a
 * managed stream open and schedule its timer, or hand target to a method of an SDK object. Target
 * must already have the type its case casts to.
 */
package app.chat.coroutines;

import android.content.Context;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.tordavan.chatgirlfriend.data.panel.service.PanelService;

import jobs.PendingJob;

import logging.Logger;

import persistence.DatabaseHolder;

import remote.ManagedStream;
import remote.StreamState;

import tasks.StreamTask;

public final class StartupRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public StartupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PanelService service = PanelService.instance;
                Context context = (Context) this.target;
                // Start is called only when isRunning reports false for this context, so repeated
                // runs do not start the service again.
                if (!PanelService.Launcher.isRunning(context)) {
                    PanelService.Launcher.start(context);
                }
                return;
            }
            // Kinds 1, 4, 5, 6 and 7, and every kind above 7, only call one method on target and
            // hold no logic of their own.
            case 1:
                ((com.monetization.ads.exo.source.dash.i_2) this.target).f();
                return;
            case 2:
                DatabaseHolder holder = (DatabaseHolder) this.target;
                // The table comes first because both indexes refer to it. The statements have no
                // IF NOT EXISTS, so this kind must run only against a database that does not have
                // the table yet.
                holder.db.execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))");
                holder.db.execSQL("CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)");
                holder.db.execSQL("CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)");
                return;
            case 3: {
                Object[] args = new Object[1];
                ManagedStream stream = ((ManagedStream.StreamCallback) this.target).stream;
                String simpleName = stream.getClass().getSimpleName();
                // The identity hash is formatted by the %x in the message, so a hash of 255 logs
                // "(ff) Stream is open" under the stream class's simple name.
                args[0] = System.identityHashCode(stream);
                Logger.debug(simpleName, "(%x) Stream is open", args);
                // The state is set to Open and the backoff reset before the timer check, so they
                // take effect even when a timer already exists.
                stream.state = StreamState.Open;
                stream.backoff.reset();
                // Start the delayed timer once the stream is open.
                if (stream.delayedTask == null) {
                    StreamTask task = new StreamTask(stream, 5);
                    long delay = ManagedStream.TIMER_DELAY;
                    // The handle returned by the queue is stored in delayedTask, which makes later
                    // opens skip scheduling while it is set. StreamTask kind 5 runs after
                    // TIMER_DELAY under the stream's timerId.
                    stream.delayedTask = stream.queue.enqueueAfterDelay(stream.timerId, delay, task);
                }
                return;
            }
            case 4:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) this.target);
                return;
            case 5:
                com.vungle.ads.internal.presenter.e_2.e((com.vungle.ads.internal.presenter.e_2) this.target);
                return;
            case 6:
                PendingJob.execute((PendingJob) this.target);
                return;
            case 7:
                ((io.appmetrica.analytics.impl.e_2) this.target).a();
                return;
            // Kind 8 and any larger value land here.
            default:
                ((io.appmetrica.analytics.impl.y0_2) this.target).o();
        }
    }
}
