/*
 * A Runnable that performs one step of a service's shutdown, chosen by kind, and is posted on the
 * service's handler. endService schedules kind 0 and interrupt schedules kind 1; any other kind
 * stops the service. Kind 0 finishes by scheduling kind 2, so an end runs cleanup first and
 * stopSelf last.
 */
package service;

import kotlin.jvm.internal.Intrinsics;

import android.app.Service;
import android.os.Handler;

import app.assistant.action2.DialogTypeRequest;
import app.assistant.action2.DialogV2Event;
import app.assistant.adapter.DispatchLambda2;
import app.assistant.bridge.TranslatorCallbackConsumer;
import app.assistant.view.ViewUtils;
import app.broadcast.BroadcastRegistry;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.Optional;

public final class ServiceAction implements Runnable {
    public final int kind;
    public final AssistantService target;

    public ServiceAction(AssistantService assistantService, int i) {
        this.kind = i;
        this.target = assistantService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Requests the cancel-spinner dialog type before cleanup, then marks the service
            // terminated. It schedules kind 2 on the handler instead of calling stopSelf here, and
            // nothing is scheduled if the handler is already null.
            case 0: {
                AssistantService assistantService = this.target;
                Intrinsics.checkNotNullParameter(assistantService, "this$0");
                Logger.verbose(assistantService, assistantService.tag, "onClean");
                DialogType dialogType = DialogType.CIRCLE_PROGRESS_BLOCK_CANCEL_SERVICE;
                Intrinsics.checkNotNullParameter(dialogType, "dialogType");
                BroadcastRegistry.INSTANCE.post(DialogV2Event.INSTANCE, new DialogTypeRequest(dialogType));
                assistantService.cleanup();
                Logger.verbose(assistantService, assistantService.tag, "onTerminate");
                ViewUtils.markTerminated(assistantService);
                ServiceAction serviceAction = new ServiceAction(assistantService, 2);
                Optional<Handler> ofNullable = Optional.ofNullable(assistantService.handler);
                DispatchLambda2 dispatchLambda2 = new DispatchLambda2(25, serviceAction);
                ofNullable.ifPresent(new TranslatorCallbackConsumer(dispatchLambda2, 2));
                return;
            }
            // Runs interruptInternal on the handler thread, which either ends the service now or
            // leaves a pending stop.
            case 1: {
                AssistantService assistantService2 = this.target;
                Intrinsics.checkNotNullParameter(assistantService2, "this$0");
                assistantService2.interruptInternal();
                return;
            }
            // Kind 2 and any unknown kind end the chain here; stopSelf leads the system to call
            // onDestroy.
            default: {
                Service service = this.target;
                Intrinsics.checkNotNullParameter(service, "this$0");
                service.stopSelf();
                return;
            }
        }
    }
}
