/*
 * The handler-side listener that dispatchNext attaches to each started TaskThread. It carries the
 * task id and the exact process slots and capacity that the start claimed. Only onComplete acts:
 * under the queue lock it unregisters the task, counts it as done, returns the slots and capacity,
 * and schedules another dispatch pass. The other callbacks only check their arguments for null.
 */
package app.media.task;

import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import java.util.LinkedList;

public final class TaskCompletionListener implements TaskListener {
    public final TaskMediaHandler manager;
    public final int taskId;
    public final int processCount;
    public final long capacity;

    public TaskCompletionListener(TaskMediaHandler manager, int taskId, int processCount, long capacity) {
        this.manager = manager;
        this.taskId = taskId;
        this.processCount = processCount;
        this.capacity = capacity;
    }

    @Override
    public final void onError(String resultPath, TranscodeError err) {
        Intrinsics.checkNotNullParameter(resultPath, "filePath");
        Intrinsics.checkNotNullParameter(err, "error");
    }

    @Override
    public final void onStart(String resultPath) {
    }

    @Override
    public final void onComplete(String resultPath) {
        Intrinsics.checkNotNullParameter(resultPath, "filePath");
        LinkedList queue = this.manager.queue;
        TaskMediaHandler taskHandler = this.manager;
        int taskId = this.taskId;
        int processCount = this.processCount;
        long capacity = this.capacity;
        // This uses the same monitor dispatchNext holds when it claims slots and capacity, so a
        // claim and a release never interleave.
        synchronized (queue) {
            taskHandler.runningTasks.remove(Integer.valueOf(taskId));
            taskHandler.completedCount++;
            // Clearing waitingTasks is needed: while its size equals the queue size,
            // scheduleDispatch posts nothing, so room freed here would otherwise go unused by
            // requests rotated earlier.
            taskHandler.waitingTasks.clear();
            taskHandler.processingCount -= processCount;
            taskHandler.currentCapacity -= capacity;
            taskHandler.scheduleDispatch();
        }
    }

    @Override
    public final void onProgress(int progress, String resultPath) {
    }
}
