/*
 * Callback holding a kind, a target and a payload for four interfaces. Kind matters only in
 * invoke, where it decides whether the payload is passed to kb0.a as hm1 (kind 0) or o83 (any
 * other kind). The task continuation records the outcome of a fetch in the handler's metadata
 * preferences and returns the same task, so later steps see the unchanged result.
 */
package app.dispatch;

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import configerrors.FetchBlockedException;

import java.util.Date;

import yads.af_2;
import yads.cw1;
import yads.hm1;
import yads.kb0;
import yads.mf1;
import yads.o83;
import yads.wv1;
import yads.ye_2;

public final class RewardCallback implements mf1, cw1, OnUserEarnedRewardListener, Continuation {
    public final int kind;
    public final Object target;
    public final Object payload;

    public RewardCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public void a(String message) {
        wv1.a((wv1) this.target, (String) this.payload, message);
    }

    @Override // yads.mf1
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kb0.a((ye_2) this.target, (hm1) this.payload, (af_2) obj);
                return;
            default:
                kb0.a((ye_2) this.target, (o83) this.payload, (af_2) obj);
                return;
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.target, (String) this.payload, rewardItem);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c_2 fetchHandler = (com.google.firebase.remoteconfig.internal.c_2) this.target;
        Date fetchTime = (Date) this.payload;
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.e_2 metadata = fetchHandler.h;
            // Each preferences write holds the metadata lock b, so it does not interleave with
            // other writers using that lock; apply commits asynchronously.
            synchronized (metadata.b) {
                // Success stores status -1 together with the fetch time taken from the payload
                // date.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception, such as a cancelled one, records no status.
            if (exception != null) {
                if (exception instanceof FetchBlockedException) {
                    com.google.firebase.remoteconfig.internal.e_2 metadata = fetchHandler.h;
                    synchronized (metadata.b) {
                        // A blocked fetch is recorded as status 2, any other failure as status 1.
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.e_2 metadata = fetchHandler.h;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

}
