package usecase;

import android.app.Activity;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.command.CommandHandler;
import app.command.ResultContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The use cases written against a ResultContinuation (ClipboardImageCopyAction, LassoEditAction):
 * their execute(handler, data, ResultContinuation) is the work of app.usecase.BaseUseCase, run
 * through runSuspending, the coroutine state machine of that call. Also the view helpers the
 * binding classes call.
 */
public abstract class BaseUseCase extends app.usecase.BaseUseCase {

    /** The work of the command; it may suspend through the given continuation. */
    public abstract Object execute(CommandHandler handler, Object data, ResultContinuation continuation);

    @Override
    public final Object execute(CommandHandler handler, Object data, Continuation<? super Object> continuation) {
        return runSuspending(this, handler, data, continuation);
    }

    /**
     * Runs receiver.execute(handler, data) as a suspend call. A first call (label 0) stores the
     * handler and the use case in a ResultContinuation and calls the work with it; when the work
     * suspends, the continuation later comes back here with its result (label 1), which is checked
     * and returned.
     */
    public static Object runSuspending(BaseUseCase receiver, CommandHandler handler, Object data, Continuation continuation) {
        ResultContinuation state;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ResultContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ResultContinuation(receiver, continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                state.handler = handler;
                state.useCase = receiver;
                state.label = 1;
                Object value = receiver.execute(handler, data, state);
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** kotlin.Result check of a resumed value: rethrows a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A short toast on the activity. */
    public static void showToastMessage(Activity activity, String message) {
        showToast(activity, message);
    }

    /** The sticker saver's result text: a short toast when the owner is a context. */
    public static void notifyResult(Object owner, String message) {
        if (owner instanceof android.content.Context) {
            showToast((android.content.Context) owner, message);
        }
    }

    // ---- binding helpers ----

    public static void setVisibleOrGone(View view, boolean visible) {
        app.ui.ViewUtils.setVisibleOrGone(view, visible);
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        app.ui.ViewUtils.setVisibleOrInvisible(view, visible);
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        app.ui.ViewUtils.setVisibleOrGone(view, visible);
    }

    /** Shows a checked state: a Checkable is checked, any view is selected (null = false). */
    public static void applyChecked(View view, Boolean checked) {
        if (view == null) {
            return;
        }
        boolean value = Boolean.TRUE.equals(checked);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(value);
        }
        view.setSelected(value);
    }

    /**
     * Sets the text of an input field when it differs (so typing is not disturbed) and moves the
     * cursor to the end.
     */
    public static void setInputText(TextView input, CharSequence text) {
        if (input == null) {
            return;
        }
        CharSequence current = input.getText();
        String newText = text == null ? "" : text.toString();
        if (current != null && current.toString().equals(newText)) {
            return;
        }
        input.setText(newText);
        if (input instanceof android.widget.EditText) {
            ((android.widget.EditText) input).setSelection(newText.length());
        }
    }
}
