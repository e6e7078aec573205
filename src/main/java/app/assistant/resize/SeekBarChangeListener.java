/*
 * Listens to the image and video resize seek bars and writes the chosen percent into the shared
 * SizeEstimateViewModel. Mode 0 serves the image bar and any other mode serves the video bar.
 * During a drag, each progress change moves the thumb label and stores a working percent. The
 * start and stop of a drag toggle the status label, and only the stop publishes the percent to
 * LiveData, so observers get one value per drag rather than one per step.
 */
package app.assistant.resize;

import app.estimate.SizeEstimateViewModel;

import android.widget.SeekBar;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final ResizeSettingsController owner;

    public SeekBarChangeListener(ResizeSettingsController resizeSettingsController, int mode) {
        this.mode = mode;
        this.owner = resizeSettingsController;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int value;
        // Progress counts steps of ten percent: progress 7 gives 70 (70.0f for the image bar).
        // Progress 0 is clamped to 1, so a percent of zero is never stored.
        switch (this.mode) {
            case 0:
                ResizeSettingsController resizeSettingsController = this.owner;
                // With a null seekBar only the thumb move is skipped; the percent is still stored.
                if (seekBar != null) {
                    resizeSettingsController.updateThumbPosition(seekBar, progress, MediaType2.IMAGE);
                }
                SizeEstimateViewModel sizeEstimateViewModel = resizeSettingsController.viewModel;
                // getClass() here only forces a NullPointerException when viewModel is null,
                // before any field is written.
                sizeEstimateViewModel.getClass();
                sizeEstimateViewModel.resizePercent = progress >= 1 ? progress * 10.0f : 1.0f;
                return;
            default:
                ResizeSettingsController resizeSettingsController2 = this.owner;
                if (seekBar != null) {
                    resizeSettingsController2.updateThumbPosition(seekBar, progress, MediaType2.VIDEO);
                }
                SizeEstimateViewModel sizeEstimateViewModel2 = resizeSettingsController2.viewModel;
                sizeEstimateViewModel2.getClass();
                if (progress >= 1) {
                    value = progress * 10;
                } else {
                    value = 1;
                }
                sizeEstimateViewModel2.targetPercent = value;
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The status label is updated only once the row's binding exists; before that, the start
        // of a drag is ignored.
        switch (this.mode) {
            case 0:
                ResizeSettingsController resizeSettingsController = this.owner;
                if (resizeSettingsController.imageBinding != null) {
                    resizeSettingsController.updateStatusLabel(MediaType2.IMAGE, true);
                    return;
                }
                return;
            default:
                ResizeSettingsController resizeSettingsController2 = this.owner;
                if (resizeSettingsController2.videoBinding != null) {
                    resizeSettingsController2.updateStatusLabel(MediaType2.VIDEO, true);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                ResizeSettingsController resizeSettingsController = this.owner;
                SizeEstimateViewModel sizeEstimateViewModel = resizeSettingsController.viewModel;
                // resizePercent is a float, so it is truncated to int and then clamped to at least
                // 1. A stored 1.0f or 70.0f becomes 1 or 70 for selectedPercentLive.
                int percent = (int) sizeEstimateViewModel.resizePercent;
                sizeEstimateViewModel.selectedPercentLive.setValue(percent >= 1 ? Integer.valueOf(percent) : 1);
                if (resizeSettingsController.imageBinding != null) {
                    resizeSettingsController.updateStatusLabel(MediaType2.IMAGE, false);
                    return;
                }
                return;
            default:
                ResizeSettingsController resizeSettingsController2 = this.owner;
                SizeEstimateViewModel sizeEstimateViewModel2 = resizeSettingsController2.viewModel;
                // The video percent is already an int, so it is only clamped to at least 1 before
                // being pushed to targetPercentLive.
                int percent2 = sizeEstimateViewModel2.targetPercent;
                sizeEstimateViewModel2.targetPercentLive.setValue(percent2 >= 1 ? Integer.valueOf(percent2) : 1);
                if (resizeSettingsController2.videoBinding != null) {
                    resizeSettingsController2.updateStatusLabel(MediaType2.VIDEO, false);
                    return;
                }
                return;
        }
    }
}
