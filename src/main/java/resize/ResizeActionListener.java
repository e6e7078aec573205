package resize;

import app.assistant.action2.AppEvent;
import app.broadcast.EventCallback;
import app.media.task.MediaTaskType;
import app.media.task.TaskMediaHandler;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.app.service.ResizeService;

/**
 * ResizeService's receivers of the image-conversion controls: kind 0 (RESIZE_CONVERT_RESUME_IMAGE)
 * lets the resize queue dispatch again, kind 1 (RESIZE_CONVERT_PAUSE_IMAGE) holds it; running
 * tasks finish either way.
 */
public final class ResizeActionListener implements EventCallback {
    public final ResizeService service;
    public final int kind;

    public ResizeActionListener(ResizeService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onEvent(AppEvent event) {
        TaskMediaHandler handler = app.ui.ViewUtils.getTaskHandler(MediaTaskType.RESIZE);
        if (kind == 0) {
            Logger.debug(service, "resume image conversion");
            // The queue dispatches nothing while its accepting flag is set.
            handler.accepting = false;
            handler.scheduleDispatch();
        } else {
            Logger.debug(service, "pause image conversion");
            handler.accepting = true;
        }
    }
}
