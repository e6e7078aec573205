package callbacks;

import app.assistant.action2.DialogTypeRequest;
import app.assistant.action2.DialogV2Event;
import app.broadcast.BroadcastRegistry;
import app.dialog4.AssistantDialogs;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows the sticker result screen's loading state (kind 17, target the screen): while loading,
 * the loading spinner dialog shows; when loading ends it is dismissed.
 */
public final class AssistantAppBarObserver implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public AssistantAppBarObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object loading) {
        DialogType type = DialogType.CIRCLE_PROGRESS_RESULT_STICKER_LOADING;
        if (Boolean.TRUE.equals(loading)) {
            AssistantDialogs.showSpinnerDialog(type);
        } else {
            BroadcastRegistry.INSTANCE.postDialogEvent(DialogV2Event.DISMISS, new DialogTypeRequest(type));
        }
        return Unit.INSTANCE;
    }
}
