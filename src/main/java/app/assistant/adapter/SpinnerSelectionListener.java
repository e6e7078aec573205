/*
 * Handles item selection for spinners, with the integer kind choosing the behaviour and target
 * holding the object it acts on. Kind 0 forwards the selected position to a CompareFragment. Kind
 * 1 logs the choice, sets the video codec in the resize settings view model, starts a size
 * re-estimate when a size option is set, and refreshes the shown size info. Every other kind
 * ignores selection, and clearing the selection does nothing for any kind.
 */
package app.assistant.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.preference.DropDownPreference;

import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import com.samsung.android.gallery.assistant.common.handler.CodecFormat;

import app.assistant.support.AnalyticsLogger;

import app.assistant.resize.ResizeSettingsController;
import app.estimate.CachedSizeLambda;
import app.estimate.SizeEstimateViewModel;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Picks the onItemSelected branch; only 0 and 1 have an effect.
     */
    public final int $kind;
    public final Object target;

    @Override
    public final void onItemSelected(AdapterView parent, View view, int schoolPos, long id) {
        switch (this.$kind) {
            // The target must be a CompareFragment.
            case 0 -> ((CompareFragment) this.target).selectCompareItem(schoolPos);
            case 1 -> {
                AnalyticsLogger.INSTANCE.postLogWithDetail("201", "2014", String.valueOf(schoolPos));
                ResizeSettingsController resizeSettingsController = (ResizeSettingsController) this.target;
                MutableLiveData videoCodecFormat = resizeSettingsController.viewModel.videoCodecFormat;
                // Position 0 maps to H265; every other position, for example 1 or 2, maps to H264.
                if (schoolPos == 0) {
                    videoCodecFormat.setValue(CodecFormat.VIDEO_CODEC_H265);
                } else {
                    videoCodecFormat.setValue(CodecFormat.VIDEO_CODEC_H264);
                }
                SizeEstimateViewModel sizeEstimateViewModel = resizeSettingsController.viewModel;
                // With no size option set, no re-estimate starts, but updateSizeInfo below still
                // runs.
                Integer num = (Integer) sizeEstimateViewModel.sizeOption.getValue();
                if (num != null) {
                    int intValue = num.intValue();
                    sizeEstimateViewModel.getClass();
                    // The estimate coroutine runs on the IO dispatcher in the view model's scope
                    // and does not block this listener.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sizeEstimateViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CachedSizeLambda(sizeEstimateViewModel, intValue, null));
                }
                // Runs right after the launch, without waiting for the estimate to finish.
                ResizeSettingsController.updateSizeInfo(resizeSettingsController);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (this.$kind) {
            default:
                return;
        }
    }

    private final void clearSelectionA(AdapterView parent) {
    }

    private final void clearSelectionB(AdapterView parent) {
    }

    private final void clearSelectionC(AdapterView parent) {
    }

    private final void clearSelectionD(AdapterView parent) {
    }

    private final void clearSelectionE(AdapterView parent) {
    }

    /**
     * i becomes $kind and obj becomes target; obj must match the type the chosen kind casts it to.
     */
    public SpinnerSelectionListener(int i, Object obj) {
        this.$kind = i;
        this.target = obj;
    }
}
