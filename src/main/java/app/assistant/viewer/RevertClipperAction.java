/*
 * Zero-argument lambda whose shared INSTANCE StickerPresenter sets as the revert button's click
 * handler: it posts an analytics event and then shows a CONFIRM_CLIPPER_REVERT message dialog
 * whose text comes from a string resource.
 */
package app.assistant.viewer;

import app.assistant.support.AnalyticsLogger;
import app.dialog4.AssistantDialogs;
import app.util2.Logger;

import android.content.Context;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RevertClipperAction extends Lambda implements Function0 {
    public static final RevertClipperAction INSTANCE = new RevertClipperAction(0);

    public RevertClipperAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        AnalyticsLogger.INSTANCE.postLog("402", "4022");
        // The context comes from the static Logger.context, so the action needs no presenter or
        // view, but that context must be set before a click.
        Context context = Logger.context;
        String string = context.getString(2131951788);
        AssistantDialogs.showMessageDialog$default(DialogType.CONFIRM_CLIPPER_REVERT, string, null, 2131952101, null, 52);
        return Unit.INSTANCE;
    }
}
