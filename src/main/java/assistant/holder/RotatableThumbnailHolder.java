/*
 * Thumbnail holder with two variants fixed by the constructor. Variant 0 takes RotateItems: it
 * rotates and flips the thumbnail, shows a prepared rotated bitmap when one exists, and redoes
 * both on RESUME and ROTATE events. Variant 1 serves a watermark editor. It sets the thumbnail's
 * margins from the editor's padding and frame type when attached and on MARK_WATERMARK and RESUME
 * events. Each override casts its arguments by variant, so an item or view of the wrong type
 * throws ClassCastException.
 */
package assistant.holder;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import app.adapter.ItemEventType;
import kotlin.jvm.internal.Intrinsics;
import app.assistant3.AssistantView;
import app.tilt.ConfigSource;
import app.util.ViewUtils;
import app.watermark.edit.WatermarkEditFragment;
import app.watermark.edit.WatermarkItemContract;
import app.watermark.edit.WatermarkSettingsViewModel;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import media.MediaItem;
import media.MediaItemProvider;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkType;

public final class RotatableThumbnailHolder extends ThumbnailHolder {
    /**
     * 0 means rotation and 1 means watermark, and each switch treats its default case as the other
     * variant.
     */
    public final int variant;

    /**
     * Rotation is the angle mod 360, so 450 shows as 90, and the two flip scales go to X and Y. A
     * null view is left alone.
     */
    public static void applyRotation(final ImageView imageView, final RotateItem rotateItem) {
        Intrinsics.checkNotNullParameter((Object)rotateItem, "item");
        if (imageView != null) {
            imageView.setRotation(rotateItem.getAngle() % 360.0f);
            final float[] flipScale = rotateItem.getFlipScale();
            imageView.setScaleX(flipScale[0]);
            imageView.setScaleY(flipScale[1]);
        }
    }

    @Override
    public final boolean handleAction(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final int position, final ItemEventType itemEventType) {
        switch (this.variant) {
            case 0: {
                final RotateItem rotateItem = (RotateItem)mediaItemProvider;
                Intrinsics.checkNotNullParameter((Object)rotateItem, "item");
                // The base class is asked first, so it handles REFUND_SHARED_TRANSITION before
                // this variant checks its own events.
                final boolean handled = super.handleAction(rotateItem, assistantView, position, itemEventType);
                boolean b = true;
                if (!handled) {
                    final int event;
                    if (itemEventType == null) {
                        // A null event maps to -1, which matches no case, so the event is reported
                        // as unhandled.
                        event = -1;
                    }
                    else {
                        event = RotateSwitchMap.$SwitchMap$app$adapter$ItemEventType[itemEventType.ordinal()];
                    }
                    if (event != 1 && event != 2) {
                        b = false;
                    }
                    else {
                        // Rotation is reapplied before the image is reloaded or swapped.
                        applyRotation(this.thumbnail, rotateItem);
                        if (rotateItem.getRotateBitmap() == null) {
                            // Calls the base loader directly, which loads the plain item.
                            super.loadThumbnail(rotateItem, assistantView, position);
                        }
                        else {
                            final ImageView thumbnail = this.thumbnail;
                            if (thumbnail != null) {
                                thumbnail.setImageBitmap(rotateItem.getRotateBitmap());
                            }
                        }
                    }
                }
                return b;
            }
            default: {
                final MediaItem mediaItem = (MediaItem)mediaItemProvider;
                final WatermarkItemContract watermarkItem = (WatermarkItemContract)assistantView;
                Intrinsics.checkNotNullParameter(mediaItem, "item");
                final int event;
                if (itemEventType == null) {
                    event = -1;
                }
                else {
                    // Unlike variant 0, this variant checks its own events before the base class.
                    event = WatermarkSwitchMap.$SwitchMap$app$adapter$ItemEventType[itemEventType.ordinal()];
                }
                boolean b2 = true;
                if (event != 1 && event != 2) {
                    // Any other event, including null, goes to the base, which handles only
                    // REFUND_SHARED_TRANSITION.
                    b2 = super.handleAction(mediaItem, watermarkItem, position, itemEventType);
                }
                else {
                    this.updateWatermarkPosition(watermarkItem);
                }
                return b2;
            }
        }
    }

    @Override
    public void bindItem(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final int position) {
        switch (this.variant) {
            case 0: {
                final RotateItem rotateItem = (RotateItem)mediaItemProvider;
                Intrinsics.checkNotNullParameter(rotateItem, "item");
                super.bindItem(rotateItem, assistantView, position);
                // super.bindItem already loads through this class's loadThumbnail. Applying
                // rotation afterwards restores the rotation and flips that reset clears.
                applyRotation(this.thumbnail, rotateItem);
                return;
            }
            default: {
                super.bindItem(mediaItemProvider, assistantView, position);
                return;
            }
        }
    }

    @Override
    public void attach(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final ConfigSource configSource) {
        switch (this.variant) {
            // Only the watermark variant does more than a null check on attach: it positions the
            // thumbnail once the row is attached.
            case 1: {
                final MediaItem mediaItem = (MediaItem)mediaItemProvider;
                final WatermarkItemContract watermarkItem = (WatermarkItemContract)assistantView;
                Intrinsics.checkNotNullParameter(mediaItem, "item");
                Intrinsics.checkNotNullParameter(configSource, "viewHolder");
                ItemUtils.validateItem(mediaItem, configSource);
                this.updateWatermarkPosition(watermarkItem);
                return;
            }
            default: {
                super.attach(mediaItemProvider, assistantView, configSource);
                return;
            }
        }
    }

    @Override
    public void loadThumbnail(final MediaItemProvider mediaItemProvider, final AssistantView assistantView, final int position) {
        switch (this.variant) {
            case 0: {
                final RotateItem rotateItem = (RotateItem)mediaItemProvider;
                Intrinsics.checkNotNullParameter(rotateItem, "item");
                // A prepared rotated bitmap is shown directly, and without one the base class
                // loads the item.
                if (rotateItem.getRotateBitmap() == null) {
                    super.loadThumbnail(rotateItem, assistantView, position);
                }
                else {
                    final ImageView thumbnail = this.thumbnail;
                    if (thumbnail != null) {
                        thumbnail.setImageBitmap(rotateItem.getRotateBitmap());
                    }
                }
                return;
            }
            default: {
                super.loadThumbnail(mediaItemProvider, assistantView, position);
                return;
            }
        }
    }

    /**
     * Builds the rotation variant, always at the small size kind.
     */
    public RotatableThumbnailHolder() {
        super(ThumbnailKind.SMALL);
        this.variant = 0;
    }

    /**
     * Builds the watermark variant at the given size kind.
     */
    public RotatableThumbnailHolder(final ThumbnailKind thumbnailKind) {
        super(thumbnailKind);
        this.variant = 1;
    }

    /**
     * Sets the thumbnail's four margins from the editor's padding and the frame's relative insets.
     * It returns without change when there is no thumbnail, the parent is not a View, obj is null,
     * or the settings carry no frame. A null settings value throws.
     */
    public void updateWatermarkPosition(final WatermarkItemContract obj) {
        if (this.thumbnail == null) {
            return;
        }
        RectF watermarkPadding;
        if (obj != null) {
            // obj must be a WatermarkEditFragment whose host is a WatermarkFragment with a
            // WatermarkSettingsViewModel, or these casts throw.
            final WatermarkEditFragment watermarkEditFragment = (WatermarkEditFragment)obj;
            watermarkPadding = watermarkEditFragment.getWatermarkPadding();
        }
        else {
            watermarkPadding = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        }
        final ImageView thumbnail2 = this.thumbnail;
        View parentView = null;
        ViewParent parent;
        if (thumbnail2 != null) {
            parent = thumbnail2.getParent();
        }
        else {
            parent = null;
        }
        if (parent instanceof View) {
            parentView = (View)parent;
        }
        if (parentView == null) {
            return;
        }
        if (obj == null) {
            return;
        }
        final Object value = ((WatermarkSettingsViewModel)((WatermarkFragment)((WatermarkEditFragment)obj).getHost()).getViewModel()).settingsInfo.getValue();
        Intrinsics.checkNotNull(value);
        final WatermarkFrameInfo watermarkFrameInfo = ((WatermarkInfo)value).frame;
        if (watermarkFrameInfo == null) {
            return;
        }
        final WatermarkType type = watermarkFrameInfo.type;
        Intrinsics.checkNotNullParameter(type, "type");
        RectF rectF;
        // TYPE_A uses smaller insets than every other frame type.
        if (type == WatermarkType.TYPE_A) {
            rectF = new RectF(0.055f, 0.055f, 0.055f, 0.19f);
        }
        else {
            rectF = new RectF(0.114f, 0.138f, 0.114f, 0.241f);
        }
        // Scale the frame's relative insets to the parent's width.
        final float scale = -1.0f / (rectF.left + rectF.right - rectF.top - rectF.bottom - 1.0f);
        // For TYPE_A, left plus right is 0.11 and top plus bottom is 0.245, so the divisor is
        // -1.135 and scale is about 0.881. A 1000 px parent then gives a width of about 881.
        final float width = parentView.getWidth() * scale;
        final float left = watermarkPadding.left;
        // horizontal is 1/scale plus the left and right padding, and vertical is scale plus the
        // top and bottom padding.
        final float horizontal = 1.0f / scale + (watermarkPadding.right + left);
        final float vertical = watermarkPadding.top + watermarkPadding.bottom + scale;
        final ImageView thumbnail3 = this.thumbnail;
        if (thumbnail3 != null) {
            // Each margin is that side's share of its axis total times width, floored. For
            // example, TYPE_A with a 1000 px parent and 0.1 padding on every side gives left 65
            // and top 81. Vertical margins also scale with the parent's width, not its height.
            ViewUtils.setMargins(thumbnail3, (int)(float)Math.floor(left / horizontal * width), (int)(float)Math.floor(watermarkPadding.top / vertical * width),
                    (int)(float)Math.floor(watermarkPadding.right / horizontal * width), (int)(float)Math.floor(watermarkPadding.bottom / vertical * width));
        }
    }
}
