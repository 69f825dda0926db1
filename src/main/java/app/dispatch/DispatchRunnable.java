/*
 * A Runnable whose kind selects one of ten actions on a single target, cast only when run: static
 * hooks on ad, view and executor types, delivering a publisher's current value under its
 * semaphore, creating a set of SQLite tables, firing a pending call, or performing a work item.
 * Kinds 0 through 8 are matched explicitly and every other value falls to the default executor
 * call.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

import callbacks.PendingCall;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.yandex.div.histogram.DefaultTaskExecutor;

import java.util.concurrent.Semaphore;

import listeners.ValueListener;

import publishing.LockedPublisher;

import storage.DatabaseHolder;

import supply.TaskSource;

import work.WorkItem;

import yads.b43;
import yads.c43;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                b43.a((c43) this.target);
                return;
            case 1:
                LockedPublisher publisher = (LockedPublisher) this.target;
                Semaphore semaphore = publisher.semaphore;
                ValueListener listener = publisher.listener;
                // Without a listener there is nothing to deliver, and the semaphore is left alone.
                if (listener != null) {
                    // The flag makes the finally block release only a permit that was actually
                    // acquired; releasing after a failed acquire would add an extra permit.
                    boolean acquired = false;
                    try {
                        semaphore.acquire();
                        acquired = true;
                        // The value is read and delivered while the permit is held, so this
                        // delivery does not overlap other holders of the same semaphore.
                        listener.onValue(publisher.source.currentValue());
                        return;
                    } catch (InterruptedException unused) {
                        // An interrupted wait skips the delivery without reporting it.
                        return;
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                } else {
                    return;
                }
            case 2:
                SQLiteDatabase database = ((DatabaseHolder) this.target).database;
                // Plain CREATE statements fail with an SQLException if these tables already exist,
                // so this step runs against a database that lacks them.
                database.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)");
                // This index and the one on target_documents support lookups keyed by canonical_id
                // and by path respectively.
                database.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)");
                database.execSQL("CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)");
                database.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))");
                database.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)");
                return;
            case 3:
                PendingCall.fire((PendingCall) this.target);
                return;
            case 4:
                com.applovin.impl.adview.a_2.k((com.applovin.impl.adview.a_2) this.target);
                return;
            case 5:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.target);
                return;
            case 6:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 7:
                ((com.google.android.material.timepicker.c_2) this.target).b();
                return;
            case 8:
                ((WorkItem) this.target).perform();
                return;
            default:
                DefaultTaskExecutor.a((TaskSource) this.target);
                return;
        }
    }
}
