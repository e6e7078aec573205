/*
 * Base screen that builds its view binding from a supplied factory and runs a fixed startup chain
 * in onCreate: onPreCreate, the platform create, bus registration, layout, initialize, then
 * onPostCreate. initLayout and onDestroy share a synchronized counter on AnalyticsLogger. The
 * logging thread starts with the first live screen and stops when the last one is destroyed. The
 * class is also a DialogCallback: it forwards chosen actions to ViewUtils and adds one drawer item
 * on screens other than MainActivity.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.contract.ActivityResultContracts;

import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;

import ui.ActivityHost;

import app.broadcast.DialogCallback;
import app.broadcast.ActionListItem;

import app.assistant.support.AnalyticsLogger;
import app.assistant.support.LoggerThread;
import app.assistant.support.LogSendTask;

import app.util2.Logger;

import app.assistant.action2.HasNewIntentEvent;

import app.assistant.adapter.SwitchCallback;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public abstract class BaseActivity<T extends androidx.viewbinding.ViewBinding>
        extends ActivityHost
        implements DialogCallback {

    /**
     * getPendingItems returns this same list object, so callers see and share the live list rather
     * than a snapshot.
     */
    public final ArrayList pendingItems = new ArrayList();

    public final Function1 bindingFactory;
    public T binding;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches the started state.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionsLauncher;

    public BaseActivity(Function1<? super LayoutInflater, ? extends T> function1) {
        this.bindingFactory = function1;
        this.permissionsLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ServiceDispatcher(0)
        );
    }

    public boolean isNotMainActivity() {
        return !(this instanceof MainActivity);
    }

    public void onPreCreate() {}

    /** Runs at the end of onCreate, once the layout is built and the screen initialised. */
    public void onPostCreate() {}

    public void registerBus() {
        ViewUtils.register(this);
    }

    /**
     * Throws Kotlin's uninitialized-property exception if called before initLayout assigns the
     * binding, for example from onPreCreate.
     */
    public final T getBinding() {
        T current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public void initLayout() {
        Function1 function1 = this.bindingFactory;

        LayoutInflater linf = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(linf, "getLayoutInflater(...)");

        Object invokedBinding = function1.invoke(linf);

        this.binding = (T) invokedBinding;

        // Must come after the binding is stored, since getBinding throws while it is still null.
        this.setContentView(this.getBinding().getRoot());
        AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
        synchronized (logger) {
            // getAndIncrement returns the previous count, so only the screen that moves it from 0
            // to 1 starts the thread; a second screen raises it to 2 without starting another.
            if (AnalyticsLogger.activeCount.getAndIncrement() == 0) {
                Logger.debugTagged(logger, "AnalyticsLogger", "startLogThread");
                (AnalyticsLogger.logThread = new LoggerThread(new LogSendTask(0))).start();
            }
        }
    }

    public void initialize() {
        initViews();
    }

    @Override
    public final ArrayList getPendingItems() {
        return this.pendingItems;
    }

    @Override
    public final void onActionSelected(String eventName, ActionListItem payload) {
        ViewUtils.performAction(this, eventName, payload);
    }

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        this.onPreCreate();
        super.onCreate(savedInstanceBundle);
        Logger.info(this, "onCreate#");
        registerBus();
        this.initLayout();
        this.initialize();
        this.onPostCreate();
    }

    @Override
    public void onDestroy() {
        Logger.debug(this, "onDestroy");
        AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
        synchronized (logger) {
            // Mirrors initLayout: only the decrement that reaches 0 stops the thread. The thread
            // is flagged not ready and stopped, then interrupted, and the shared reference is
            // cleared so the next initLayout starts a fresh one.
            if (AnalyticsLogger.activeCount.decrementAndGet() == 0) {
                Logger.debugTagged(logger, "AnalyticsLogger", "stopLogThread");
                LoggerThread thread = AnalyticsLogger.logThread;
                if (thread != null) {
                    thread.ready = false;
                    thread.stopped = true;
                    thread.interrupt();
                    AnalyticsLogger.logThread = null;
                }
            }
        }
        super.onDestroy();
        ViewUtils.unregister(this);
    }

    @Override
    public final void onPause() {
        Logger.debug(this, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        Logger.debug(this, "onResume");
        super.onResume();
    }

    @Override
    public void addDrawerItems(ArrayList<ActionListItem> actionItems) {
        Intrinsics.checkNotNullParameter(actionItems, "list");
        if (this.isNotMainActivity()) {
            actionItems.add(new ActionListItem(
                    HasNewIntentEvent.INSTANCE,
                    new SwitchCallback(this, 2)
            ));
        }
    }
}
