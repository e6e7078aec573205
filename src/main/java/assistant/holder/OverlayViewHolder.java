/*
 * Binds one of six overlays onto a media list item, chosen by the kind number fixed at
 * construction: a rotation marker, a selection check box, a burst or GIF badge, a sticker frame, a
 * size label, or a watermark date title. bind(view) must run first, since every later path reads
 * the stub or check box it stores. bindItem fills the overlay, and handleAction rebinds on
 * matching events and returns true only then. Most overlays sit in a ViewStub inflated on first
 * use; its inflate listener stores the new binding in the shared binding field, so later calls
 * find it non-null and update views in place.
 */
package assistant.holder;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.assistant.databinding.ImageBinding;
import app.assistant.databinding.ImageFrameBindingBase;
import app.assistant.databinding.OverlayBindingBase;
import app.assistant.databinding.SelectionInfoBindingBase;
import app.assistant.databinding.TextBindingBase;

import app.assistant3.AssistantView;
import app.adapter.ItemEventType;
import media.MediaItem;
import media.MediaItemProvider;
import app.tilt.ConfigSource;
import app.util2.Logger;
import app.watermark.DialogLayoutChangeListener;
import app.watermark.edit.WatermarkEditFragment;
import app.watermark.edit.WatermarkItemContract;
import app.watermark.edit.WatermarkSettingsViewModel;
import app.assistant.support.ImageFileUtils;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkType;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.WeakHashMap;

import util.DragCallback;

/**
 * Kinds map the same way in bind, attach, bindItem and handleAction: 0 is the rotation marker, 1
 * the check box, 2 the badge, 3 the sticker, 4 the label, and any other value the watermark title.
 * Each kind casts the item and view it receives to the types it expects, so passing another kind's
 * non-null item throws ClassCastException.
 */
public class OverlayViewHolder implements ItemHolder {
    // Selects which overlay this holder binds
    public final int $kind;
    /**
     * Null until the overlay views are bound; BadgeInflateListener and RotationVisibilityListener
     * set it when their stub inflates, and the bind methods treat non-null as already inflated so
     * the same stub is not inflated twice. For kind 1 it is instead the check-box background view,
     * which bindCheckBox casts to ImageView.
     */
    public Object binding;
    /**
     * Set only by bind(view): a ViewStub for every kind except 1, where it is the CheckBox itself.
     * While it is null the stub-based paths skip inflation.
     */
    public View stub;

    /**
     * The kind is final, so a holder serves one overlay type for its whole life.
     */
    public OverlayViewHolder(int i) {
        this.$kind = i;
    }

    /**
     * Fills in defaults from the bit mask: bit 1 replaces the icon with null, bit 2 replaces the
     * label with null, and the subtitle is null whatever the mask. For example, mask 6 keeps the
     * icon and drops the label, while mask 5 drops the icon and keeps the label.
     */
    public static void bindBadge$default(OverlayViewHolder overlayViewHolder, Integer num, String str, int i) {
        Integer num2 = (i & 1) != 0 ? null : num;
        String str2 = (i & 2) != 0 ? null : str;
        overlayViewHolder.bindBadge(num2, str2, null);
    }

    /**
     * Reads the selection from assistantView and pushes it into the CheckBox held in stub and the
     * background ImageView held in binding; bindItem passes z as false and handleAction passes it
     * as true.
     */
    public void bindCheckBox(MediaItemProvider mediaItemProvider, AssistantView assistantView, boolean z) {
        AssistantView assistantView2 = assistantView;
        boolean z2 = true;
        // The box is shown only while the view is loading and the item is ready. Otherwise
        // it is hidden and nothing else is touched.
        boolean z3 = (assistantView2 != null && assistantView2.isLoading()) && mediaItemProvider.isReady();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
        View view = (CheckBox) this.stub;
        if (view != null) {
            view.setVisibility(z3 ? 0 : 8);
        }
        if (!z3) {
            return;
        }
        // assistantView cannot be null here because the early return above requires it, so this is
        // simply its selection state for the item.
        boolean z5 = !(assistantView2 == null || !assistantView2.isItemSelected(mediaItemProvider));
        CompoundButton compoundButton = (CheckBox) this.stub;
        if (compoundButton != null) {
            compoundButton.setChecked(z5);
        }
        // When z is false, jumpDrawablesToCurrentState ends the check animation at once, so a
        // first bind shows the final state instead of animating from whatever the box showed
        // before.
        if (!z) {
            CheckBox checkBox = (CheckBox) this.stub;
            if (checkBox != null) {
                checkBox.jumpDrawablesToCurrentState();
            }
        }
        // The box is made neither clickable nor focusable, so its checked state changes only
        // through this method and not by touching the box.
        CheckBox checkBox2 = (CheckBox) this.stub;
        if (checkBox2 != null) {
            checkBox2.setClickable(false);
        }
        CheckBox checkBox3 = (CheckBox) this.stub;
        if (checkBox3 != null) {
            checkBox3.setFocusable(false);
        }
        // Tints the background with the list divider icon color when the item is selected.
        // Otherwise the filter uses color 0, which is fully transparent, and SRC_ATOP with a
        // transparent source leaves the image as drawn, replacing any earlier tint on the same
        // view.
        ImageView imageView = (ImageView) this.binding;
        if (imageView != null && assistantView2 != null && assistantView.isLoading()) {
            boolean isItemSelected = assistantView2.isItemSelected(mediaItemProvider);
            // Logger.context must already be set; checkNotNull throws on null, so this path fails
            // if it runs before that context exists.
            Context appContext = Logger.context;
            Intrinsics.checkNotNull(appContext);
            Resources resources = appContext.getResources();
            Context context = Logger.context;
            Intrinsics.checkNotNull(context);
            int color = resources.getColor(R.color.list_divider_line_icon_assistant, context.getTheme());
            if (!isItemSelected) z2 = false;
            imageView.setColorFilter(z2 ? new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) : new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP));
        }
    }

    /**
     * Shows the info badge with the given values. On the first call the ViewStub is inflated and
     * BadgeInflateListener binds the new view and applies the values during inflate(); later calls
     * reuse the binding, re-show its root, which bindPhotoLabel may have hidden, and apply the
     * values directly. Without a stub nothing happens.
     */
    public void bindBadge(Integer iconResId, String label, String subtitle) {
        ViewStub viewStub = (ViewStub) this.stub;
        if (viewStub == null) {
            return;
        }
        // A null binding is the only guard against inflating twice; ViewStub.inflate throws
        // IllegalStateException once the stub has been replaced, so the listener has to set
        // binding during this inflate.
        if ((SelectionInfoBindingBase) this.binding == null) {
            viewStub.setOnInflateListener(new BadgeInflateListener(this, iconResId, label, subtitle));
            ViewStub viewStub2 = (ViewStub) this.stub;
            if (viewStub2 != null) {
                viewStub2.inflate();
            }
        } else {
            ((SelectionInfoBindingBase) this.binding).getRoot().setVisibility(View.VISIBLE);
            bindInfo(iconResId, label, subtitle);
        }
    }

    /**
     * Applies the badge values to an already-set binding and skips every step while binding is
     * null. Each non-null argument is written into its view, then each view's visibility follows
     * whether its argument was null, so a null argument hides the view instead of leaving text or
     * an icon from an earlier item.
     */
    public void bindInfo(final Integer iconResId, final String label, final String subtitle) {
        View iconView;
        TextView subtitleView;
        TextView titleView;
        View closeButton;
        if (iconResId != null) {
            SelectionInfoBindingBase bc = (SelectionInfoBindingBase) this.binding;
            if (bc != null) {
                // The icon is drawn as the background of the binding's closeButton view.
                iconView = bc.closeButton;
            } else {
                iconView = null;
            }
            int intValue = iconResId.intValue();
            if (iconView != null) {
                iconView.setBackgroundResource(intValue);
                ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
                // The ic_gallery_eu_open_source_normal drawable is forced square; any other
                // drawable keeps its aspect ratio at the current height. For example, a
                // 48-pixel-high slot with a 30 by 20 drawable gives a ratio of 1.5 and a width of
                // 72.
                if (intValue == R.drawable.ic_gallery_eu_open_source_normal) {
                    layoutParams.width = layoutParams.height;
                } else {
                    float intrinsicWidth = ((float) iconView.getBackground().getIntrinsicWidth()) / ((float) iconView.getBackground().getIntrinsicHeight());
                    layoutParams.width = (int) (((float) layoutParams.height) * intrinsicWidth);
                }
                iconView.setVisibility(0);
            }
        }
        // label goes into subtitleView and subtitle into titleView, and the visibility steps below
        // keep the same pairing.
        if (label != null) {
            SelectionInfoBindingBase bc2 = (SelectionInfoBindingBase) this.binding;
            if (bc2 != null) {
                subtitleView = bc2.subtitleView;
            } else {
                subtitleView = null;
            }
            if (subtitleView != null) {
                subtitleView.setText(label);
            }
        }
        if (subtitle != null) {
            SelectionInfoBindingBase bc3 = (SelectionInfoBindingBase) this.binding;
            if (bc3 != null) {
                titleView = bc3.titleView;
            } else {
                titleView = null;
            }
            if (titleView != null) {
                titleView.setText(subtitle);
            }
        }
        // Visibility pass: closeButton shows only with an icon, subtitleView only with a label,
        // titleView only with a subtitle. For example, the GIF badge passes no icon, so an icon
        // left from an earlier burst-shot bind on the same holder is hidden.
        SelectionInfoBindingBase bc4 = (SelectionInfoBindingBase) this.binding;
        if (bc4 != null) {
            closeButton = bc4.closeButton;
        } else {
            closeButton = null;
        }
        if (closeButton != null) {
            int visibility = iconResId == null ? View.GONE : View.VISIBLE;
            closeButton.setVisibility(visibility);
        }
        SelectionInfoBindingBase bc5 = (SelectionInfoBindingBase) this.binding;
        if (bc5 != null) {
            subtitleView = bc5.subtitleView;
        } else {
            subtitleView = null;
        }
        if (subtitleView != null) {
            int visibility = label == null ? View.GONE : View.VISIBLE;
            subtitleView.setVisibility(visibility);
        }
        SelectionInfoBindingBase bc6 = (SelectionInfoBindingBase) this.binding;
        if (bc6 != null) {
            titleView = bc6.titleView;
        } else {
            titleView = null;
        }
        if (titleView != null) {
            int visibility = subtitle == null ? View.GONE : View.VISIBLE;
            titleView.setVisibility(visibility);
        }
    }

    /**
     * Updates an inflated sticker overlay, both the selection frame and the image; callers reach
     * it only with binding set and inflate the stub otherwise.
     */
    public void bindSticker(StickerItem stickerItem, AssistantView assistantView) {
        ImageFrameBindingBase imageFrameBindingBase = (ImageFrameBindingBase) this.binding;
        View frameView;
        if (imageFrameBindingBase != null) {
            frameView = imageFrameBindingBase.mFrame;
        } else {
            frameView = null;
        }
        if (frameView != null) {
            // The frame appears only while assistantView is loading and has this sticker selected;
            // a null assistantView hides it.
            final int visibility = assistantView != null && assistantView.isLoading() && assistantView.isItemSelected(stickerItem) ? View.VISIBLE : View.GONE;
            frameView.setVisibility(visibility);
        }
        Bitmap bitmap2 = stickerItem.imageBitmap;
        if (bitmap2 == null) {
            TranscodeError stickerHandler = stickerItem.stickerHandler;
        }
        // A null imageBitmap is still handed to the image view, replacing whatever it showed
        // before.
        ImageFrameBindingBase bc = (ImageFrameBindingBase) this.binding;
        if (bc != null) {
            ImageView imageView = bc.mImage;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap2);
            }
        }
    }

    /**
     * Binds the watermark preview and date title, inflating the overlay stub on first use. Once
     * binding exists, bindPreview sets the preview image and its alpha, then bindWatermark places
     * the title.
     */
    public void bindWatermarkItem(final WatermarkItemContract contract, final MediaItem item) {
        ViewStub viewStub;

        if ((OverlayBindingBase) this.binding != null) {
            this.bindPreview(contract);
            this.bindWatermark(contract, item);
        } else {
            viewStub = (ViewStub) this.stub;
            if (viewStub != null) {
                // Before binding exists, a ViewStubInflater carrying the contract, the item and
                // the value 1 is registered ahead of inflate() so it runs during inflation; the
                // sticker path passes 0 instead.
                viewStub.setOnInflateListener(new ViewStubInflater(this, contract, item, 1));
            }
            viewStub = (ViewStub) this.stub;
            if (viewStub != null) {
                viewStub.inflate();
            }
        }
    }

    /**
     * contract must be a WatermarkEditFragment whose host is a WatermarkFragment, or the casts
     * throw, and settingsInfo must hold a value. Hides the title and returns when the frame is
     * disabled, and returns without touching the title when no preview bitmap exists.
     */
    public void bindWatermark(WatermarkItemContract contract, MediaItem item) {
        RectF ratio;
        WatermarkFrameInfo frame;
        // A null contract binds nothing and leaves the title as it was.
        if (contract == null) {
            return;
        }
        WatermarkEditFragment watermarkEditFragment2 = (WatermarkEditFragment) contract;
        WatermarkSettingsViewModel watermarkSettingsViewModel = (WatermarkSettingsViewModel) ((WatermarkFragment) watermarkEditFragment2.getHost()).getViewModel();

        Object settingsInfo = watermarkSettingsViewModel.settingsInfo.getValue();
        Intrinsics.checkNotNull(settingsInfo);
        WatermarkInfo watermarkInfo = (WatermarkInfo) settingsInfo;
        frame = watermarkInfo.frame;
        if (!frame.enabled)  {
            if (binding != null && ((OverlayBindingBase) binding).titleView != null) {
                ((OverlayBindingBase) binding).titleView.setVisibility(View.GONE);
            }
            return;
        }

        WatermarkSettingsViewModel s1 = (WatermarkSettingsViewModel) ((WatermarkFragment) watermarkEditFragment2.getHost()).getViewModel();

        Bitmap bitmap = (Bitmap) s1.previewBitmap.getValue();
        if (bitmap != null) {
            int intValue = bitmap.getWidth();
            RectF watermarkPadding3 = watermarkEditFragment2.getWatermarkPadding();
            WatermarkType watermarkType3 = frame.type;
            Intrinsics.checkNotNullParameter(watermarkType3, "type");
            // Frame margins relative to the image, per watermark type
            if (watermarkType3 == WatermarkType.TYPE_A) {
                ratio = new RectF(0.055f, 0.055f, 0.055f, 0.19f);
            } else {
                ratio = new RectF(0.114f, 0.138f, 0.114f, 0.241f);
            }
            // abs equals 1 over (1 - left - right + top + bottom) of the ratio. For TYPE_A that is
            // -1 / (0.11 - 0.245 - 1) = 1 / 1.135, about 0.881; for other types -1 / (0.228 -
            // 0.379 - 1) = 1 / 1.151, about 0.869. f2 scales it to the preview, so a
            // 1000-pixel-wide bitmap gives f2 of about 881 for TYPE_A.
            float abs = (-((float) 1)) / (((ratio.left + ratio.right) - ratio.top) - ratio.bottom - ((float) 1));
            float f2 = ((float) intValue) * abs;
            float f3 = 1.0f / abs;
            float f4 = watermarkPadding3.left;
            // f5 is the horizontal padding total plus 1/abs and f6 the vertical total plus abs;
            // each padding side becomes its share of that total times f2. With TYPE_A, width 1000
            // and padding 0.1 left, right and top and 0.2 bottom: f5 = 1.335 and f6 = 1.181,
            // giving about 66 left and right, 74.6 top and 149.2 bottom. Zero padding gives
            // all-zero offsets.
            float f5 = watermarkPadding3.right + f4 + f3;
            float f6 = watermarkPadding3.top + watermarkPadding3.bottom + abs;
            float f7 = (f4 / f5) * f2;
            float f8 = (watermarkPadding3.top / f6) * f2;
            float f9 = (watermarkPadding3.right / f5) * f2;
            // rectF2 holds the four offsets scaled by the preview bitmap width and is used below
            // to shift the title.
            RectF rectF2 = new RectF(f7, f8, f9, (watermarkPadding3.bottom / f6) * f2);
            ImageFileUtils imageFileUtils = ImageFileUtils.INSTANCE;

            // The title text is the item's dateTaken formatted by ImageFileUtils.
            String ret = imageFileUtils.formatModifiedTime(item.dateTaken);

            Object obj = binding;
            View bt;
            if (obj != null)
            {
                bt = ((OverlayBindingBase) binding).titleView;

                if (bt != null)
                {
                    bt.setVisibility(View.VISIBLE);
                }

                bt = ((OverlayBindingBase) binding).titleView;
                if (bt != null)
                {
                    ((TextView) bt).setText(ret);
                }

                bt = ((OverlayBindingBase) binding).titleView;
                if (bt != null)
                {
                    ((TextView) bt).setTextColor(watermarkInfo.getTextColorRes(true));
                }

                // bringToFront moves the title to the end of its parent's children so it draws
                // above the preview image.
                bt = ((OverlayBindingBase) binding).titleView;
                if (bt != null)
                {
                    bt.bringToFront();
                }

                // TYPE_A keeps the title horizontal and derives both offsets from rectF2.right:
                // left by half of it and up by all of it, so a right of 66 gives -33 and -66.
                if (frame.type == WatermarkType.TYPE_A)
                {
                    bt = ((OverlayBindingBase) binding).titleView;
                    if (bt != null)
                    {
                        bt.setRotation(0.0f);
                    }

                    bt = ((OverlayBindingBase) binding).titleView;
                    if (bt != null)
                    {
                        bt.setTranslationX(-rectF2.right / 2);
                    }

                    bt = ((OverlayBindingBase) binding).titleView;
                    if (bt != null)
                    {
                        bt.setTranslationY(-rectF2.right);
                    }
                }

                else
                {
                    View titleView = ((OverlayBindingBase) binding).titleView;
                    if (titleView != null)
                    {
                        // Other types turn the title 270 degrees and position it from the image
                        // view's width, which has to be known first.
                        titleView.setRotation(270.0f);
                        Ref.IntRef intRef1 = new Ref.IntRef();

                        // intRef1 holds that width, or -1 when there is no image view; the same
                        // holder object is passed to the layout listener below.
                        bt = ((OverlayBindingBase) binding).imageView;
                        int width1;
                        if (bt != null)
                        {
                            width1 = bt.getWidth();
                        }
                        else
                            width1 = -1;
                        intRef1.element = width1;

                        // With a measured width, X is -width + rectF2.left and Y is -width +
                        // rectF2.top + 5; width 800 with the example offsets above gives -734 and
                        // -720.4.
                        if (width1 > 0)
                        {
                            titleView.setTranslationX(-width1 + rectF2.left);
                            titleView.setTranslationY(-intRef1.element + rectF2.top + 5);
                        }
                        else
                        {
                            // With no image view the width stays -1 and the title keeps its
                            // rotation but is not moved.
                            bt = ((OverlayBindingBase) binding).imageView;
                            if (bt != null)
                            {
                                // If the image view has not been laid out or has a layout pending,
                                // its width is not final yet, so a DialogLayoutChangeListener
                                // receives the width holder, title and rectF2 instead of
                                // positioning now.
                                if (!bt.isLaidOut() || bt.isLayoutRequested())
                                    bt.addOnLayoutChangeListener(new DialogLayoutChangeListener(intRef1, titleView, rectF2, 2));
                                else
                                {
                                    // Already laid out: the width is read again and the same
                                    // formula applied.
                                    intRef1.element = bt.getWidth();
                                    titleView.setTranslationX(-intRef1.element + rectF2.left);
                                    titleView.setTranslationY(-intRef1.element + rectF2.top + 5);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the views this kind needs inside the item view and stores them in stub, plus binding
     * for kind 1; nothing is inflated here, and it must run before bindItem or handleAction.
     */
    @Override
    public final void bind(View view) {
        switch ($kind) {
            case 0:
                this.stub = view.findViewById(R.id.rotation_stub);
                return;
            case 1:
                this.stub = view.findViewById(R.id.check_box);
                this.binding = view.findViewById(R.id.check_box_background);
                return;
            case 2:
                this.stub = view.findViewById(R.id.info_stub);
                return;
            case 3:
                this.stub = view.findViewById(R.id.sticker_stub);
                return;
            case 4:
                this.stub = view.findViewById(R.id.rectangle_stub);
                return;
            default:
                this.stub = view.findViewById(2131362321);
                return;
        }
    }

    /**
     * Shows the inflated label and sets it from DragCallback.format applied to the media item's
     * size; binding is cast to TextBindingBase, so it has to hold that type.
     */
    public void bindLabel(MediaItemProvider mediaItemProvider) {
        Object b = binding;
        View s;
        if (b != null)
        {
            TextBindingBase bc = (TextBindingBase) b;
            s = bc.mText;
            if (s != null) s.setVisibility(View.VISIBLE);
        }
        b = binding;
        if (b != null)
        {
            TextBindingBase bc = (TextBindingBase) b;
            TextView text = bc.mText;
            if (text != null)
            {
                text.setText(DragCallback.format(1, 0, mediaItemProvider.getMediaItem().size, ""));
            }
        }
    }

    /**
     * A burst shot gets an icon with no text; otherwise a GIF gets the text GIF with no icon;
     * anything else hides the badge root if it was inflated. The burst check comes first, so an
     * item that is both shows only the burst icon, and a plain item never inflates the stub.
     */
    public void bindPhotoLabel(MediaItemProvider mediaItemProvider) {
        Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
        MediaItem mediaItem = mediaItemProvider.getMediaItem();
        boolean burstShot = mediaItem.isBurstShot();
        View view = null;
        if (burstShot) {
            bindBadge$default(this, 2131230974, null, 6);
        } else if (mediaItem.isGif()) {
            bindBadge$default(this, null, "GIF", 5);
        } else {
            SelectionInfoBindingBase infoBinding = (SelectionInfoBindingBase) binding;
            if (infoBinding != null) {
                view = infoBinding.getRoot();
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the preview bitmap on the image view and sets its alpha to the style's transparency
     * divided by 5, so 3 gives 0.6 and 5 gives full opacity; the float cast happens before the
     * division, so nothing is truncated. Without a contract the bitmap is null and alpha 0,
     * leaving the image view blank and invisible.
     */
    public void bindPreview(WatermarkItemContract contract) {
        Bitmap bitmap;
        float f;
        if (contract != null) {
            WatermarkSettingsViewModel watermarkSettingsViewModel = (WatermarkSettingsViewModel) ((WatermarkFragment) ((WatermarkEditFragment) contract).getHost()).getViewModel();
            bitmap = (Bitmap) (watermarkSettingsViewModel.previewBitmap).getValue();
        } else
            bitmap = null;

        if (contract != null) {
            Object settingsInfo = ((WatermarkSettingsViewModel) ((WatermarkFragment) ((WatermarkEditFragment) contract).getHost()).getViewModel()).settingsInfo.getValue();
            Intrinsics.checkNotNull(settingsInfo);
            f = (float) ((WatermarkInfo) settingsInfo).style.transparency / 5;
        } else
            f = 0;

        Object binding2 = this.binding;
        if (binding2 != null) {
            ImageView imageView = ((OverlayBindingBase) binding).imageView;
            if (imageView != null)
                imageView.setImageBitmap(bitmap);
        }
        Object binding3 = this.binding;

        if (binding3 != null) {
            ImageView imageView2 = ((OverlayBindingBase) binding).imageView;
            if (imageView2 != null)
                imageView2.setAlpha(f);
        }
    }

    /**
     * Shows the rotation marker only when the item's degree is non-zero, so 90 shows it and 0
     * hides it. The first call inflates the stub and leaves that decision to
     * RotationVisibilityListener with the same degree; later calls set it on the bound image view.
     */
    public void bindRotate(RotateItem item) {
        View view;
        Intrinsics.checkNotNullParameter(item, "item");
        float degree = (float) item.getDegree();
        ViewStub view2 = (ViewStub) this.stub;
        if (view2 == null) {
            return;
        }
        ImageBinding imageBinding = (ImageBinding) this.binding;
        if (imageBinding == null) {
            view2.setOnInflateListener(new RotationVisibilityListener(this, degree));
            ViewStub view3 = (ViewStub) this.stub;
            if (view3 != null) {
                view3.inflate();
            }
        } else {
            view = imageBinding.imageView;
            if (view != null) {
                view.setVisibility(!(degree == 0.0f) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Validates the item through ItemUtils for every kind. Kinds 0 and 3 and the default cast the
     * item first, and the default also casts assistantView to WatermarkItemContract, so a wrong
     * type throws ClassCastException before validation.
     */
    @Override
    public final void attach(MediaItemProvider mediaItemProvider, AssistantView assistantView, ConfigSource configSource) {
        switch ($kind) {
            case 0:
                ItemUtils.validateItem((RotateItem) mediaItemProvider, configSource);
                return;
            case 1:
                ItemUtils.validateItem(mediaItemProvider, configSource);
                return;
            case 2:
                ItemUtils.validateItem(mediaItemProvider, configSource);
                return;
            case 3:
                ItemUtils.validateItem((StickerItem) mediaItemProvider, configSource);
                return;
            case 4:
                ItemUtils.validateItem(mediaItemProvider, configSource);
                return;
            default:
                MediaItem item = (MediaItem) mediaItemProvider;
                WatermarkItemContract contract = (WatermarkItemContract) assistantView;
                ItemUtils.validateItem(item, configSource);
                return;
        }
    }

    /**
     * First bind of an item for this kind; stub-based kinds inflate on the first call and bind
     * directly afterwards.
     */
    @Override
    public final void bindItem(MediaItemProvider mediaItemProvider, AssistantView assistantView, int i) {
        ViewStub viewStub;
        switch ($kind) {
            case 0:
                RotateItem rotateItem = (RotateItem) mediaItemProvider;
                Intrinsics.checkNotNullParameter(rotateItem, "item");
                bindRotate(rotateItem);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
                bindCheckBox(mediaItemProvider, assistantView, false);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
                bindPhotoLabel(mediaItemProvider);
                return;
            case 3:
                StickerItem stickerItem = (StickerItem) mediaItemProvider;
                Intrinsics.checkNotNullParameter(stickerItem, "item");
                // Binds directly once the sticker overlay exists; otherwise a ViewStubInflater
                // with the value 0 is registered and the stub inflated.
                Object obj = this.binding;
                if (obj != null) {
                    bindSticker(stickerItem, assistantView);
                } else {
                    viewStub = (ViewStub) this.stub;
                    if (viewStub != null) {
                        viewStub.setOnInflateListener(new ViewStubInflater(this, stickerItem, assistantView, 0));
                    }
                    viewStub = (ViewStub) this.stub;
                    if (viewStub != null)
                        viewStub.inflate();
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
                // Kind 4 does nothing without a stub; the first call inflates it through
                // ItemStubInflater, and later calls refresh the text through bindLabel.
                if ((viewStub = (ViewStub) this.stub) != null)
                    if (binding == null)
                    {
                        viewStub.setOnInflateListener(new ItemStubInflater(this, mediaItemProvider));
                        viewStub = (ViewStub) stub;
                        if (viewStub != null)
                            viewStub.inflate();
                    }
                    else
                        bindLabel(mediaItemProvider);
                return;
            // Any other kind treats assistantView as the watermark contract and the item as a
            // MediaItem.
            default:
                WatermarkItemContract contract = (WatermarkItemContract) assistantView;
                Intrinsics.checkNotNullParameter((MediaItem) mediaItemProvider, "item");
                bindWatermarkItem(contract, (MediaItem) mediaItemProvider);
                return;
        }
    }

    /**
     * Reacts to an event for an already bound item and returns true only when the event caused a
     * rebind. Kinds 2 and 4 ignore every event, and a null event type is never handled by any
     * kind.
     */
    @Override
    public final boolean handleAction(MediaItemProvider mediaItemProvider, AssistantView assistantView, int i, ItemEventType itemEventType) {
        boolean z;
        ViewStub viewStub;

        switch ($kind) {
            case 0:
                RotateItem rotateItem = (RotateItem) mediaItemProvider;
                Intrinsics.checkNotNullParameter(rotateItem, "item");
                z = false;
                if (itemEventType == ItemEventType.ROTATE) {
                    bindRotate(rotateItem);
                    z = true;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
                z = false;
                if (itemEventType == ItemEventType.SELECTED_CHANGE || itemEventType == ItemEventType.RESUME || itemEventType == ItemEventType.MASK_STICKER || itemEventType == ItemEventType.BROKEN_CHANGE) {
                    // Event-driven changes pass z as true, so the check change can animate.
                    bindCheckBox(mediaItemProvider, assistantView, true);
                    return true;
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
                z = false;
                break;
            case 3:
                StickerItem stickerItem = (StickerItem) mediaItemProvider;
                Intrinsics.checkNotNullParameter(stickerItem, "item");
                z = false;
                if (itemEventType != null) {
                    // The event's ordinal is looked up in StickerSwitchMap.ACTION_INDEX; values 1
                    // to 3 rebind the sticker, inflating the stub first if needed.
                    int i2 = StickerSwitchMap.ACTION_INDEX[itemEventType.ordinal()];
                    if (i2 == 1 || i2 == 2 || i2 == 3) {
                        Object s = this.binding;
                        if (s != null) {
                            bindSticker(stickerItem, assistantView);
                        } else {
                            viewStub = (ViewStub) this.stub;
                            if (viewStub != null) {
                                viewStub.setOnInflateListener(new ViewStubInflater(this, stickerItem, assistantView, 0));
                            }
                            viewStub = (ViewStub) this.stub;
                            if (viewStub != null) {
                                viewStub.inflate();
                            }
                        }
                        return true;
                    }
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(mediaItemProvider, "item");
                z = false;
                break;
            default:
                WatermarkItemContract contract = (WatermarkItemContract) assistantView;
                Intrinsics.checkNotNullParameter((MediaItem) mediaItemProvider, "item");
                z = false;
                if (itemEventType != null) {
                    // Same lookup through WatermarkResumeSwitchMap; values 1 and 2 rebind the
                    // watermark item.
                    int i3 = WatermarkResumeSwitchMap.ACTION_INDEX[itemEventType.ordinal()];

                    if (i3 == 1 || i3 == 2) {
                        bindWatermarkItem(contract, (MediaItem) mediaItemProvider);
                        return true;
                    }
                }
                break;
        }
        return z;
    }

    /**
     * Every kind returns null, so no overlay supplies a thumbnail view.
     */
    @Override
    public final View getThumbnail() {
        switch ($kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            default:
                return null;
        }
    }

    /**
     * Does nothing beyond reading the kind: stub and binding keep their values, so an inflated
     * overlay is reused by the next bind.
     */
    @Override
    public final void reset() {
        int i = $kind;
    }

    private final void clear() {
    }

    private final void detach() {
    }

    private final void prepare() {
    }

    private final void recycle() {
    }

    private final void release() {
    }

    private final void unbind() {
    }
}
