/*
 * An event callback bound to a ResizeService that turns the TaskMediaHandler of its processor's
 * context on or off according to an action code fixed at construction.
 */
package app.resize;

import app.assistant.action2.AppEvent;
import app.broadcast.EventCallback;
import app.control.ResizeController;
import app.media.provider.HandlerProvider;
import app.media.task.TaskMediaHandler;

import com.samsung.android.gallery.assistant.app.service.ResizeService;

public final class ResizeStateCallback implements EventCallback {
    public final int action;
    public final ResizeService resizeService;

    public ResizeStateCallback(ResizeService resizeService, int action) {
        this.action = action;
        this.resizeService = resizeService;
    }

    @Override
    public final void onEvent(AppEvent appEvent) {
        // Action 0 resumes the media handler, any other action pauses it.
        switch (this.action) {
            case 0: {
                ResizeController controller = this.resizeService.processor;
                TaskMediaHandler handler = HandlerProvider.get(controller.context);
                // paused is cleared before resume is called, so resume runs with the handler
                // already marked as not paused.
                handler.paused = false;
                handler.resume();
                return;
            }
            default: {
                ResizeController controller = this.resizeService.processor;
                // This branch only sets the flag and calls no method on the handler.
                HandlerProvider.get(controller.context).paused = true;
                return;
            }
        }
    }
}
