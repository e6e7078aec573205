/*
 * Single-argument callback whose mode selects one of four reactions from the resize settings
 * screen to a new value. Modes 0 and 1 take an image or video percent, start a background size
 * estimate in the view model's coroutine scope, and bring the matching seek bar in line. Mode 2
 * takes a codec and moves the codec spinner. Any other mode takes a Boolean and, when it is true,
 * refreshes the settings view from the view model. Every branch returns Unit.
 */
package app.assistant.resize;

import kotlin.Unit;

import app.assistant.databinding.AssistantSeekBarBinding;
import app.assistant.databinding.ResizeOptionBinding;
import kotlin.jvm.functions.Function1;
import app.assistant.text.DragCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.estimate.CachedSizeLambda;
import app.estimate.SelectedSizeLambda;
import app.estimate.SizeEstimateViewModel;

import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.samsung.android.gallery.assistant.app.ui.edit.resize.custom.CustomSeekBar;
import com.samsung.android.gallery.assistant.common.handler.CodecFormat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsCallback extends Lambda implements Function1 {
    public final int mode;
    public final ResizeSettingsController owner;

    public SettingsCallback(ResizeSettingsController resizeSettingsController, int mode) {
        super(1);
        this.mode = mode;
        this.owner = resizeSettingsController;
    }

    @Override // app.assistant.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Unlike mode 1, num is not null-checked; a null value fails at intValue with a
                // NullPointerException.
                Integer num = (Integer) obj;
                ResizeSettingsController resizeSettingsController = this.owner;
                SizeEstimateViewModel sizeEstimateViewModel = resizeSettingsController.viewModel;
                int percent = num.intValue();
                sizeEstimateViewModel.getClass();
                // The estimate runs on Dispatchers.IO inside viewModelScope, so it is cancelled
                // along with the view model. launch returns at once, and the seek bar sync below
                // does not wait for the estimate.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sizeEstimateViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectedSizeLambda(sizeEstimateViewModel, percent, null));
                AssistantSeekBarBinding assistantSeekBarBinding = resizeSettingsController.imageBinding;
                if (assistantSeekBarBinding != null) {
                    CustomSeekBar customSeekBar = assistantSeekBarBinding.seekBar;
                    if (customSeekBar != null) {
                        // A width of 0 means the bar has no size yet. In that case the sync is
                        // posted through SeekBarUpdateRunnable mode 0 to run later with the same
                        // percent.
                        if (customSeekBar.getWidth() > 0) {
                            ResizeOptionBinding resizeOptionBinding = resizeSettingsController.binding;
                            if (resizeOptionBinding != null) {
                                ResizeSettingsController.syncImageSeekBar(resizeSettingsController, customSeekBar, num, resizeOptionBinding);
                            }
                        } else {
                            customSeekBar.post(new SeekBarUpdateRunnable(resizeSettingsController, customSeekBar, num, 0));
                        }
                    }
                }
                // Hint visibility is refreshed whether the bar was synced now, posted, or skipped
                // because no binding exists.
                ResizeSettingsController.updateHintVisibility(resizeSettingsController);
                return unit;
            case 1:
                Integer num2 = (Integer) obj;
                ResizeSettingsController resizeSettingsController2 = this.owner;
                SizeEstimateViewModel sizeEstimateViewModel2 = resizeSettingsController2.viewModel;
                Intrinsics.checkNotNull(num2);
                int percent2 = num2.intValue();
                sizeEstimateViewModel2.getClass();
                // The video path starts CachedSizeLambda instead of SelectedSizeLambda, with the
                // same IO dispatch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sizeEstimateViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CachedSizeLambda(sizeEstimateViewModel2, percent2, null));
                AssistantSeekBarBinding assistantSeekBarBinding2 = resizeSettingsController2.videoBinding;
                if (assistantSeekBarBinding2 != null) {
                    CustomSeekBar customSeekBar2 = assistantSeekBarBinding2.seekBar;
                    if (customSeekBar2 != null) {
                        if (customSeekBar2.getWidth() > 0) {
                            ResizeOptionBinding resizeOptionBinding2 = resizeSettingsController2.binding;
                            if (resizeOptionBinding2 != null) {
                                ResizeSettingsController.syncVideoSeekBar(resizeSettingsController2, customSeekBar2, num2, resizeOptionBinding2);
                            }
                        } else {
                            // Mode 1 of the runnable routes to syncVideoSeekBar.
                            customSeekBar2.post(new SeekBarUpdateRunnable(resizeSettingsController2, customSeekBar2, num2, 1));
                        }
                    }
                }
                ResizeSettingsController.updateHintVisibility(resizeSettingsController2);
                return unit;
            case 2:
                CodecFormat codecFormat = (CodecFormat) obj;
                ResizeSettingsController resizeSettingsController3 = this.owner;
                // Only H265 maps to spinner position 0; every other codec, and a null value, maps
                // to 1. The index is kept on the controller even when the spinner is not bound
                // yet.
                resizeSettingsController3.codecIndex = codecFormat == CodecFormat.VIDEO_CODEC_H265 ? 0 : 1;
                AssistantSeekBarBinding assistantSeekBarBinding3 = resizeSettingsController3.videoBinding;
                AdapterView spinner;
                if (assistantSeekBarBinding3 != null && (spinner = assistantSeekBarBinding3.spinner) != null) {
                    spinner.setSelection(resizeSettingsController3.codecIndex);
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                // A false value does nothing; only true triggers the refresh.
                if (bool) {
                    ResizeSettingsController resizeSettingsController4 = this.owner;
                    // State is applied and the size labels are rebuilt before the titles are set.
                    // Both status labels are then reset to their not-dragging form.
                    resizeSettingsController4.applyResizeState();
                    resizeSettingsController4.updateSizeLabels();
                    AssistantSeekBarBinding assistantSeekBarBinding4 = resizeSettingsController4.imageBinding;
                    TextView textView3 = assistantSeekBarBinding4 != null ? assistantSeekBarBinding4.titleView : null;
                    SizeEstimateViewModel sizeEstimateViewModel3 = resizeSettingsController4.viewModel;
                    if (textView3 != null) {
                        // The image title shows selectedResizedBytes and the video title shows
                        // totalResizedBytes, each formatted by DragCallback.formatSize.
                        textView3.setText(DragCallback.formatSize(sizeEstimateViewModel3.selectedResizedBytes));
                    }
                    AssistantSeekBarBinding assistantSeekBarBinding5 = resizeSettingsController4.videoBinding;
                    TextView textView4 = assistantSeekBarBinding5 != null ? assistantSeekBarBinding5.titleView : null;
                    if (textView4 != null) {
                        textView4.setText(DragCallback.formatSize(sizeEstimateViewModel3.totalResizedBytes));
                    }
                    resizeSettingsController4.updateStatusLabel(MediaType2.IMAGE, false);
                    resizeSettingsController4.updateStatusLabel(MediaType2.VIDEO, false);
                }
                return unit;
        }
    }
}
