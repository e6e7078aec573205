package app.tilt;

import java.util.List;

import app.media.task.MediaTaskType;
import app.media.task.TaskMediaHandler;
import app.ui.ViewUtils;
import common.ValueHolder;
import com.samsung.android.gallery.assistant.app.model.RotateItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import transcode2.AutoTiltRequest;

/**
 * The auto-tilt run of the rotate screen (its auto button): queues one auto-tilt request per item
 * on the AUTO_TILT task handler. Each request measures the item's straightening angle
 * (transcode2.AutoTiltTask) and reports it to the item through a TiltItem, which then tells
 * callback (false: not interrupted) so the screen counts the item as done. The job of this
 * coroutine is kept in holder so the screen can cancel it.
 */
public final class AutoTiltTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ValueHolder holder;
    public final Function1 callback;

    public AutoTiltTask(List items, ValueHolder holder, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoTiltTask(this.items, this.holder, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoTiltTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TaskMediaHandler handler = ViewUtils.getTaskHandler(MediaTaskType.AUTO_TILT);
        for (Object item : this.items) {
            RotateItem rotateItem = (RotateItem) item;
            AutoTiltRequest request = new AutoTiltRequest(rotateItem.mediaItem.filePath);
            request.mediaItem = rotateItem.mediaItem;
            request.width = rotateItem.mediaItem.width;
            request.height = rotateItem.mediaItem.height;
            request.orientation = rotateItem.mediaItem.orientation;
            request.listener = new TiltItem(rotateItem, this.callback);
            handler.addRequest(request);
        }
        return Unit.INSTANCE;
    }
}
