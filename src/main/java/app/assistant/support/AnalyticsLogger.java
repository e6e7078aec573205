/*
 * Queues analytics events and hands them to the tracker from a background thread. postLog and
 * postLogWithDetail fill a pooled LogEntry. While enabled is true, the entry goes to pendingQueue
 * and message 0 is scheduled 600 ms later on a background handler. While enabled is false, the
 * entry waits in deferredQueue until flushDeferred moves it. The handler's message wakes
 * logThread, whose LogSendTask drains pendingQueue. registerSettings separately sends a settings
 * preference to the tracker.
 */
package app.assistant.support;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;

import app.util2.Logger;

import lazy.LazyUtils;
import mathutils.MathUtils;
import keys.KeyFormat;
import analytics.Tracker;
import analyticscore.TrackerCore;
import analyticscore.TrackerTask;
import executor.SerialExecutor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    /**
     * True only when Build.TYPE is "eng"; registerSettings sends nothing in that case.
     */
    public static final boolean debuggable;
    /**
     * While false, new entries are parked in deferredQueue instead of being scheduled for sending.
     */
    public static boolean enabled;
    public static final LogHandler handler;
    /**
     * The waiting thread that LogHandler wakes; while it is null, message 0 has no effect.
     */
    public static LoggerThread logThread;
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    /**
     * flushDeferred schedules a send only while this is above zero.
     */
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    /**
     * Entries waiting for LogSendTask, which drains them in FIFO order.
     */
    public static final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();
    /**
     * Entries posted while enabled was false, held until flushDeferred moves them.
     */
    public static final ConcurrentLinkedQueue deferredQueue = new ConcurrentLinkedQueue();

    static {
        debuggable = Intrinsics.areEqual(Build.TYPE, "eng");
        // Priority 10 is the platform's background priority, so sends are scheduled off the
        // caller's thread at low priority.
        HandlerThread handlerThread = new HandlerThread("BG_" + "AnalyticsLogger", 10);
        handlerThread.start();
        // getLooper blocks until the started thread has prepared its looper, which is why start
        // must come first.
        Looper looper = handlerThread.getLooper();
        Intrinsics.checkNotNullExpressionValue(looper, "getLooper(...)");
        handler = new LogHandler(looper);
    }

    public static void postLog(String str, String eventName) {
        Logger.log(INSTANCE, "AnalyticsLogger", "postLog {S=" + str + ", E=" + eventName + "}");
        // Reuses an entry that LogSendTask returned to the pool, or allocates a new one when the
        // pool is empty.
        LogEntry entry = (LogEntry) LogPool.queue.poll();
        if (entry == null) {
            entry = new LogEntry();
        }
        entry.screen = str;
        entry.event = eventName;
        if (enabled) {
            pendingQueue.offer(entry);
            LogHandler logHandler = handler;
            // At most one message 0 is pending, so posts batch into one send. For example, posts
            // at 0, 100 and 500 ms are all sent when the single message fires at 600 ms.
            if (!logHandler.hasMessages(0)) {
                logHandler.sendMessageDelayed(logHandler.obtainMessage(0), 600L);
                return;
            }
            return;
        }
        deferredQueue.offer(entry);
    }

    public final void postLogWithDetail(String str, String str2, String detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Logger.log(this, "AnalyticsLogger", "postLog {S=" + str + ", E=" + str2 + "}, D=" + detail + "}");
        LogEntry entry = (LogEntry) LogPool.queue.poll();
        if (entry == null) {
            entry = new LogEntry();
        }
        entry.screen = str;
        entry.event = str2;
        // Stored under the key "det"; LogSendTask clears the details map before pooling the entry,
        // so a later event does not inherit this detail.
        entry.details.put("det", detail);
        if (enabled) {
            pendingQueue.offer(entry);
            LogHandler logHandler = handler;
            if (!logHandler.hasMessages(0)) {
                logHandler.sendMessageDelayed(logHandler.obtainMessage(0), 600L);
                return;
            }
            return;
        }
        deferredQueue.offer(entry);
    }

    public static final void flushDeferred() {
        ConcurrentLinkedQueue concurrentLinkedQueue = deferredQueue;
        if (concurrentLinkedQueue.size() > 0) {
            Object deferred;
            while ((deferred = concurrentLinkedQueue.poll()) != null) {
                pendingQueue.offer(deferred);
            }
            // Entries are moved even when activeCount is zero, but then nothing is scheduled until
            // a later post schedules message 0.
            if (activeCount.get() > 0) {
                Handler logHandler = handler;
                if (!logHandler.hasMessages(0)) {
                    logHandler.sendMessageDelayed(logHandler.obtainMessage(0), 600L);
                }
            }
        }
    }

    /**
     * Builds a map from the preference name "mul_pref_analytics" to a set of setting keys. A key
     * with a non-null value becomes key + delimiter + value; here every value is null, so the set
     * holds the three plain keys.
     */
    public static final void registerSettings() {
        HashSet<String> names = new HashSet<>();
        names.add("GMS0007");
        names.add("GMS0008");
        names.add("GMS0009");
        HashMap keyValuePair = new HashMap();
        if (names.isEmpty()) {
            LazyUtils.reportFailure("Failure to build logs [setting preference] : Setting keys cannot be null.");
        }
        HashMap<String, String> settingKeyVals = new HashMap<>();
        for (String next : names) {
            if (!TextUtils.isEmpty(next)) {
                settingKeyVals.put(next, null);
            }
        }
        if (settingKeyVals.isEmpty()) {
            LazyUtils.reportFailure("Failure to build logs [setting preference] : Setting keyVals cannot be null.");
        }
        // keyValuePair is freshly created and the name is a non-empty literal, so this branch
        // always creates the empty set that the loop below fills.
        if (!keyValuePair.containsKey("mul_pref_analytics") && !TextUtils.isEmpty("mul_pref_analytics")) {
            keyValuePair.put("mul_pref_analytics", new HashSet());
        } else if (TextUtils.isEmpty("mul_pref_analytics")) {
            LazyUtils.reportFailure("Failure to build logs [setting preference] : Preference name cannot be null.");
        }
        Set set = (Set) keyValuePair.get("mul_pref_analytics");
        for (Map.Entry<String, String> entry : settingKeyVals.entrySet()) {
            if (!TextUtils.isEmpty((CharSequence) entry.getKey())) {
                String key = (String) entry.getKey();
                String str = (String) entry.getValue();
                if (str != null) {
                    key = MathUtils.newBuilder(key).append(KeyFormat.THREE_DEPTH.delimiter()).append(str).toString();
                }
                set.add(key);
            }
        }
        // On non-eng builds only, a copy of the map is handed to the tracker core as a TrackerTask
        // of type 1 through the serial executor; LogSendTask uses type 0 for events.
        if (!debuggable) {
            Tracker tracker = Tracker.getInstance();
            android.util.Log.d("Analytics", keyValuePair.toString());
            HashMap settingPref = new HashMap(keyValuePair);
            try {
                TrackerCore core = tracker.core;
                Trace.beginAsyncSection("Tracker registerSettingPref SingleThreadExecutor", 499562429);
                SerialExecutor executor = SerialExecutor.getInstance();
                TrackerTask task = new TrackerTask(core, settingPref, 1);
                SerialExecutor.execute(task);
                Trace.endAsyncSection("Tracker registerSettingPref SingleThreadExecutor", 499562429);
            } catch (NullPointerException e) {
                android.util.Log.w("Analytics", Tracker.class.getSimpleName(), e);
            }
        }
    }

    /** Same as postLog (screen id, event id). */
    public final void sendEvent(String screen, String event) {
        postLog(screen, event);
    }

    /** Same as postLog (screen id, event id). */
    public final void logEvent(String screen, String event) {
        postLog(screen, event);
    }

    /** The count of live activities holding the log thread (activeCount), as the initializer logs it. */
    public static final AtomicInteger state = activeCount;

    /** The entries waiting to be sent (pendingQueue), as the initializer logs it. */
    public static final ConcurrentLinkedQueue pendingEvents = pendingQueue;

    /** First step of the analytics setup: registers the settings preference (registerSettings). */
    public static void prepare() {
        registerSettings();
    }

    /** Last step of the analytics setup: moves the entries logged before it to the send queue. */
    public static void flushPending() {
        flushDeferred();
    }

    /** Same as postLogWithDetail (screen id, event id, detail). */
    public final void logEventDetail(String screen, String event, String detail) {
        postLogWithDetail(screen, event, detail);
    }
}
