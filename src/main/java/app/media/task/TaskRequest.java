/*
 * The base for one unit of queued media work: a source path, an optional listener, image
 * dimensions and index and page fields that default to -1. TaskMediaHandler reads getSize as the
 * capacity a request claims and resolveConcurrency as its process slots. It then calls createTask
 * to get the thread that runs the request.
 */
package app.media.task;

import app.storage.SizeUnit;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import kotlin.NoWhenBranchMatchedException;

public abstract class TaskRequest {
    public final String path;
    public int pixelCount;
    public boolean enabled;
    public TaskListener listener;
    public int height;
    public int width;
    public int startIndex;
    public int endIndex;
    public int page;
    /** Rotation of the source image in degrees (from its media item). */
    public int orientation;

    public TaskRequest(String path) {
        this.path = path;
        this.startIndex = -1;
        this.endIndex = -1;
        this.page = -1;
        this.enabled = true;
    }

    /**
     * With the default size of 0, a subclass that does not override this never counts against
     * capacity.
     */
    public long getSize() {
        return 0;
    }

    // Files of at least 60 MB and images above 60 million pixels take every process slot, others take one
    public int resolveConcurrency(int maxProcess) {
        SizeUnit unit = SizeUnit.MB;
        String filePath = this.path;
        Intrinsics.checkNotNullParameter(filePath, "pathFile");
        Intrinsics.checkNotNullParameter(unit, "type");
        if (new File(filePath).exists()) {
            switch (unit) {
                case MB:
                    // 62914560 bytes is 60 × 1024 × 1024. A missing or smaller file falls through
                    // to the pixel check.
                    if (new File(filePath).length() >= 62914560) {
                        return maxProcess;
                    }
                    break;
                case GB:
                    if (new File(filePath).length() >= 0) {
                        return maxProcess;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Example: a 4000 × 3000 image (12,000,000 pixels) under the size limit takes 1 slot,
        // while an 8000 × 8000 one (64,000,000 pixels) takes maxProcess. Unset width and height
        // (0) give 1 slot.
        if (this.width * this.height <= 60000000) {
            maxProcess = 1;
        }
        return maxProcess;
    }

    public abstract TaskThread createTask();
}
