/*
 * One adapter class implements many single-method callback interfaces; each method casts the
 * stored target to the one type that method expects and forwards to it. Kind is read only by
 * invoke, where it picks among three handlers, so any other method works only on an instance built
 * with a target of its type. The task continuation serves tokens from a cached value, a single
 * shared pending request, or a failure when no provider exists; the success continuation turns a
 * nonce result into an integrity-token request.
 */
package app.dispatch;

import appcheck.TaskOwner;

import com.applovin.impl.h5_2;
import com.applovin.impl.s4_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import content.Item;

import delivery.Consumer;

import errors.CheckException;

import eventbus.ListenerRegistry;

import functions.Mapper;

import handlers.ResultHandler;

import integrity.NonceCode;
import integrity.TokenProvider;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J5_2;

import java.util.ArrayList;
import java.util.List;

import media.PlaybackSession;

import yads.as;
import yads.ce2;
import yads.k22;
import yads.l12;
import yads.me2;
import yads.mf1;
import yads.ny1;
import yads.xj2;
import yads.zn0;

public final class CallbackAdapter implements k22, as, mf1, s4_2.b_2, Mapper, ActivationBarrierCallback, OnSuccessListener, ListenerRegistry.Event, BaseDivTabbedCardUi.Input, Continuation, SuccessContinuation {
    public final int kind;
    public final Object target;

    /**
     * Kind is kept for invoke; every other method ignores it.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Task then(Task task) {
        TaskOwner owner = (TaskOwner) this.target;
        if (owner.hasValidToken()) {
            // A still-valid cached token returns at once without asking the provider.
            return Tasks.forResult(owner.cachedToken);
        }
        if (owner.provider == null) {
            // With no provider installed, the failure comes back as a failed task rather than a
            // thrown exception.
            return Tasks.forException(new CheckException("No AppCheckProvider installed."));
        }
        Task pending = owner.pendingTokenTask;
        // Start a new token request unless one is still running.
        if (pending == null || pending.isComplete() || owner.pendingTokenTask.isCanceled()) {
            Task tokenTask = owner.provider.getToken();
            SdkTaskCallback sdkTaskCallback = new SdkTaskCallback(owner, 12);
            // The stored task is the chained one, so callers receive the result only after the
            // SdkTaskCallback step (kind 12) has run on the owner's executor; callers arriving
            // meanwhile share this same task.
            owner.pendingTokenTask = tokenTask.onSuccessTask(owner.executor, sdkTaskCallback);
        }
        return owner.pendingTokenTask;
    }

    @Override
    public final void a(long first, long second, long third) {
        ((xj2) this.target).a(first, second, third);
    }

    @Override // yads.k22
    public final boolean a(l12 item) {
        return ny1.c((ny1) this.target, item);
    }

    @Override // functions.Mapper
    public final Object apply(Object obj) {
        return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) this.target, (h5_2) obj);
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public final List getTabs() {
        return DivTabsBinder.a((ArrayList) this.target);
    }

    @Override // yads.mf1
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                zn0.a((ce2) this.target, (me2) obj);
                return;
            case 7:
                ((PlaybackSession.Listener) obj).onUpdate(((androidx.media3.exoplayer.d_2) this.target).R);
                return;
            default:
                ((Consumer) obj).accept((Item) this.target);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((ResultHandler) this.target).invoke(obj);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
    public final void onWaitFinished() {
        J5_2.a((J5_2) this.target);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        NonceCode code = (NonceCode) obj;
        TokenProvider tokenProvider = (TokenProvider) this.target;
        // Long.parseLong throws NumberFormatException if the project number string is not a
        // decimal long.
        IntegrityTokenRequest build = IntegrityTokenRequest.builder().setCloudProjectNumber(Long.parseLong(tokenProvider.projectNumber)).setNonce(code.value).build();
        return tokenProvider.integrityManager.requestIntegrityToken(build);
    }

    /**
     * The host argument is not stored; kind is fixed at 9 so invoke takes its default branch.
     */
    public CallbackAdapter(Consumer.Host host, Item item) {
        this.kind = 9;
        this.target = item;
    }

    @Override // com.applovin.impl.s4_2.b_2
    public final void a(boolean flag, Object first, Object second) {
        s4_2.b((s4_2.a_2) this.target, flag, first, second);
    }

}
