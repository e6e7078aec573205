/*
 * Event callback for the watermark fragment with two behaviours chosen by kind. Kind 0 opens the
 * watermark dialog when a dialog event of type WATERMARK arrives and no dialog is showing. Every
 * other kind resets the watermark settings to their defaults through the fragment's settings view
 * model.
 */
package app.watermark.edit;

import app.assistant.action2.AppEvent;
import app.assistant.action2.DialogEvent2;
import app.assistant.action2.DialogRequest;

import kotlin.jvm.internal.Intrinsics;

import app.broadcast.EventCallback;
import navigation.stack.FragmentHolder;

import watermark.model.Alignment;
import watermark.model.Gravity;
import watermark.model.LineSpacing;
import watermark.model.RotationDirection;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;
import watermark.model.WordSpacing;

import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment;

import callback.DragCallback;

public final class WatermarkCallback implements EventCallback {
    public final int kind;
    public final WatermarkFragment fragment;

    public WatermarkCallback(WatermarkFragment fragment, int id) {
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(AppEvent event) {
        switch (this.kind) {
            case 0:
                DialogEvent2 dialogEvent = (DialogEvent2) event;
                WatermarkFragment fragment = this.fragment;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A null event is ignored, and the isShowing check keeps a second event from
                // opening another dialog.
                if (dialogEvent != null) {
                    DialogType type = dialogEvent.dialogType;

                    if (type == DialogType.WATERMARK && !fragment.isShowing()) {
                        fragment.showWatermarkDialog();
                    }
                }
                return;
            default:
                // Any kind other than 0 lands here and expects a DialogRequest; another event type
                // fails the cast.
                DialogRequest request = (DialogRequest) event;
                WatermarkFragment fragment2 = this.fragment;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                WatermarkSettingsViewModel viewModel = fragment2.getViewModel();
                WatermarkInfo info = DragCallback.defaultInfo();

                // These are the same defaults as WatermarkSetting.createDefault and the view
                // models' constructors, so keep all of them in step when a default changes.
                WordSpacing wordSpacing = WordSpacing.CENTER;
                LineSpacing lineSpacing = LineSpacing.CENTER;
                Alignment alignment = Alignment.LEFT;
                Gravity gravity = Gravity.BOT;
                RotationDirection rotationDirection = RotationDirection.RIGHT;

                WatermarkProperties properties = new WatermarkProperties(false, alignment, gravity, rotationDirection, wordSpacing, lineSpacing);
                // applySettings re-renders the preview, refreshes the list and saves the defaults
                // to preferences, so the reset persists.
                viewModel.applySettings(info, properties);
                return;
        }
    }
}
