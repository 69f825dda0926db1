/*
 * Holds per-user session state and persists it through a SessionStore, with writes sent to the
 * worker pool's storage worker. Crash and normal entries each live in a WorkQueue whose EntryMap
 * sits in an atomic markable reference. submitReport updates the crash map under the queue's lock,
 * sets the mark, and then submits a DeferredAction only when the queue's pending slot was empty.
 */
package app.events;

import app.callbacks2.DeferredAction;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import storage.FileStore;

import workers.WorkerPool;

public final class SessionDataController {
    public final SessionStore store;
    public final WorkerPool executor;
    public final WorkQueue normalQueue;
    public final WorkQueue crashQueue;
    public final LexiconEngine metadataHolder;
    /**
     * It starts with a null value and the mark false.
     */
    public final AtomicMarkableReference<String> reference;
    public String userId;

    public SessionDataController(String userId, FileStore storage, WorkerPool executor) {
        this.normalQueue = new WorkQueue(false);
        this.crashQueue = new WorkQueue(true);
        this.metadataHolder = new LexiconEngine();
        this.reference = new AtomicMarkableReference<>(null, false);
        this.userId = userId;
        this.store = new SessionStore(storage);
        this.executor = executor;
    }

    public final class WorkQueue {
        public final boolean isCrash;
        public final AtomicMarkableReference<EntryMap> current;
        /**
         * Holds the scheduled write task; null means none is pending, and only then does
         * submitReport submit a new one.
         */
        public final AtomicReference<Runnable> pending;

        public WorkQueue(boolean isCrash) {
            this.pending = new AtomicReference<>(null);
            this.isCrash = isCrash;
            // The crash queue's map is created with 8192 and the normal queue's with 1024.
            EntryMap queue = new EntryMap(isCrash ? 8192 : 1024);
            current = new AtomicMarkableReference<>(queue, false);
        }
    }

    public final void submitReport(String text) {
        WorkQueue queue = this.crashQueue;

        synchronized (queue) {
            // When update returns false, the mark is left as it is and no write is scheduled.
            if (!queue.current.getReference().update(text)) {
                return;
            }

            AtomicMarkableReference<EntryMap> ref = queue.current;
            // The same map is kept and only the mark is set to true, still under the queue's lock,
            // so it cannot interleave with another update.
            ref.set(ref.getReference(), true);
        }

        // Schedule the write only if no task is already pending.
        DeferredAction task = new DeferredAction(queue, 1);
        AtomicReference<Runnable> slot = queue.pending;

        // If the compareAndSet fails because another task holds the slot, the loop ends without
        // submitting. It retries only when the slot turned null between the failed compareAndSet
        // and the get.
        do {
            if (slot.compareAndSet(null, task)) {
                SessionDataController.this.executor.storageWorker.submit(task);
                return;
            }
        } while (slot.get() == null);
    }
}
