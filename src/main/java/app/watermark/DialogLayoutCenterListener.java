/*
 * A one-shot layout listener that sizes a watermark dialog's preview from the measured view. On
 * the first layout it stores the view's width and height in the shared IntRefs. It scales them by
 * the dialog's preview ratios into a Size kept in the shared PendingList, and hands that size to
 * setPreviewSize and updateLayoutSize. Finally it shifts the binding's firstImage down by a
 * fraction of the preview height.
 */
package app.watermark;

import android.util.Size;
import android.view.View;

import app.assistant.databinding.AssistantLayoutBinding;
import kotlin.jvm.internal.Ref.IntRef;
import app.assistant.core.PendingList;

import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkInfoDialog;

public final class DialogLayoutCenterListener implements View.OnLayoutChangeListener {
    public final IntRef $heightHolder;
    public final float $verticalRatio;
    public final IntRef $widthHolder;
    public final PendingList $sizeHolder;
    public final WatermarkInfoDialog this$0;

    public DialogLayoutCenterListener(IntRef widthHolder, IntRef heightHolder, PendingList pendingList, WatermarkInfoDialog watermarkInfoDialog, float verticalRatio) {
        this.$widthHolder = widthHolder;
        this.$heightHolder = heightHolder;
        this.$sizeHolder = pendingList;
        this.this$0 = watermarkInfoDialog;
        this.$verticalRatio = verticalRatio;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View imageView;
        // Removed first so that later layout passes, including those caused by the resize below,
        // do not run this again.
        view.removeOnLayoutChangeListener(this);
        this.$widthHolder.element = view.getWidth();
        this.$heightHolder.element = view.getHeight();
        PendingList pendingList = this.$sizeHolder;
        // Each product is truncated to int: a 1000×800 view with ratios 0.9 and 0.5 gives
        // Size(900, 400).
        pendingList.value = new Size((int) (this.$widthHolder.element * this.this$0.getPreviewWidthRatio()), (int) (this.$heightHolder.element * this.this$0.getPreviewHeightRatio()));
        this.this$0.setPreviewSize(((Size) pendingList.value).getWidth(), ((Size) pendingList.value).getHeight());
        this.this$0.updateLayoutSize(((Size) pendingList.value).getWidth(), ((Size) pendingList.value).getHeight());
        AssistantLayoutBinding assistantLayoutBinding = (AssistantLayoutBinding) this.this$0.binding;
        // The binding may be null, in which case only the image shift is skipped; the size updates
        // above have already run.
        if (assistantLayoutBinding != null) {
            imageView = assistantLayoutBinding.firstImage;
        } else {
            imageView = null;
        }
        if (imageView != null) {
            // With a preview height of 400 and a verticalRatio of 0.1, the image moves 40 px down.
            imageView.setTranslationY(((Size) pendingList.value).getHeight() * this.$verticalRatio);
        }
    }
}
