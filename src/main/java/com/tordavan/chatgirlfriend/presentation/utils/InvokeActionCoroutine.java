/*
 * Wraps a plain no-argument action as a Kotlin suspend lambda that takes a CoroutineScope and a
 * continuation. The create method copies the action into a new instance bound to the given
 * continuation. The invoke method creates such an instance and runs its body at once.
 */
package com.tordavan.chatgirlfriend.presentation.utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeActionCoroutine extends SuspendLambda implements Function2 {
    public final Function0 action;

    public InvokeActionCoroutine(Function0 action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new InvokeActionCoroutine(action, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeActionCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the action runs. Otherwise the action runs once
        // and Unit is returned, so the lambda finishes without ever suspending.
        ResultKt.throwOnFailure($result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
