/*
 * Runs one of twelve actions chosen by kind on the stored target. Besides single forwarding calls,
 * it runs a garbage collection pass that schedules its own next run, creates index tables,
 * rethrows a failure wrapped in a descriptive error, and decrements a counter that completes a
 * token at zero.
 */
package app.dispatch;

import W7.Y_2;
import W7.o_2;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.a2_2;
import com.applovin.impl.c6_2;

import yads.dd0;
import yads.x92;

// Runnable that dispatches on kind; target = the object to act on.
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((dd0) target).a(); break;
            case 1: x92.a((x92) target); break;
            case 2: {
                // Collect garbage, then reschedule this pass.
                W7.t_2.a_2 ctx = (W7.t_2.a_2) target;
                o_2 store = ctx.b;
                CollectGarbageTask collect = new CollectGarbageTask(store, ctx.this$0);
                W7.t_2.c_2 results =
                        (W7.t_2.c_2) store.a.y("Collect garbage", collect);
                // c is set only after the pass returns; if y throws, c stays unset and no next
                // pass is scheduled.
                ctx.c = true;
                // Reschedule ourselves for the next collection pass.
                TaskRunner next = new TaskRunner(ctx, 2);
                a8.a_2.c_2 tag = a8.a_2.c_2.GARBAGE_COLLECTION;
                long delay = W7.t_2.d;
                // The new kind-2 runner reuses the same context and runs after W7.t_2.d under the
                // GARBAGE_COLLECTION tag, so passes keep repeating as long as each one completes.
                ctx.a.b(tag, delay, next);
                break;
            }
            case 3: {
                // Creates the index tables and the read-time index.
                SQLiteDatabase db = ((Y_2) target).a;
                // The statements run in order, and the last needs a remote_documents table with
                // read time columns to exist; execSQL throws if any of these tables or the index
                // already exists.
                db.execSQL("CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))");
                db.execSQL("CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))");
                db.execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))");
                db.execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)");
                break;
            }
            case 4: Wa.b_2.c_2.a((Wa.b_2.c_2) target); break;
            case 5: {
                // Rethrows the given failure, wrapped unless it is an out-of-memory error.
                Throwable t = (Throwable) target;
                // An OutOfMemoryError is replaced by a new one with explanatory text and the
                // original as cause, so it stays an Error; anything else becomes a
                // RuntimeException with the original as cause. Both paths always throw.
                if (t instanceof OutOfMemoryError) {
                    OutOfMemoryError out =
                            new OutOfMemoryError("Firestore (25.1.4) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    out.initCause(t);
                    throw out;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (25.1.4).", t);
            }
            case 6: a2_2.F((a2_2) target); break;
            case 7: c6_2.e((c6_2) target); break;
            case 8: com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) target); break;
            case 9: com.applovin.impl.x1.C((com.applovin.impl.x1) target); break;
            case 10: {
                // Counts down; fails on underflow, completes on reaching zero.
                t2.f_2 token = (t2.f_2) target;
                synchronized (token.a) {
                    // Everything runs under token.a, and once m is set the count is left as it is.
                    if (!token.m) {
                        // For example l = 1 becomes 0 and completes the token through a(), while l
                        // = 0 becomes -1 and stores an IllegalStateException in n; the nested lock
                        // on token.a is reentrant, so it does not block.
                        token.l--;
                        if (token.l <= 0) {
                            if (token.l < 0) {
                                IllegalStateException e = new IllegalStateException();
                                synchronized (token.a) {
                                    token.n = e;
                                }
                            } else {
                                token.a();
                            }
                        }
                    }
                }
                break;
            }
            default:
                ((qe.a_2) target).invoke();
                break;
        }
    }
}
