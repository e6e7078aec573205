package app.ui.stub;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import app.assistant.databinding.TextPairBindingBase;
import app.assistant.viewer.StickerPresenter;

/**
 * Inflate listener of a view stub; kind picks the owner. Kind 8 (target the StickerPresenter):
 * the clipper options row of the viewer was inflated, and its binding becomes the presenter's.
 */
public final class InflateCallback implements ViewStub.OnInflateListener {
    public final int kind;
    public final Object target;

    public InflateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        if (this.kind == 8) {
            StickerPresenter presenter = (StickerPresenter) this.target;
            presenter.binding = (TextPairBindingBase) DataBindingUtil.bind(inflated);
        }
    }
}
