/*
 * Runs one of seven deferred two-argument actions chosen by kind, casting first and second to the
 * types each branch needs. The main branch handles a credential change: it stores the new user on
 * the sync engine, and when the user differs it cancels waiters on pending writes, switches the
 * local store to that user and emits the documents touched by either user's queued mutations;
 * started remote streams are then restarted. Other branches forward a video size to a sink
 * listener or apply a source update to a video player.
 */
package app.runnables;

import app.auth.User;
import app.checks.Preconditions;
import app.functions.Consumer;
import app.localstore.LocalStore;
import app.logging.Logger;
import app.media.VideoSize;
import app.model.DocumentKeys;
import app.mutation.Mutation;
import app.mutation.MutationBatch;
import app.persistence.Persistence;
import app.player.VideoPlayerController;
import app.remote.RemoteStore;
import app.sorted.SortedKeySet;
import app.source.SourceUpdate;
import app.startup.StartupRunnable;
import app.sync.SyncClient;
import app.sync.SyncEngine;

import com.applovin.impl.f4_2;
import com.applovin.impl.t2_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ArgRunnable implements Runnable {
    
    /**
     * 0 to 5 select a case; any other value applies a source update.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes kind first, unlike ActionRunnable and AltActionRunnable.
     */
    public ArgRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // With a RendererListener as the sink listener this call has no effect, since its
            // onVideoSizeChanged is empty.
            case 0:
                ((SurfaceVideoRenderer.FormatHolder) this.first).renderer.listener.onVideoSizeChanged((VideoSize) this.second);
                return;
            case 1:
                final SyncClient client = (SyncClient) this.first;
                // Throws IllegalStateException when the credential change arrives before the sync
                // engine is set.
                Preconditions.checkState(client.syncEngine != null, "SyncEngine not yet initialized");
                final User user = (User) this.second;
                Logger.debug("FirestoreClient", "Credential changed. Current user: %s", user.uid);
                final SyncEngine syncEngine = client.syncEngine;
                // Equality is taken before the assignment; the new user is stored either way.
                final boolean equals = syncEngine.currentUser.equals(user);
                syncEngine.currentUser = user;
                if (!equals) {
                    final HashMap<Object, List<TaskCompletionSource<Void>>> pendingWritesTasks = syncEngine.pendingWritesTasks;
                    final Iterator<Map.Entry<Object, List<TaskCompletionSource<Void>>>> iterator = pendingWritesTasks.entrySet().iterator();
                    while (iterator.hasNext()) {
                        final Iterator<TaskCompletionSource<Void>> sourceIterator = iterator.next().getValue().iterator();
                        while (sourceIterator.hasNext()) {
                            // Every waiting task under every key fails with a CANCELLED exception.
                            sourceIterator.next().setException(new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.Code.CANCELLED));
                        }
                    }
                    pendingWritesTasks.clear();
                    final LocalStore localStore = syncEngine.localStore;
                    // Read before handleUserChange, so this list holds the previous user's
                    // batches; the read after the two start tasks holds the new user's.
                    final List<MutationBatch> oldBatches = localStore.mutationQueue.getAllMutationBatches();
                    localStore.handleUserChange(user);
                    final StartupRunnable runnable = new StartupRunnable(localStore, 2);
                    final Persistence persistence = localStore.persistence;
                    persistence.runTask("Start IndexManager", runnable);
                    persistence.runTask("Start MutationQueue", new CallbackRunnable2(localStore, 2));
                    final List<MutationBatch> newBatches = localStore.mutationQueue.getAllMutationBatches();
                    SortedKeySet changedKeys = DocumentKeys.EMPTY;
                    // Collects keys from both lists: if old batches touch A and B and new ones
                    // touch B and C, the set ends as A, B, C, and those documents are read and
                    // emitted.
                    for (List<MutationBatch> list : Arrays.<List<MutationBatch>>asList(oldBatches, newBatches)) {
                        final Iterator<MutationBatch> batchIterator = list.iterator();
                        while (batchIterator.hasNext()) {
                            for (final Mutation mutation : batchIterator.next().mutations) {
                                changedKeys = changedKeys.insert(mutation.key);
                            }
                        }
                    }
                    syncEngine.emitChanges(localStore.documentsView.getDocuments(changedKeys), null);
                }
                final RemoteStore remoteStore = syncEngine.remoteStore;
                // Runs whether or not the user changed, so a credential change for the same user
                // still restarts started streams.
                if (remoteStore.started) {
                    Logger.debug("RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restart();
                    break;
                }
                break;
            case 2:
                f4_2.b((f4_2) this.first, (String) this.second);
                break;
            case 3:
                com.applovin.impl.sdk.k_2.a((com.applovin.impl.sdk.k_2) this.first, (AppLovinSdk.SdkInitializationListener) this.second);
                break;
            case 4:
                t2_2.y((AppLovinBidTokenCollectionListener) this.first, (String) this.second);
                break;
            case 5:
                final Consumer consumer = (Consumer) this.second;
                com.vungle.ads.internal.util.g_2.a((String) this.first, consumer);
                break;
            default:
                ((VideoPlayerController) this.first).applySourceUpdate((SourceUpdate) this.second);
                break;
        }
    }
}
