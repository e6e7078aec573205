/*
 * SettingsCallback posts this to a seek bar when a new percent arrives before that bar has any
 * width, so the sync runs later from the view's message queue. Mode 0 replays the image sync and
 * any other mode the video sync, using the percent captured when the runnable was posted.
 */
package app.assistant.resize;

import app.assistant.databinding.ResizeOptionBinding;
import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.gallery.assistant.app.ui.edit.resize.custom.CustomSeekBar;

public final class SeekBarUpdateRunnable implements Runnable {
    public final int mode;
    public final ResizeSettingsController owner;
    public final Integer percent;
    public final CustomSeekBar seekBar;

    public SeekBarUpdateRunnable(ResizeSettingsController resizeSettingsController, CustomSeekBar customSeekBar, Integer num, int mode) {
        this.mode = mode;
        this.owner = resizeSettingsController;
        this.seekBar = customSeekBar;
        this.percent = num;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ResizeSettingsController resizeSettingsController = this.owner;
                Intrinsics.checkNotNullParameter(resizeSettingsController, "this$0");
                CustomSeekBar customSeekBar = this.seekBar;
                Intrinsics.checkNotNullParameter(customSeekBar, "$seekBar");
                // binding is read when run executes, not when the runnable was posted. If it has
                // been cleared in between, the sync is dropped without any error.
                ResizeOptionBinding resizeOptionBinding = resizeSettingsController.binding;
                if (resizeOptionBinding != null) {
                    // The boxed Integer captured at posting time is passed on unchanged.
                    ResizeSettingsController.syncImageSeekBar(resizeSettingsController, customSeekBar, this.percent, resizeOptionBinding);
                    return;
                }
                return;
            default:
                ResizeSettingsController resizeSettingsController2 = this.owner;
                Intrinsics.checkNotNullParameter(resizeSettingsController2, "this$0");
                CustomSeekBar customSeekBar2 = this.seekBar;
                Intrinsics.checkNotNullParameter(customSeekBar2, "$seekBar");
                ResizeOptionBinding resizeOptionBinding2 = resizeSettingsController2.binding;
                if (resizeOptionBinding2 != null) {
                    ResizeSettingsController.syncVideoSeekBar(resizeSettingsController2, customSeekBar2, this.percent, resizeOptionBinding2);
                    return;
                }
                return;
        }
    }
}
