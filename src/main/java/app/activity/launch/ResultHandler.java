/*
 * Reacts to app events for a MainActivity, with the kind fixed at construction choosing the
 * handling. Kind 0 returns to the main screen with false unless a set flag arrives, and kind 1
 * always returns with true. Any other kind routes a delivered intent to the launcher's handler, or
 * reports it and shows a toast when handling is not allowed.
 */
package app.activity.launch;

import app.usecase.BaseUseCase;

import app.assistant.action2.AppEvent;
import app.assistant.action2.FlagEvent;
import app.assistant.action2.IntentEvent;
import app.assistant.action2.SuccessResult;
import app.broadcast.BroadcastRegistry;
import app.broadcast.EventCallback;
import app.media3.AppHolder;
import app.util2.Logger;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.samsung.android.gallery.assistant.app.activity.launcher.LauncherActivity;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;

public final class ResultHandler implements EventCallback {

    public final MainActivity mActivity;
    public final int kind;

    public ResultHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        mActivity = mainActivity;
    }

    @Override
    public final void onEvent(AppEvent result) {

        MainActivity activity = mActivity;
        int kind = this.kind;
        int defaultValue = MainActivity.DEFAULT_VALUE;

        switch (kind) {
            case 0:
                FlagEvent event = (FlagEvent) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null event counts the same as an unset flag, so it also leads to
                // moveToMainScreen(false).
                boolean isFlagSet = event != null && event.flag;
                if (!isFlagSet) {
                    activity.moveToMainScreen(false);
                }
                return;

            case 1:
                // The event's content is ignored, and every event of this kind leads to
                // moveToMainScreen(true).
                SuccessResult successResult = (SuccessResult) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.moveToMainScreen(true);
                return;

            default:
                IntentEvent intentEvent = (IntentEvent) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = null;
                if (intentEvent != null) {
                    intent = intentEvent.intent;
                }

                Logger.i(activity, activity.tag, "processingIntentData: " + intent);
                // A null event or an event without an intent is only logged and then dropped.
                if (intent != null) {
                    // isPrinting ends up true only when AppHolder reports the activity available
                    // and the APP_RUNNING_PRINT flag is missing or unset, and that is the one case
                    // in which the intent is handled.
                    boolean isPrinting = false;
                    boolean canProcessIntent = AppHolder.instance.isAvailable(activity);

                    if (canProcessIntent) {
                        BroadcastRegistry registry = BroadcastRegistry.INSTANCE;
                        Object data = registry.stickyEvents.get("APP_RUNNING_PRINT");
                        FlagEvent printStatusEvent = null;
                        // If the stored value is absent or not an AppEvent, printStatusEvent stays
                        // null and flag reads false, so handling goes ahead.
                        if (data instanceof AppEvent) {
                            printStatusEvent = (FlagEvent) data;
                        }

                        boolean flag = printStatusEvent != null && printStatusEvent.flag;
                        if (!flag) {
                            isPrinting = true;
                        }
                    }

                    if (isPrinting) {
                        LauncherActivity.launchHandler.handleIntent(activity, intent);
                    } else {
                        Logger.report(activity, "cannot be processed at this time");
                        String toastMsg = activity.getString(2131951792);
                        Intrinsics.checkNotNullExpressionValue(toastMsg, "getString(...)");
                        BaseUseCase.showToast(activity, toastMsg);
                    }
                }
        }
    }
}
