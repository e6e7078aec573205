package app.assistant.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.A_2;
import androidx.lifecycle.M_2;
import androidx.preference.DropDownPreference;

import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import com.samsung.android.gallery.assistant.common.handler.CodecFormat;

import app.assistant.support.AnalyticsLogger;

import app.assistant.resize.ResizeSettingsController;
import app.estimate.CachedSizeLambda;
import app.estimate.SizeEstimateViewModel;

import k8.D_2;
import k8.x_2;

import app.dispatch.l0_2;
import app.dispatch.w0;

/**
 * One listener whose $kind picks how target is cast and what a selection does. The cast happens on
 * each callback.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int $kind;
    public final Object target;

    @Override
    public final void onItemSelected(AdapterView parent, View view, int schoolPos, long id) {
        switch (this.$kind) {
            case 0 -> ((CompareFragment) this.target).selectCompareItem(schoolPos);
            case 1 -> {
                AnalyticsLogger.INSTANCE.postLogWithDetail("201", "2014", String.valueOf(schoolPos));
                ResizeSettingsController resizeSettingsController = (ResizeSettingsController) this.target;
                A_2 videoCodecFormat = resizeSettingsController.viewModel.videoCodecFormat;
                // Position 0 maps to H265 and every other position to H264, so the spinner's entry
                // order must match.
                if (schoolPos == 0) {
                    videoCodecFormat.k(CodecFormat.VIDEO_CODEC_H265);
                } else {
                    videoCodecFormat.k(CodecFormat.VIDEO_CODEC_H264);
                }
                SizeEstimateViewModel sizeEstimateViewModel = resizeSettingsController.viewModel;
                Integer num = (Integer) sizeEstimateViewModel.sizeOption.d();
                // A new size estimate is launched only when a size option is already set.
                // updateSizeInfo runs either way.
                if (num != null) {
                    int intValue = num.intValue();
                    sizeEstimateViewModel.getClass();
                    x_2.i(M_2.h(sizeEstimateViewModel), D_2.b, new CachedSizeLambda(sizeEstimateViewModel, intValue, null), 2);
                }
                ResizeSettingsController.updateSizeInfo(resizeSettingsController);
            }
            case 2 -> {
                // -1 is AdapterView.INVALID_POSITION, and it leaves the list selection as it is.
                if (schoolPos != -1) {
                    l0_2 listView = ((w0) this.target).d;
                    if (listView != null) {
                        listView.setListSelectionHidden(false);
                    }
                }
            }
            case 3 -> ((SearchView) this.target).p(schoolPos);
            default -> {
                // Negative positions are ignored. a and F are called only when the entry text
                // differs from c0.
                if (schoolPos >= 0) {
                    DropDownPreference dropDownPreference = (DropDownPreference) this.target;
                    String obj = dropDownPreference.b0[schoolPos].toString();
                    if (!obj.equals(dropDownPreference.c0)) {
                        dropDownPreference.a(obj);
                        dropDownPreference.F(obj);
                    }
                }
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Every kind ignores the loss of a selection.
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

    public SpinnerSelectionListener(int i, Object obj) {
        this.$kind = i;
        this.target = obj;
    }
}
