package lambda;

import android.net.Uri;

import app.assistant.support.ScanCallback;
import app.assistant2.AssistantSession;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import service.ResultService;

/**
 * Media-scan callback of a job, picked by kind: 11 ends the PDF job once its file is scanned. The
 * session keeps the file's path and content Uri, and the service counts the last step (a failed
 * scan as a save error), which ends it.
 */
public final class ScanLambda implements ScanCallback {
    public final int kind;
    public final Object target;

    public ScanLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFileScanned(String path, Uri uri) {
        switch (this.kind) {
            case 11:
            default: {
                AssistantSession session = (AssistantSession) this.target;
                if (path != null) {
                    session.path = path;
                }
                session.imageUri = uri;
                Logger.info(session, session.tag, "scanned: " + Logger.formatPath(path) + " " + uri);
                ResultService service = (ResultService) session.resultListener;
                if (service == null) {
                    return;
                }
                if (path != null) {
                    service.addResult(path, true);
                } else {
                    service.recordError(session.path != null ? session.path : "", TranscodeError.SAVE_FILE_ERROR);
                }
                return;
            }
        }
    }
}
