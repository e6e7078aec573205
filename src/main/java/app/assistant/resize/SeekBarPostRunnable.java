/*
 * Defers placing a seek bar's thumb label until a later queued run. It carries the controller,
 * bar, value and label container captured when it was created. run checks that each captured
 * reference is non-null and then hands all of them to ResizeSettingsController.positionThumbLabel.
 */
package app.assistant.resize;

import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;
import android.widget.SeekBar;

public final class SeekBarPostRunnable implements Runnable {
    public final LinearLayout container;
    public final ResizeSettingsController owner;
    public final SeekBar seekBar;
    public final int value;

    public SeekBarPostRunnable(ResizeSettingsController resizeSettingsController, SeekBar seekBar, int value, LinearLayout linearLayout) {
        this.owner = resizeSettingsController;
        this.seekBar = seekBar;
        this.value = value;
        this.container = linearLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResizeSettingsController resizeSettingsController = this.owner;
        // These checks make a null captured reference fail here at run time, before positioning
        // starts.
        Intrinsics.checkNotNullParameter(resizeSettingsController, "this$0");
        SeekBar seekBar = this.seekBar;
        Intrinsics.checkNotNullParameter(seekBar, "$seekBar");
        LinearLayout linearLayout = this.container;
        Intrinsics.checkNotNullParameter(linearLayout, "$it");
        ResizeSettingsController.positionThumbLabel(resizeSettingsController, seekBar, this.value, linearLayout);
    }
}
