package app.dispatch;

import W7.o_2;

import Y7.g_2;

import java.util.HashSet;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.ye_2;

// Rejects a mutation batch as a getter, or forwards to kb0 as an mf1.
public final class BatchRejectTask implements mf1, a8.k_2 {
    /**
     * owner must be an o_2 when get is used and a ye_2 when invoke is used.
     */
    public final Object owner;
    public final int batchId;

    public BatchRejectTask(Object owner, int batchId) {
        this.owner = owner;
        this.batchId = batchId;
    }

    // Removes the batch and returns the documents it touched.
    @Override
    public Object get() {
        o_2 localStore = (o_2) owner;
        int batchId = this.batchId;
        g_2 mutationBatch = localStore.c.f(batchId);
        // Fails when no batch has this id, before anything is removed.
        Lf.u0_2.s(mutationBatch != null, "Attempt to reject nonexistent batch!");
        localStore.c.c(mutationBatch);
        // The order is: remove the batch, call a on c, release the id on d, then recompute
        // documents for the keys the batch touched.
        localStore.c.a();
        localStore.d.c(batchId);
        W7.h_2 localDocumentsView = localStore.f;
        HashSet keys = mutationBatch.b();
        localDocumentsView.f(localDocumentsView.a.b(keys));
        // Returns the documents for the same keys, read after the removal.
        return localStore.f.b(mutationBatch.b());
    }

    @Override
    public void invoke(Object value) {
        kb0.b((ye_2) owner, batchId, (af_2) value);
    }
}
