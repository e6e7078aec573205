/*
 * Base for long-running foreground jobs that start, continue and stop on intents and report
 * progress through a notification and dialog events. onStartCommand sends a start through
 * prepareForeground, which shows the progress notification and enters the foreground, and then
 * through startInternal, which runs the subclass's startWork; a stop runs interrupt. Subclasses
 * count results in ServiceProgress and call updateProgress, which refreshes the dialog and
 * notification when progress moves and calls endService once every item is completed. endService
 * and interrupt schedule ServiceAction steps on a HandlerThread made in onCreate, ending in
 * cleanup and stopSelf.
 */
package service;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.RemoteViews;

import app.assistant.action2.DialogTypeEvent;
import app.assistant.action2.FlagEvent;
import app.assistant.action2.ServiceRunning;
import app.assistant.action2.ShowDialogEvent;
import app.assistant.action2.SkipContentObserverChangeEvent;
import app.assistant.action2.TextDialogEvent;
import app.assistant.adapter.DispatchLambda2;
import app.assistant.adapter.SwitchCallback;
import app.assistant.bridge.TranslatorCallbackConsumer;
import app.assistant.view.ViewUtils;
import app.assistant2.NotificationHelper;
import app.broadcast.ActionListItem;
import app.broadcast.BroadcastRegistry;
import app.broadcast.DialogCallback;
import app.dialog4.AssistantDialogs;
import app.notification.NotificationAction;
import app.notification.NotificationBuilder;
import app.notification.NotificationStyle;
import app.util.StringExt;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import com.samsung.android.gallery.assistant.app.activity.result.ResultEditActivity;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Subclasses supply the action item, the dialog type, the percent and startWork; the interrupted
 * and ended flags decide whether later progress updates may still refresh the display or end the
 * service.
 */
public abstract class AssistantService extends Service implements DialogCallback {
    /**
     * Created in prepareForeground and null before a start, so every later notification step
     * checks it first.
     */
    public NotificationHelper notificationHelper;
    /**
     * Set by interrupt; from then on updateProgress neither refreshes the display nor ends the
     * service, and cleanup passes the flag to the dialog dismissal.
     */
    public boolean interrupted;
    /**
     * Set first thing in endService; after that updateProgress, interrupt, interruptInternal and
     * checkToEndService no longer start an end.
     */
    public boolean ended;
    /**
     * Read only by interruptInternal: a value above zero turns a stop into pendingStop instead of
     * an immediate end.
     */
    public int activeCount;
    /**
     * Volatile because it is written in onCreate and onDestroy and read when steps are scheduled;
     * it is null before onCreate and after onDestroy, and Optional.ofNullable then turns
     * scheduling into a no-op.
     */
    public volatile Handler handler;
    public volatile Looper looper;
    public HandlerThread handlerThread;
    public final String tag;
    /**
     * serviceName.hashCode() is the id of the progress and foreground notification and the request
     * code of both PendingIntents, so services with different names keep separate notifications.
     */
    public final String serviceName;
    /**
     * The stop action's intent is addressed to this class name so that it comes back to this
     * service's onStartCommand.
     */
    public final String className;
    public String title;
    public String message;
    public final ServiceProgress progress;
    public final ArrayList results;
    public final SwitchCallback resultCallback;

    public AssistantService(String serviceName, String className) {
        this.tag = Logger.createTag(this, serviceName);
        this.serviceName = serviceName;
        this.className = className;
        this.title = "";
        this.message = "";
        this.progress = new ServiceProgress(this);
        this.results = new ArrayList<>();
        this.resultCallback = new SwitchCallback(this, 8);
    }

    /**
     * Checked after prepareForeground in the start path, so returning false ends the service after
     * its notification has already appeared.
     */
    public boolean canStart() {
        return true;
    }

    public abstract ActionItem getActionItem();

    /**
     * Counts successes only (saved plus copied), never errors; a value of zero suppresses the
     * completed notification.
     */
    public int getProcessedCount() {
        return getProgress().getSuccessCount();
    }

    public ServiceProgress getProgress() {
        return this.progress;
    }

    public boolean isCancellable() {
        return true;
    }

    /**
     * Prepares the notification and the foreground state before any work. The texts are refreshed
     * first so the notification opens with the current percent and path. The result is false only
     * when notificationHelper is null at the foreground step; an exception from startForeground is
     * only printed and leaves the result true.
     */
    public boolean prepareForeground(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String str = this.tag;
        Logger.verbose(this, str, "onPrepareInternal");
        updateNotificationText();
        BroadcastRegistry broadcastRegistry = BroadcastRegistry.INSTANCE;
        ShowDialogEvent showDialogEvent = ShowDialogEvent.INSTANCE;
        DialogType dialogType = getDialogType();
        String str2 = this.serviceName;
        // Posted sticky so that a dialog appearing later still receives the running service's name
        // and dialog type.
        broadcastRegistry.postSticky(showDialogEvent, new TextDialogEvent(str2, dialogType));
        String className = this.className;
        NotificationHelper notificationHelper = new NotificationHelper(this, str2, className);
        this.notificationHelper = notificationHelper;
        String str3 = this.title;
        String str4 = this.message;
        Intrinsics.checkNotNullParameter(str3, "title");
        Intrinsics.checkNotNullParameter(str4, "message");
        Logger.info(notificationHelper, "NotificationHelper", "create Notification");
        // startForeground below shows this summary notification; the progress notification is the
        // separate builder assembled next.
        notificationHelper.summaryBuilder = notificationHelper.createNotification();
        NotificationBuilder notificationBuilder = new NotificationBuilder(this);
        notificationBuilder.notification.icon = 2131230787;
        notificationBuilder.color = getColor(2131099706);
        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(str3);
        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(str4);
        Intent intent2 = new Intent(this, MainActivity.class);
        intent2.addCategory("android.intent.category.LAUNCHER");
        intent2.setFlags(536870912);
        intent2.putExtra("running_service_name", str2);
        // Using serviceName.hashCode() as the request code gives each service name its own
        // PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(this, str2.hashCode(), intent2, 335544320);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        notificationBuilder.contentIntent = activity;
        String string = getString(2131951774);
        // The stop action sends STOP_SERVICE to this service's class, and onStartCommand turns
        // that into interrupt.
        Intent intent3 = new Intent("com.samsung.android.gallery.assistant.app.service.STOP_SERVICE");
        intent3.setClassName("com.samsung.android.gallery.assistant.app", className);
        PendingIntent service = PendingIntent.getService(this, str2.hashCode(), intent3, 201326592);
        notificationBuilder.actions.add(new NotificationAction(string, service));
        boolean z = true;
        notificationBuilder.setFlag(2, true);
        notificationBuilder.setFlag(8, true);
        // Kept on the helper so that updateProgress rewrites title, text and bar on this same
        // builder.
        notificationHelper.notificationBuilder = notificationBuilder;
        NotificationHelper notificationHelper2 = this.notificationHelper;
        Intrinsics.checkNotNull(notificationHelper2);
        androidx.core.app.NotificationCompat.Builder notificationBuilder2 = notificationHelper2.notificationBuilder;
        notificationHelper2.notification = notificationBuilder2 != null ? notificationBuilder2.build() : null;
        NotificationManager notificationManager = notificationHelper2.notificationManager;
        if (notificationManager != null) {
            // Posted under serviceName.hashCode(), the same id that startForeground uses below and
            // that cleanup cancels.
            notificationManager.notify(notificationHelper2.serviceName.hashCode(), notificationHelper2.notification);
        }
        notificationHelper2.isShowing = true;
        // A completed notification from an earlier run, marked by isOngoing in
        // showCompletedNotification, is cancelled under its fixed id so it does not sit beside the
        // new progress.
        if (notificationHelper2.isOngoing) {
            try {
                if (notificationManager != null) {
                    notificationManager.cancel(1399561033);
                }
                notificationHelper2.isOngoing = false;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        Logger.verbose(this, str, "start service in foreground");
        try {
            NotificationHelper notificationHelper5 = this.notificationHelper;
            if (notificationHelper5 == null) {
                z = false;
            } else if (Build.VERSION.SDK_INT >= 34) {
                int hashCode = notificationHelper5.serviceName.hashCode();
                NotificationHelper notificationHelper3 = this.notificationHelper;
                Intrinsics.checkNotNull(notificationHelper3);
                if (notificationHelper3.summaryBuilder == null) {
                    notificationHelper3.summaryBuilder = notificationHelper3.createNotification();
                }
                androidx.core.app.NotificationCompat.Builder notificationBuilder3 = notificationHelper3.summaryBuilder;
                Intrinsics.checkNotNull(notificationBuilder3);
                Notification build = notificationBuilder3.build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                startForeground(hashCode, build, 1);
            } else {
                int hashCode2 = notificationHelper5.serviceName.hashCode();
                NotificationHelper notificationHelper4 = this.notificationHelper;
                Intrinsics.checkNotNull(notificationHelper4);
                if (notificationHelper4.summaryBuilder == null) {
                    notificationHelper4.summaryBuilder = notificationHelper4.createNotification();
                }
                androidx.core.app.NotificationCompat.Builder notificationBuilder4 = notificationHelper4.summaryBuilder;
                Intrinsics.checkNotNull(notificationBuilder4);
                Notification build2 = notificationBuilder4.build();
                Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
                startForeground(hashCode2, build2);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return z;
    }

    @Override // app.broadcast.DialogCallback
    public final boolean shouldRestart() {
        return false;
    }

    /**
     * message becomes the external storage root plus "/" joined by StringExt.joinPath with
     * progress.folderName, and an empty join result falls back to a string resource; title is a
     * string resource formatted with getPercent.
     */
    public final void updateNotificationText() {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String str = getProgress().folderName;
        String joinPath = StringExt.joinPath(absolutePath + "/", str);
        if (joinPath.length() == 0) {
            joinPath = getString(2131952086);
            Intrinsics.checkNotNullExpressionValue(joinPath, "getString(...)");
        }
        // Subclasses decide the range of getPercent; updateProgress treats values above 100 as no
        // movement.
        String string = getString(2131952118, new Object[]{Integer.valueOf(getPercent())});
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        this.message = joinPath;
    }

    public abstract DialogType getDialogType();

    @Override // app.broadcast.DialogCallback
    public final ArrayList getResultList() {
        return this.results;
    }

    public abstract int getPercent();

    @Override // app.broadcast.DialogCallback
    public void collectActions(ArrayList<ActionListItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        ActionListItem actionListItem = new ActionListItem(new DialogTypeEvent(getDialogType(), 0), this.resultCallback);
        actionListItem.enabled = true;
        arrayList.add(actionListItem);
    }

    /**
     * Called after each result or error. Progress counts as moved when the percent rises to a new
     * maximum no higher than 100, or failing that when the completed count rises to a new maximum.
     * Example: maxProgress 40, percent still 40, completed rising from 3 to 4 with maxCompleted 3
     * counts as moved. Only movement without an interrupt updates the dialog and the notification;
     * the end check at the bottom runs on every call.
     */
    public void updateProgress() {
        String str = this.tag;
        Logger.info(this, str, "updateProgress success count = " + getProgress().getSuccessCount() + ", error count = " + getProgress().errorCount + " interrupted = " + this.interrupted + ", onEnd = " + this.ended + ", total = " + getProgress().totalCount + ", completed = " + getProgress().getCompletedCount());
        updateNotificationText();
        ServiceProgress progress = getProgress();
        int percent = getPercent();
        boolean z;
        if (progress.maxProgress < percent && percent <= 100) {
            progress.maxProgress = percent;
            z = true;
        } else if (progress.maxCompleted < progress.getCompletedCount() && percent <= 100) {
            progress.maxCompleted = progress.getCompletedCount();
            z = true;
        } else {
            z = false;
        }
        if (z && !this.interrupted) {
            AssistantDialogs.showProgressUpdate(getDialogType(), getProgress().getCompletedCount(), getProgress().totalCount, getPercent(), getProgress().folderName);
            NotificationHelper notificationHelper = this.notificationHelper;
            if (notificationHelper != null) {
                String str2 = this.title;
                String str3 = this.message;
                int percent2 = getPercent();
                Intrinsics.checkNotNullParameter(str2, "title");
                Intrinsics.checkNotNullParameter(str3, "message");
                // Throttled to one update per 500 ms, except that 100 always passes so the final
                // state shows. Example: 200 ms after the last update, percent 60 is skipped and
                // percent 100 is sent.
                if (notificationHelper.notificationBuilder != null && notificationHelper.isShowing && ((System.currentTimeMillis() - notificationHelper.lastNotifyTime > 500 && percent2 <= 100) || percent2 == 100)) {
                    notificationHelper.lastNotifyTime = System.currentTimeMillis();
                    NotificationBuilder notificationBuilder = (NotificationBuilder) notificationHelper.notificationBuilder;
                    Intrinsics.checkNotNull(notificationBuilder);
                    notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(str2);
                    notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(str3);
                    notificationBuilder.progressMax = 100;
                    notificationBuilder.progressCurrent = percent2;
                    notificationBuilder.progressIndeterminate = false;
                    NotificationManager notificationManager = notificationHelper.notificationManager;
                    if (notificationManager != null) {
                        int hashCode = notificationHelper.serviceName.hashCode();
                        NotificationBuilder notificationBuilder2 = notificationHelper.notificationBuilder;
                        Intrinsics.checkNotNull(notificationBuilder2);
                        notificationManager.notify(hashCode, notificationBuilder2.build());
                    }
                }
            }
        }
        ServiceProgress progress2 = getProgress();
        // Completed means successes plus errors, so a run in which every item failed still ends.
        // Example: totalCount 5 with 3 saved, 1 copied and 1 error gives 5 and calls endService.
        // An interrupted run is left to the interrupt path.
        if (progress2.getCompletedCount() >= progress2.totalCount && !this.ended && !this.interrupted) {
            endService();
        }
    }

    /**
     * Runs from ServiceAction kind 0, which endService schedules. It removes the progress
     * notification (isShowing false also stops updateProgress from re-posting it), dismisses the
     * dialog with the interrupted flag and processed count, posts the completed notification, and
     * undoes startInternal's FlagEvent(true) with FlagEvent(false).
     */
    public void cleanup() {
        String str = this.tag;
        Logger.verbose(this, str, "onCleanInternal: successCount = " + getProgress().getSuccessCount() + ", errorCount = " + getProgress().errorCount);
        NotificationHelper notificationHelper = this.notificationHelper;
        if (notificationHelper != null) {
            Logger.verbose(notificationHelper, "NotificationHelper", "cancel notification");
            notificationHelper.isShowing = false;
            NotificationManager notificationManager = notificationHelper.notificationManager;
            if (notificationManager != null) {
                notificationManager.cancel(notificationHelper.serviceName.hashCode());
            }
        }
        AssistantDialogs assistantDialogs = AssistantDialogs.INSTANCE;
        DialogType dialogType = getDialogType();
        boolean z = this.interrupted;
        int processedCount = getProcessedCount();
        AssistantDialogs.dismissDialog(dialogType, z, isCancellable(), processedCount, 104);
        showCompletedNotification();
        BroadcastRegistry.INSTANCE.post(SkipContentObserverChangeEvent.INSTANCE, new FlagEvent(false));
    }

    /**
     * Marks the run ended, lets the subclass finish in onEndInternal, removes the sticky event
     * kept under RUNNING_SERVICE, and schedules ServiceAction kind 0 one second later through
     * DelayedPost. The method does not check ended itself; its callers do, except the failed-start
     * branch in onStartCommand.
     */
    public final void endService() {
        Logger.verbose(this, this.tag, "onEnd");
        // Set before onEndInternal so that progress updates triggered from there do not call
        // endService again.
        this.ended = true;
        onEndInternal();
        boolean removed = BroadcastRegistry.stickyEvents.remove("RUNNING_SERVICE") instanceof TextDialogEvent;
        ServiceAction serviceAction = new ServiceAction(this, 0);
        Optional<Handler> ofNullable = Optional.ofNullable(this.handler);
        DelayedPost delayedPost = new DelayedPost(serviceAction);
        // Optional.ifPresent skips scheduling when the handler is null, so no cleanup is queued
        // after onDestroy.
        ofNullable.ifPresent(new TranslatorCallbackConsumer(delayedPost, 1));
    }

    public abstract void onEndInternal();

    /**
     * The stop request from the notification action. It acts only while work remains: items still
     * uncompleted, percent below 100 and not ended; otherwise the normal end in updateProgress is
     * left to finish. It then shows a spinner dialog and runs interruptInternal on the handler.
     */
    public final void interrupt() {
        Logger.verbose(this, this.tag, "onInterrupt");
        if (getProgress().getCompletedCount() < getProgress().totalCount && getPercent() < 100 && !this.ended) {
            // Set before scheduling so that updateProgress calls arriving in the meantime neither
            // refresh the display nor end the service.
            this.interrupted = true;
            AssistantDialogs.showSpinnerDialog(DialogType.CIRCLE_PROGRESS_BLOCK_CANCEL_SERVICE);
            ServiceAction serviceAction = new ServiceAction(this, 1);
            Optional<Handler> ofNullable = Optional.ofNullable(this.handler);
            ofNullable.ifPresent(new TranslatorCallbackConsumer(new DispatchLambda2(25, serviceAction), 2));
        }
    }

    @Override // app.broadcast.DialogCallback
    public final void postEvent(String str, ActionListItem actionListItem) {
        ViewUtils.sendItem(this, str, actionListItem);
    }

    /**
     * Ends at once when activeCount is zero or below; otherwise it sets pendingStop so that
     * checkToEndService ends the service once processing stops. Neither branch acts once ended is
     * set.
     */
    public void interruptInternal() {
        Logger.verbose(this, this.tag, "onInterruptInternal");
        if (this.activeCount <= 0 && !this.ended) {
            endService();
        } else if (!this.ended) {
            this.pendingStop = true;
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        String str = this.serviceName;
        this.handlerThread = new HandlerThread(str);
        this.handlerThread.start();
        HandlerThread handlerThread3 = this.handlerThread;
        Intrinsics.checkNotNull(handlerThread3);
        this.looper = handlerThread3.getLooper();
        Looper looper2 = this.looper;
        Intrinsics.checkNotNull(looper2);
        this.handler = new Handler(looper2);
        Logger.info(this, this.tag, "service created");
    }

    @Override // android.app.Service
    public final void onDestroy() {
        Logger.info(this, this.tag, "service destroyed");
        stopForeground(true);
        HandlerThread handlerThread2 = this.handlerThread;
        Intrinsics.checkNotNull(handlerThread2);
        handlerThread2.quitSafely();
        Looper looper2 = this.looper;
        Intrinsics.checkNotNull(looper2);
        looper2.quit();
        this.handler = null;
        this.handlerThread = null;
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                Logger.debug(this, "service receives [" + action + "]");
                switch (action.hashCode()) {
                    case -956850006: {
                        if (action.equals("com.samsung.android.gallery.assistant.app.service.STOP_SERVICE")) {
                            interrupt();
                            break;
                        }
                        String str = this.tag;
                        Logger.verbose(this, str, "onTerminate");
                        ViewUtils.markTerminated(this);
                        ServiceAction serviceAction = new ServiceAction(this, 2);
                        Optional<Handler> ofNullable = Optional.ofNullable(this.handler);
                        DispatchLambda2 dispatchLambda2 = new DispatchLambda2(25, serviceAction);
                        ofNullable.ifPresent(new TranslatorCallbackConsumer(dispatchLambda2, 2));
                        break;
                    }
                    case 702596230: {
                        if (action.equals("com.samsung.android.gallery.assistant.app.service.START_SERVICE")) {
                            Logger.verbose(this, this.tag, "onStart");
                            // prepareForeground runs before canStart, so the notification exists
                            // even when the start is refused; endService then removes it through
                            // cleanup.
                            if (prepareForeground(intent) && canStart()) {
                                ViewUtils.markStarted(this);
                                startInternal();
                                break;
                            } else {
                                endService();
                                break;
                            }
                        }
                        String str = this.tag;
                        Logger.verbose(this, str, "onTerminate");
                        ViewUtils.markTerminated(this);
                        ServiceAction serviceAction = new ServiceAction(this, 2);
                        Optional<Handler> ofNullable = Optional.ofNullable(this.handler);
                        DispatchLambda2 dispatchLambda2 = new DispatchLambda2(25, serviceAction);
                        ofNullable.ifPresent(new TranslatorCallbackConsumer(dispatchLambda2, 2));
                        break;
                    }
                    case 819875663: {
                        if (action.equals("com.samsung.android.gallery.assistant.app.service.CONTINUE_SERVICE")) {
                            Logger.verbose(this, this.tag, "onContinue");
                            Logger.verbose(this, this.tag, "onContinueInternal");
                            // A continue calls startWork alone, without the progress refresh and
                            // FlagEvent that startInternal adds.
                            startWork();
                            break;
                        }
                        String str = this.tag;
                        Logger.verbose(this, str, "onTerminate");
                        ViewUtils.markTerminated(this);
                        ServiceAction serviceAction = new ServiceAction(this, 2);
                        Optional<Handler> ofNullable = Optional.ofNullable(this.handler);
                        DispatchLambda2 dispatchLambda2 = new DispatchLambda2(25, serviceAction);
                        ofNullable.ifPresent(new TranslatorCallbackConsumer(dispatchLambda2, 2));
                        break;
                    }
                    default: {
                        String str = this.tag;
                        Logger.verbose(this, str, "onTerminate");
                        ViewUtils.markTerminated(this);
                        ServiceAction serviceAction = new ServiceAction(this, 2);
                        Optional<Handler> ofNullable = Optional.ofNullable(this.handler);
                        DispatchLambda2 dispatchLambda2 = new DispatchLambda2(25, serviceAction);
                        ofNullable.ifPresent(new TranslatorCallbackConsumer(dispatchLambda2, 2));
                        break;
                    }
                }
            }
        } else {
            Logger.warning(this, "unable to operate startCommand");
        }
        return 2;
    }

    /**
     * Runs the work first and then refreshes progress, which may already call endService if
     * startWork completed every item. The FlagEvent(true) is posted after that, and the one-second
     * delay before cleanup keeps cleanup's FlagEvent(false) after it.
     */
    public void startInternal() {
        Logger.verbose(this, this.tag, "onStartInternal");
        startWork();
        updateProgress();
        BroadcastRegistry.INSTANCE.post(SkipContentObserverChangeEvent.INSTANCE, new FlagEvent(true));
    }

    public abstract void startWork();

    /**
     * Replaces the progress notification with a finished one unless nothing succeeded. The builder
     * runs only while isOngoing is false, so one helper posts at most one completed notification
     * until prepareForeground clears the flag. The notification and its PendingIntent use a fixed
     * id shared by every service, after which the per-service progress notification is cancelled.
     */
    public void showCompletedNotification() {
        if (getProcessedCount() == 0) {
            return;
        }
        String quantityString = getResources().getQuantityString(2131820551, getProcessedCount(), Integer.valueOf(getProcessedCount()));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        String string = getString(2131951886);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        String quantityString2 = getResources().getQuantityString(2131820550, getProcessedCount(), Integer.valueOf(getProcessedCount()));
        Intrinsics.checkNotNullExpressionValue(quantityString2, "getQuantityString(...)");
        this.message = quantityString2;
        NotificationHelper notificationHelper = this.notificationHelper;
        if (notificationHelper != null) {
            String str = this.title;
            int percent = getPercent();
            String name = getActionItem().name();
            ArrayList resultPaths = getProgress().resultPaths;
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(name, "actionName");
            Intrinsics.checkNotNullParameter(resultPaths, "listResultPath");
            if (!notificationHelper.isOngoing) {
                notificationHelper.isOngoing = true;
                // Example: percent 100 gives the subtext "100 %".
                String str2 = percent + " %";
                RemoteViews remoteViews = new RemoteViews(notificationHelper.appContext.getPackageName(), 2131558588);
                remoteViews.setTextViewText(2131362151, quantityString);
                NotificationBuilder notificationBuilder = new NotificationBuilder(notificationHelper.appContext);
                notificationBuilder.notification.icon = 2131230787;
                notificationBuilder.color = notificationHelper.appContext.getColor(2131099706);
                notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(str);
                notificationBuilder.subText = NotificationBuilder.limitCharSequenceLength(str2);
                notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(quantityString2);
                // A tap opens the results, built from the action's name and the result paths
                // recorded in ServiceProgress.
                Intent createIntent = ViewUtils.createIntent(name, resultPaths);
                int i = ResultEditActivity.DEFAULT_FLAG;
                PendingIntent activity = PendingIntent.getActivity(notificationHelper.appContext, 1399561033, createIntent, 335544320);
                Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                notificationBuilder.contentIntent = activity;
                notificationBuilder.setFlag(2, false);
                notificationBuilder.setFlag(16, true);
                notificationBuilder.setStyle(new NotificationStyle(5, false));
                notificationBuilder.contentView = remoteViews;
                notificationBuilder.notification.when = System.currentTimeMillis();
                NotificationManager notificationManager = notificationHelper.notificationManager;
                if (notificationManager != null) {
                    notificationManager.notify(1399561033, notificationBuilder.build());
                }
                try {
                    NotificationManager notificationManager2 = notificationHelper.notificationManager;
                    if (notificationManager2 != null) {
                        notificationManager2.cancel(notificationHelper.serviceName.hashCode());
                    }
                    Logger.verbose(notificationHelper, "NotificationHelper", "onCompleted() Cancel notification");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** A stop was asked for while work was still processing; the service ends when it is done. */
    public boolean pendingStop;

    /** Work is being processed right now. */
    public boolean processing;

    /** Ends the service when a stop is pending and nothing is processing any more. */
    public void checkToEndService() {
        // pendingStop is cleared before endService so that a second call does nothing.
        if (this.pendingStop && !this.processing && !this.ended) {
            this.pendingStop = false;
            endService();
        }
    }
}
