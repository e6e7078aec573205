/*
 * Runs queued TaskRequests as TaskThreads and limits how many process slots and how much capacity
 * are in use at once. addRequest enqueues a request and posts message 0 to a handler on a
 * dedicated HandlerThread. dispatchNext decides the fate of the queue head: it starts it, rotates
 * it to the tail as waiting, or rejects it as too large. Each started thread gets a
 * TaskCompletionListener that gives back its share and calls scheduleDispatch. Counters and the
 * queue change under the queue's monitor. cancelAll stops all work, and recycle drops an idle
 * handler from the static per-type registry and ends its looper.
 */
package app.media.task;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.handler.TaskHandler;

import app.util2.Logger;

import com.samsung.android.gallery.assistant.common.handler.CodecHelper;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskMediaHandler {
    public final MediaTaskType type;
    public final int maxProcessCount;

    /**
     * The sum of slots claimed by running tasks, each share coming from resolveConcurrency. It is
     * raised in dispatchNext and lowered on completion, both under the queue lock.
     */
    public int processingCount;
    public final Object lock;
    public final LinkedList queue;
    public final ConcurrentHashMap runningTasks;
    public final int maxCapacity;
    public final AtomicInteger taskIdCounter;
    /**
     * Requests rotated to the tail because they did not fit yet. Every completion clears this list
     * so they are examined again.
     */
    public final ArrayList waitingTasks;
    public final AtomicBoolean paused;

    public final TaskHandler dispatchHandler;
    public long currentCapacity;
    /**
     * While this is true, dispatchNext starts nothing. cancelAll sets it back to false.
     */
    public boolean accepting;
    /**
     * A registry keyed by MediaTaskType; recycle removes a handler's entry.
     */
    public static volatile ConcurrentHashMap instances = new ConcurrentHashMap();

    /** Tasks that completed since the last cancelAll (the clipper screen counts finished previews). */
    public volatile int completedCount;

    /**
     * Keeps this handler registered while it idles: the clipper screen sets it while it asks the
     * user to confirm before every preview has finished (confirmRequested), and clears it when the
     * user declines, then recycles the handler.
     */
    public volatile boolean keepAlive;

    public final boolean getConfirmRequested() {
        return this.keepAlive;
    }

    public final void setConfirmRequested(boolean confirmRequested) {
        this.keepAlive = confirmRequested;
    }

    /**
     * Drops this handler once it is no longer kept alive and has nothing queued or running: it
     * leaves the registry (the next getTaskHandler makes a new one) and its dispatch thread ends.
     */
    public final void recycle() {
        if (this.keepAlive) {
            return;
        }
        synchronized (this.queue) {
            if (!this.queue.isEmpty() || !this.runningTasks.isEmpty()) {
                return;
            }
        }
        // remove(type, this) removes the entry only if it still maps to this handler. A newer
        // handler registered for the same type keeps its entry and its looper.
        if (instances.remove(this.type, this)) {
            this.dispatchHandler.getLooper().quitSafely();
        }
    }

    /** The running tasks by task id. */
    @SuppressWarnings("unchecked")
    public final java.util.Map<Integer, TaskThread> getTasks() {
        return (java.util.Map<Integer, TaskThread>) this.runningTasks;
    }

    public TaskMediaHandler(MediaTaskType type, int maxProcessCount) {
        this.type = type;
        this.maxProcessCount = maxProcessCount;
        this.lock = new Object();
        this.queue = new LinkedList();
        this.runningTasks = new ConcurrentHashMap();
        // The capacity ceiling is fixed at construction, so a change in the reported value only
        // affects handlers created afterwards.
        this.maxCapacity = CodecHelper.getMaxVideoCapacity();
        this.taskIdCounter = new AtomicInteger(0);
        this.waitingTasks = new ArrayList();
        this.paused = new AtomicBoolean(false);
        HandlerThread thread = new HandlerThread("TaskMediaHandler",  10);
        thread.start();
        Looper looper = thread.getLooper();
        this.dispatchHandler = new TaskHandler(this, looper, 4);
    }

    /**
     * Makes one decision about the queue head and returns (isRunning, isNeedNext). isRunning is
     * true only when a thread was started. Both are false when nothing was examined: the handler
     * is accepting, the queue is empty, or all slots or all capacity are taken.
     */
    public static final Pair dispatchNext(TaskMediaHandler taskMediaHandler) {
        Boolean isRunning;
        Boolean isNeedNext;
        if (taskMediaHandler.accepting || taskMediaHandler.queue.isEmpty() ||
                taskMediaHandler.processingCount >= taskMediaHandler.maxProcessCount
                || taskMediaHandler.currentCapacity >= taskMediaHandler.maxCapacity
        ) {
            isRunning = false;
            isNeedNext = false;
            return new Pair(isRunning, isNeedNext);
        } else {
            TaskRequest request = (TaskRequest)taskMediaHandler.queue.peek();
            if (request == null) {
                isRunning = false;
                isNeedNext = false;
                return new Pair(isRunning, isNeedNext);
            } else {
                long addedCapacity = request.getSize();
                int addedProcessCount = request.resolveConcurrency(taskMediaHandler.maxProcessCount);
                Logger.info(taskMediaHandler, "Processing request: request info (addedCapacity = " + addedCapacity + " (" + taskMediaHandler.currentCapacity + "/" + taskMediaHandler.maxCapacity + "), addedProcessCount = " + addedProcessCount + " (" + taskMediaHandler.processingCount + "/" + taskMediaHandler.maxProcessCount + "))");
                // A request needing more slots than remain waits, unless nothing is running.
                // Example: with maxProcessCount 4 and processingCount 2, a request resolving to 4
                // gives 6 > 4, so it moves to the tail and is marked waiting. With processingCount
                // 0 it proceeds to the capacity checks.
                if (taskMediaHandler.processingCount + addedProcessCount > taskMediaHandler.maxProcessCount && taskMediaHandler.processingCount != 0) {
                    Logger.warn(taskMediaHandler, "Heavy task, waiting for previous thread to release");
                    LinkedList queue = taskMediaHandler.queue;
                    synchronized (queue) {
                        queue.poll();
                        queue.add(request);
                        taskMediaHandler.waitingTasks.add(request);
                    }
                    isRunning = false;
                    isNeedNext = true;
                    return new Pair(isRunning, isNeedNext);
                } else if (addedCapacity > (long)taskMediaHandler.maxCapacity) {
                    Logger.warn(taskMediaHandler, "Max capacity exceeded: current = " + addedCapacity + "/ max = " + taskMediaHandler.maxCapacity);
                    TaskListener listener = request.listener;
                    if (listener != null) {
                        listener.onError(request.path, TranscodeError.TRANSCODE_ERROR_CAPACITY_EXCEEDED);
                    }

                    synchronized (taskMediaHandler.queue) {
                        taskMediaHandler.queue.poll();
                    }
                    isRunning = false;
                    isNeedNext = true;
                    return new Pair(isRunning, isNeedNext);
                } else if (taskMediaHandler.currentCapacity + addedCapacity > (long)taskMediaHandler.maxCapacity) {
                    Logger.warn(taskMediaHandler, "Large capacity, waiting for capacity to be released: " + request);
                    LinkedList queue = taskMediaHandler.queue;
                    synchronized (queue) {
                        queue.poll();
                        queue.add(request);
                        taskMediaHandler.waitingTasks.add(request);
                    }
                    isRunning = false;
                    isNeedNext = true;
                    return new Pair(isRunning, isNeedNext);
                } else {
                    int tmpProcessCount;
                    long tmpCapacity;
                    synchronized (taskMediaHandler.queue) {
                        taskMediaHandler.queue.poll();
                        tmpProcessCount = taskMediaHandler.processingCount + addedProcessCount;
                        taskMediaHandler.processingCount = tmpProcessCount;
                        tmpCapacity = taskMediaHandler.currentCapacity + addedCapacity;
                        taskMediaHandler.currentCapacity = tmpCapacity;
                    }

                    Logger.info(taskMediaHandler, "Processing request: after start (processingCount = " + tmpProcessCount + ", currentCapacity = " + tmpCapacity + "/" + taskMediaHandler.maxCapacity + ",  " + request + ")");
                    // Ids start at 1 and are unique within this handler. The completion listener
                    // carries the id plus the exact slots and capacity claimed above, so it
                    // releases the same amounts.
                    int taskId = taskMediaHandler.taskIdCounter.incrementAndGet();
                    TaskThread task = request.createTask();
                    task.setPriority(10);
                    task.taskId = taskId;
                    String typeName = taskMediaHandler.type.name();
                    Intrinsics.checkNotNullParameter(typeName, "name");
                    task.taskName = typeName;
                    task.listener = new TaskCompletionListener(taskMediaHandler, taskId, addedProcessCount, addedCapacity);
                    // The thread is registered before start, so a cancelAll that runs right after
                    // start can still find and cancel it.
                    synchronized (taskMediaHandler.runningTasks) {
                        Integer tmpTaskId = taskId;
                        taskMediaHandler.runningTasks.put(tmpTaskId, task);
                    }

                    task.start();
                    // Another pass is posted only while room remains. Otherwise the next
                    // completion posts it.
                    if (taskMediaHandler.processingCount < taskMediaHandler.maxProcessCount && taskMediaHandler.currentCapacity < taskMediaHandler.maxCapacity) {
                        taskMediaHandler.scheduleDispatch();
                    }

                    isRunning = true;
                    isNeedNext = true;
                    return new Pair(isRunning, isNeedNext);
                }
            }
        }
    }

    /**
     * The counts are read without locks and only for the log line. Each running thread is
     * cancelled, which sets its flag and interrupts it, before the map and queue are emptied.
     * Resetting keepAlive lets a later recycle remove the handler.
     */
    public final void cancelAll() {
        MediaTaskType taskType = this.type;
        int processCount = this.processingCount;
        int taskSize = this.runningTasks.size();
        int queueSize = this.queue.size();
        Logger.info(this, taskType + " cancel all task: process count = " + processCount + ",  processing task = " + taskSize + ", queue size = " + queueSize);
        synchronized (this.runningTasks) {
            Iterable values = this.runningTasks.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            Iterator iterator = values.iterator();

            while (iterator.hasNext()) {
                TaskThread task = (TaskThread) iterator.next();
                task.cancel();
            }

            this.runningTasks.clear();
        }

        synchronized (this.queue) {
            this.queue.clear();
            this.accepting = false;
        }
        this.completedCount = 0;
        this.keepAlive = false;
    }

    /** addRequest for a request built by a MediaLoader request builder (its untyped holder). */
    public final void addRequest(Object request) {
        addRequest((TaskRequest) request);
    }

    /**
     * Enqueues the request and posts message 0 only when none is pending. A burst of adds
     * therefore coalesces into one dispatch pass, and each start reschedules while room remains.
     */
    public final void addRequest(TaskRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        synchronized (this.queue) {
            Logger.info(this, this.type + " add request: " + request);
            this.queue.add(request);
            if (!this.dispatchHandler.hasMessages(0)) {
                this.dispatchHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Posts one dispatch pass unless one is already pending or every queued request is already
     * marked waiting. Example: with three queued requests all rotated as waiting, a pass would
     * only rotate them again. Nothing is posted until a completion clears waitingTasks.
     */
    public final void scheduleDispatch() {
        if (!this.waitingTasks.isEmpty() && this.waitingTasks.size() == this.queue.size()) {
            Logger.info(this, "Checked queue, no tasks can run right now: " + this.queue.size());
        } else if (!this.queue.isEmpty() && !this.dispatchHandler.hasMessages(0)) {
            this.dispatchHandler.sendEmptyMessage(0);
        }
    }
}
