package app.save;

import com.samsung.android.gallery.assistant.common.handler.ErrorType;

/** Told how a save ended: the saved path, or the error. */
public interface SaveHandler extends SaveListener {
    void onSaveCompleted(String path, boolean scanned);

    void onSaveFailed(String message, ErrorType errorType);
}
