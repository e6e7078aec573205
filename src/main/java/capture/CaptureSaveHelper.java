package capture;

import android.content.Context;

/**
 * Saves a captured image and records its original path in the media table; updateResult reports
 * the saved path (null on failure).
 */
public abstract class CaptureSaveHelper {
    public final Context context;

    public CaptureSaveHelper(Context context) {
        this.context = context;
    }

    public abstract void updateResult(String newPath, boolean success, boolean cancelled);
}
