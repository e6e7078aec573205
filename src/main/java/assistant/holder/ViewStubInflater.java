/*
 * Handles view stub inflation for an OverlayViewHolder in two kinds. Kind 0 binds an image-frame
 * binding and draws a sticker. Any other kind binds an overlay binding, then draws the preview and
 * the watermark. The roles of target and data swap between the two kinds.
 */
package assistant.holder;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import app.assistant.databinding.ImageFrameBindingBase;
import app.assistant.databinding.OverlayBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.assistant3.AssistantView;
import app.watermark.edit.WatermarkItemContract;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import media.MediaItem;

public final class ViewStubInflater implements ViewStub.OnInflateListener {
    public final int kind;
    public final ItemHolder holder;
    /**
     * Holds the StickerItem for kind 0, and the WatermarkItemContract view for other kinds.
     */
    public final Object target;
    /**
     * Holds the AssistantView for kind 0, and the MediaItem for other kinds.
     */
    public final Object data;

    public ViewStubInflater(final ItemHolder holder, final Object target, final Object data, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onInflate(final ViewStub viewStub, final View view) {
        switch (this.kind) {
            case 0: {
                final OverlayViewHolder holder = (OverlayViewHolder)this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final StickerItem stickerItem = (StickerItem)this.target;
                Intrinsics.checkNotNullParameter(stickerItem, "$item");
                // The new binding is stored on the holder before bindSticker runs.
                holder.binding = (ImageFrameBindingBase)DataBindingUtil.bind(view);
                holder.bindSticker(stickerItem, (AssistantView)this.data);
                return;
            }
            default: {
                final OverlayViewHolder holder = (OverlayViewHolder)this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                final MediaItem mediaItem = (MediaItem)this.data;
                Intrinsics.checkNotNullParameter(mediaItem, "$item");
                holder.binding = (OverlayBindingBase)DataBindingUtil.bind(view);
                final WatermarkItemContract watermarkItem = (WatermarkItemContract)this.target;
                // The preview is bound before the watermark is drawn over the same binding.
                holder.bindPreview(watermarkItem);
                holder.bindWatermark(watermarkItem, mediaItem);
                return;
            }
        }
    }
}
