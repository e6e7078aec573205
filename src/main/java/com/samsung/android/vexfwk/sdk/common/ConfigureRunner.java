/*
 * Runs a caller's configuration block as a coroutine body and records the outcome on the SDK's
 * state. create builds a fresh copy with the same block, target and SDK and keeps the coroutine
 * scope, and invoke chains create into invokeSuspend. Any Throwable from the block is wrapped as a
 * Result failure rather than thrown, so the outcome is reported only through the SDK's state and
 * the log.
 */
package com.samsung.android.vexfwk.sdk.common;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigureRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    public final VexFwkSdkBase sdk;
    public final Object target;
    public Object scope;

    /**
     * super(2, continuation) declares two parameters, the scope and the continuation, and links
     * this body to its caller's continuation.
     */
    public ConfigureRunner(Function1 function1, Object obj, VexFwkSdkBase vexFwkSdkBase, Continuation continuation) {
        super(2, continuation);
        this.block = function1;
        this.target = obj;
        this.sdk = vexFwkSdkBase;
    }

    /**
     * Each call returns a new instance, so a run never shares its scope field with another run;
     * the scope must be set before invokeSuspend reads it.
     */
    @Override
    public final Continuation create(Object t7, Continuation continuation) {
        ConfigureRunner configureRunner = new ConfigureRunner(this.block, this.target, this.sdk, continuation);
        configureRunner.scope = t7;
        return configureRunner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigureRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the configure block and moves the SDK to the matching configure state.
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed into this body is itself a failure, so the block never
        // runs after an upstream error.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Function1 function1 = this.block;
        Object obj2 = this.target;
        Object createFailure;
        try {
            function1.invoke(obj2);
            createFailure = unit;
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }
        // Success changes state only while the SDK is still CONFIGURING, so a state set elsewhere
        // during the block, such as a failure, is not overwritten.
        if (!(createFailure instanceof Result.Failure)) {
            if (this.sdk.getState() == VexFwkSdkBase.State.CONFIGURING) {
                this.sdk.setState(VexFwkSdkBase.State.CONFIGURE_SUCCEEDED);
            }
        }
        Throwable exceptionOrNull = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
        // Unlike the success path, a failure sets CONFIGURE_FAILED whatever the current state is.
        if (exceptionOrNull != null) {
            Log.e(VexFwkSdkBase.TAG, "configure failed", exceptionOrNull);
            this.sdk.setState(VexFwkSdkBase.State.CONFIGURE_FAILED);
        }
        return unit;
    }
}
