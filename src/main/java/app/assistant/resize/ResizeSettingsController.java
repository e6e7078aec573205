/*
 * Drives the resize settings sheet: two seek bars set the image and video percentages, a spinner
 * picks the video codec, and the sheet's bottom-sheet behavior sets the list's bottom padding.
 * startListening resolves that behavior from the sheet view and expands it. onCreated sets up the
 * codec spinner, onResumed attaches the seek and click listeners, and startObservingView binds
 * four view-model values. applyResizeState reads the edit list to show the image and video
 * sections, then refreshes the hints and padding. submitResize broadcasts an image job and a video
 * job when each has work, then starts a foreground service.
 */
package app.assistant.resize;

import kotlin.collections.CollectionsKt;

import app.view.ViewUtils;

import app.math.MathUtils;

import app.usecase.BaseUseCase;

import app.format.DragCallback;

import app.assistant.action2.IndexEvent;
import app.assistant.action2.ListInfoEditEvent;
import app.assistant.action2.ListViewUpdatePaddingBottomEvent;
import app.assistant.action2.ProcessResizeImages;
import app.assistant.action2.ProcessResizeVideos;

import app.assistant.databinding.AssistantAppBarBinding2;
import app.assistant.databinding.AssistantSeekBarBinding;
import app.assistant.databinding.AssistantSeekBarBindingImpl;
import app.assistant.databinding.ResizeOptionBinding;
import app.assistant.databinding.ResizeOptionBindingImpl;

import app.assistant.adapter.DispatchLambda;
import app.assistant.adapter.FunctionAdapter;
import app.assistant.adapter.SpinnerSelectionListener;

import app.broadcast.BroadcastRegistry;

import app.compare.ActionRunnable;

import app.estimate.SizeEstimateViewModel;

import app.listeners.LayoutChangeListener;

import media.MediaItem;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

import ui.picker.ChoiceAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.samsung.android.gallery.assistant.app.model.InfoResizeImage;
import com.samsung.android.gallery.assistant.app.model.InfoResizeVideo;
import com.samsung.android.gallery.assistant.app.model.ResizeMode;
import com.samsung.android.gallery.assistant.app.ui.edit.resize.ResizeFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.resize.custom.CustomSeekBar;
import com.samsung.android.gallery.assistant.common.handler.CodecFormat;

import java.util.ArrayList;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ResizeSettingsController extends BaseStackPresenter {

    /**
     * Read once from the host. Every percent, codec, item list and byte count used below comes
     * from this view model.
     */
    public final SizeEstimateViewModel viewModel = (SizeEstimateViewModel) ((FragmentHolder) ((ResizeFragment) getHost())).getViewModel();

    /**
     * Set in startListening and cleared in onDetached. onShown and applyResizeState check it for
     * null before using it.
     */
    public BottomSheetBehavior bottomSheet;
    /**
     * This is the toolbar-area binding from the host's app bar. It is null when the host has no
     * app bar binding, and then the image and video seek bar bindings are null too.
     */
    public final ResizeOptionBinding binding = ((AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) getHost())).appBarBinding) != null ? ((AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) getHost())).appBarBinding).toolbarArea : null;
    public final AssistantSeekBarBinding imageBinding;
    public final ChoiceAdapter codecAdapter;
    public final String[] codecNames;
    /**
     * Holds 0 when the view model's codec is H.265, which matches the first spinner label, and 1
     * for any other value, including null.
     */
    public int codecIndex;
    public final String imageHint;
    public final SeekBarChangeListener imageSeekListener;
    public final String videoHint;
    public final AssistantSeekBarBinding videoBinding;
    public final OwnerHolder sheetCallback;
    public final SeekBarChangeListener videoSeekListener;

    public ResizeSettingsController(ResizeFragment fragment) {
        super(fragment);
        AssistantSeekBarBinding mapBinding = null;
        this.imageBinding = binding != null ? binding.imageBinding : null;
        if (binding != null) {
            mapBinding = binding.videoBinding;
        }
        this.videoBinding = mapBinding;
        // The two spinner labels come from string resources. submitResize treats the first label
        // as H.265 and anything else as H.264.
        String[] names = new String[2];
        String string = requireContext().getString(2131951891);
        names[0] = string;
        String string2 = requireContext().getString(2131951890);
        names[1] = string2;
        this.codecNames = names;
        String[] strArr = this.codecNames;
        // The choice adapter shows the two labels and calls back into this controller.
        this.codecAdapter = new ChoiceAdapter(requireContext(), strArr, new DispatchLambda(7, this));
        String string3 = requireContext().getString(2131951926);
        this.imageHint = string3;
        String string4 = requireContext().getString(2131951825);
        this.videoHint = string4;
        this.sheetCallback = new OwnerHolder(this);
        // Index 0 serves the image seek bar and index 1 the video seek bar. Both listeners are
        // created once here and reused by onResumed.
        this.imageSeekListener = new SeekBarChangeListener(this, 0);
        this.videoSeekListener = new SeekBarChangeListener(this, 1);
    }

    /**
     * The percent is turned into seek-bar steps by integer division by 10, so both 70 and 75 place
     * the label at step 7. The image seek bar's progress is then reset from the view model's
     * selected percent, not from the argument.
     */
    public static final void onImagePercentChanged(ResizeSettingsController resizeSettingsController, CustomSeekBar seekBar, Integer percent, ResizeOptionBinding binding) {
        if (percent != null) {
            resizeSettingsController.updateThumbPosition(seekBar, percent.intValue() / 10, MediaType2.IMAGE);
        }
        Integer current = (Integer) resizeSettingsController.viewModel.selectedPercentLive.getValue();
        if (current != null) {
            binding.imageBinding.seekBar.setProgress(current.intValue() / 10);
        }
    }

    /** Syncs the image seek bar and its label with the percent (onImagePercentChanged). */
    public static void syncImageSeekBar(ResizeSettingsController controller, CustomSeekBar seekBar, Integer percent, ResizeOptionBinding binding) {
        onImagePercentChanged(controller, seekBar, percent, binding);
    }

    /** Syncs the video seek bar and its label with the percent (onVideoPercentChanged). */
    public static void syncVideoSeekBar(ResizeSettingsController controller, CustomSeekBar seekBar, Integer percent, ResizeOptionBinding binding) {
        onVideoPercentChanged(controller, seekBar, percent, binding);
    }

    /**
     * Mirrors the image case for video, taking the progress from the target percent instead.
     */
    public static final void onVideoPercentChanged(ResizeSettingsController resizeSettingsController, CustomSeekBar seekBar, Integer percent, ResizeOptionBinding binding) {
        if (percent != null) {
            resizeSettingsController.updateThumbPosition(seekBar, percent.intValue() / 10, MediaType2.VIDEO);
        }
        Integer current = (Integer) resizeSettingsController.viewModel.targetPercentLive.getValue();
        if (current != null) {
            binding.videoBinding.seekBar.setProgress(current.intValue() / 10);
        }
    }

    @Override
    public final void startListening() {
        super.startListening();
        AssistantAppBarBinding2 appBarBinding = (AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) getHost())).appBarBinding;
        // Nothing happens unless the toolbar area's container exists, because the behavior, the
        // peek height and the callback all depend on it.
        LinearLayout container = appBarBinding != null && appBarBinding.toolbarArea != null ? appBarBinding.toolbarArea.container : null;
        if (container != null) {
            View sheetView = null;
            AssistantAppBarBinding2 appBarBinding2 = (AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) getHost())).appBarBinding;
            if (appBarBinding2 != null) {
                ResizeOptionBinding toolbarArea = appBarBinding2.toolbarArea;
                if (toolbarArea != null) {
                    sheetView = toolbarArea.container;
                }
            }
            // Resolve the sheet's behavior from its CoordinatorLayout params
            ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
            // These are the same checks as BottomSheetBehavior.from: the sheet must sit in a
            // CoordinatorLayout and carry a bottom-sheet behavior. Otherwise an
            // IllegalArgumentException ends startListening.
            if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
                throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
            }
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (!(behavior instanceof BottomSheetBehavior)) {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
            this.bottomSheet = (BottomSheetBehavior) behavior;
            AssistantAppBarBinding2 appBarBinding3 = (AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) getHost())).appBarBinding;
            if (appBarBinding3 != null) {
                View appBarLayout = appBarBinding3.container;
                if (appBarLayout != null) {
                    // Sizing happens now only if the app bar has been laid out and no new layout
                    // is pending, so its height is final. For example, a height of 150 plus the
                    // extra dimension gives the peek height, and the divider takes the bare 150.
                    if (appBarLayout.isLaidOut() && !appBarLayout.isLayoutRequested()) {
                        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
                        if (bottomSheetBehavior != null) {
                            int extra = (int) BaseUseCase.getDimension(requireContext(), 2131165421);
                            bottomSheetBehavior.setPeekHeight(appBarLayout.getHeight() + extra);
                        }
                        ResizeOptionBinding binding = this.binding;
                        if (binding != null) {
                            View divider = binding.divider;
                            if (divider != null) {
                                ViewUtils.setHeight(divider, appBarLayout.getHeight());
                            }
                        }
                    } else {
                        // Otherwise the sizing is handed to a layout-change listener on the app
                        // bar container, because its height is not settled yet.
                        appBarLayout.addOnLayoutChangeListener(new LayoutChangeListener(1, this));
                    }
                }
            }
            BottomSheetBehavior bottomSheetBehavior2 = this.bottomSheet;
            // startListening and onShown both register this callback; the behavior keeps it once.
            bottomSheetBehavior2.addBottomSheetCallback(this.sheetCallback);
            BottomSheetBehavior bottomSheetBehavior3 = this.bottomSheet;
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully each time
            // listening starts.
            bottomSheetBehavior3.setState(3);
        }
    }

    @Override
    public final void onCreated() {
        ArrayAdapter arrayAdapter = this.codecAdapter;
        // Uses the platform's standard dropdown row layout for the codec list.
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AssistantSeekBarBinding videoBinding = this.videoBinding;
        AppCompatSpinner appCompatSpinner = videoBinding != null ? videoBinding.codecSpinner : null;
        if (appCompatSpinner != null) {
            appCompatSpinner.setAdapter(arrayAdapter);
        }
        if (videoBinding != null) {
            View spinnerView = videoBinding.codecSpinner;
            if (spinnerView != null) {
                // The touch listener is attached first and the item-selected listener after it.
                // Both are skipped when the video binding or its spinner is missing.
                spinnerView.setOnTouchListener(new ActionDownLogger());
            }
        }
        AdapterView appCompatSpinner2 = videoBinding != null ? videoBinding.codecSpinner : null;
        if (appCompatSpinner2 != null) {
            appCompatSpinner2.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
        }
        // The initial selection follows the view model's codec, so the spinner shows that codec
        // rather than the adapter's first label.
        this.codecIndex = (CodecFormat) this.viewModel.codecLive.getValue() == CodecFormat.VIDEO_CODEC_H265 ? 0 : 1;
        AssistantSeekBarBinding videoBinding3 = this.videoBinding;
        if (videoBinding3 != null) {
            AdapterView spinner = videoBinding3.codecSpinner;
            if (spinner != null) {
                spinner.setSelection(this.codecIndex);
            }
        }
        // Queued on the edit loader with the flag true, after the spinner is fully set up, passing
        // this controller.
        this.viewModel.editLoader.enqueue(new ActionRunnable(1, this), true);
    }

    @Override
    public final void onDetached() {
        // Removes the listeners registered through ViewUtils for this controller. Dropping the
        // behavior makes onShown skip the callback until startListening resolves the behavior
        // again.
        ViewUtils.unregisterListener(this);
        this.bottomSheet = null;
    }

    @Override
    public final void onShown() {
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.addBottomSheetCallback(this.sheetCallback);
        }
    }

    @Override
    public final void onResumed() {
        AssistantSeekBarBinding assistantSeekBarBinding = this.imageBinding;
        if (assistantSeekBarBinding != null) {
            SeekBar imageSeekBar = assistantSeekBarBinding.seekBar;
            if (imageSeekBar != null) {
                // Seek bar listeners are set on every resume. Each setter replaces the previous
                // listener, so repeated resumes do not stack them.
                imageSeekBar.setOnSeekBarChangeListener(this.imageSeekListener);
            }
        }
        AssistantSeekBarBinding assistantSeekBarBinding2 = this.videoBinding;
        if (assistantSeekBarBinding2 != null) {
            SeekBar videoSeekBar = assistantSeekBarBinding2.seekBar;
            if (videoSeekBar != null) {
                videoSeekBar.setOnSeekBarChangeListener(this.videoSeekListener);
            }
        }
        AssistantAppBarBinding2 appBarBinding = (AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) getHost())).appBarBinding;
        if (appBarBinding != null) {
            View titleText = appBarBinding.titleText;
            if (titleText != null) {
                // Title and subtitle share one listener class, told apart by index 0 and 1.
                titleText.setOnClickListener(new SettingsClickListener(this, 0));
            }
        }
        AssistantAppBarBinding2 appBarBinding2 = (AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) getHost())).appBarBinding;
        if (appBarBinding2 != null) {
            View subtitleText = appBarBinding2.subtitleText;
            if (subtitleText != null) {
                subtitleText.setOnClickListener(new SettingsClickListener(this, 1));
            }
        }
    }

    @Override
    public final void startObservingView() {
        // The four observers use the view's lifecycle owner. Callbacks 0 to 3
        // follow selected percent, target percent, codec and the running flag.
        LiveData mutableLiveData = this.viewModel.selectedPercentLive;
        mutableLiveData.observe(getViewLifecycleOwner(), new FunctionAdapter(new SettingsCallback(this, 0), 8));
        LiveData mutableLiveData2 = this.viewModel.targetPercentLive;
        mutableLiveData2.observe(getViewLifecycleOwner(), new FunctionAdapter(new SettingsCallback(this, 1), 8));
        LiveData mutableLiveData3 = this.viewModel.codecLive;
        mutableLiveData3.observe(getViewLifecycleOwner(), new FunctionAdapter(new SettingsCallback(this, 2), 8));
        LiveData mutableLiveData4 = this.viewModel.isRunning;
        mutableLiveData4.observe(getViewLifecycleOwner(), new FunctionAdapter(new SettingsCallback(this, 3), 8));
    }

    public final void applyResizeState() {
        boolean imageFirst = false;
        boolean videoFirst = false;
        // Find out whether the edit list holds images, videos or both
        for (MediaItem it : (ArrayList<MediaItem>) this.viewModel.editLoader.items) {
            if (it.isImage()) {
                imageFirst = true;
            } else {
                videoFirst = true;
            }
            if (imageFirst && videoFirst) {
                break;
            }
        }
        ResizeOptionBinding binding = this.binding;
        if (binding != null) {
            // Each property is set the way generated data binding does it: store the value, mark
            // its dirty bit under the binding's lock, notify, then request a rebind.
            // executePendingBindings below applies the change at once instead of on the next
            // frame.
            ResizeOptionBindingImpl bindingImpl = (ResizeOptionBindingImpl) binding;
            bindingImpl.hasImages = Boolean.valueOf(imageFirst);
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 4L;
            }
            bindingImpl.notifyPropertyChanged(2);
            bindingImpl.requestRebind();
        }
        ResizeOptionBinding binding2 = this.binding;
        if (binding2 != null) {
            ResizeOptionBindingImpl bindingImpl2 = (ResizeOptionBindingImpl) binding2;
            bindingImpl2.hasVideos = Boolean.valueOf(videoFirst);
            synchronized (bindingImpl2) {
                bindingImpl2.dirtyFlags |= 8L;
            }
            bindingImpl2.notifyPropertyChanged(3);
            bindingImpl2.requestRebind();
        }
        ResizeOptionBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.executePendingBindings();
        }
        AssistantSeekBarBinding assistantSeekBarBinding = this.videoBinding;
        if (assistantSeekBarBinding != null) {
            AssistantSeekBarBindingImpl seekBarBindingImpl = (AssistantSeekBarBindingImpl) assistantSeekBarBinding;
            // The video seek bar binding is flagged as initialized in the same way and flushed
            // right away.
            seekBarBindingImpl.inited = Boolean.TRUE;
            synchronized (seekBarBindingImpl) {
                seekBarBindingImpl.dirtyFlags |= 1L;
            }
            seekBarBindingImpl.notifyPropertyChanged(6);
            seekBarBindingImpl.requestRebind();
        }
        AssistantSeekBarBinding assistantSeekBarBinding2 = this.videoBinding;
        if (assistantSeekBarBinding2 != null) {
            assistantSeekBarBinding2.executePendingBindings();
        }
        // For the image title and image seek bar, the value passed to animateVisibility is whether
        // the selected image list is empty. The video title and container below use the video list
        // in the same way.
        boolean isSelected = this.viewModel.selectedItems.isEmpty();
        ResizeOptionBinding binding4 = this.binding;
        if (binding4 != null) {
            TextView imageTitle = binding4.titleOne;
            if (imageTitle != null) {
                ViewUtils.animateVisibility(imageTitle, isSelected, 1.0f, 0.0f, 12);
            }
        }
        AssistantSeekBarBinding assistantSeekBarBinding3 = this.imageBinding;
        if (assistantSeekBarBinding3 != null) {
            LinearLayout imageContainer = assistantSeekBarBinding3.contentLayout;
            if (imageContainer != null) {
                ViewUtils.animateVisibility(imageContainer, isSelected, 1.0f, 0.0f, 12);
            }
        }
        boolean isVideoSelected = this.viewModel.videoItems.isEmpty();
        ResizeOptionBinding binding5 = this.binding;
        if (binding5 != null) {
            TextView videoTitle = binding5.titleTwo;
            if (videoTitle != null) {
                ViewUtils.animateVisibility(videoTitle, isVideoSelected, 1.0f, 0.0f, 12);
            }
        }
        AssistantSeekBarBinding assistantSeekBarBinding4 = this.videoBinding;
        if (assistantSeekBarBinding4 != null) {
            LinearLayout videoContainer = assistantSeekBarBinding4.contentLayout;
            if (videoContainer != null) {
                ViewUtils.animateVisibility(videoContainer, isVideoSelected, 1.0f, 0.0f, 12);
            }
        }
        // After the sections change, the hint visibility is recomputed. The list padding is also
        // recomputed from the sheet's current slide offset, but only while the behavior is set.
        updateHintVisibility(this);
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        if (bottomSheetBehavior != null) {
            float f = bottomSheetBehavior.calculateSlideOffset();
            applyPeekOffset(f);
        }
    }

    /**
     * For the chosen media type, the seek bar's container is VISIBLE (0) unless its percent is
     * exactly 100 and isEnabled is false, which makes it INVISIBLE (4). For example, 100 with
     * false hides it and 90 keeps it shown. The title is INVISIBLE while enabled and VISIBLE
     * otherwise.
     */
    public final void updateStatusLabel(MediaType2 mediaType, boolean isEnabled) {
        AssistantSeekBarBinding targetBinding;
        Integer percent;
        if (mediaType == MediaType2.IMAGE) {
            targetBinding = this.imageBinding;
        } else {
            targetBinding = this.videoBinding;
        }
        if (mediaType == MediaType2.IMAGE) {
            percent = (Integer) this.viewModel.selectedPercentLive.getValue();
        } else {
            percent = (Integer) this.viewModel.targetPercentLive.getValue();
        }
        if (targetBinding != null) {
            int visibility = (percent == null || percent.intValue() != 100 || isEnabled) ? 0 : 4;
            targetBinding.container.setVisibility(visibility);
            targetBinding.valueView.setText(isEnabled ? this.imageHint : this.videoHint);
            targetBinding.titleView.setVisibility(isEnabled ? 4 : 0);
        }
    }

    /**
     * True only when images are selected and their percent is null or not 100. For example,
     * selected images at 100 give false.
     */
    public final boolean canResizeImage() {
        if (!this.viewModel.selectedItems.isEmpty()) {
            Integer percent = (Integer) this.viewModel.selectedPercentLive.getValue();
            if (percent == null || percent.intValue() != 100) {
                return true;
            }
        }
        return false;
    }

    /**
     * Video work exists when videos are present and the target percent is not 100. At 100 it still
     * exists if the processed paths lack the current codec's name or hold more than one entry. For
     * example, 100 with the codec name as the only entry gives false.
     */
    public final boolean canResizeVideo() {
        if (!this.viewModel.videoItems.isEmpty()) {
            Integer percent = (Integer) this.viewModel.targetPercentLive.getValue();
            if (percent == null || percent.intValue() != 100) {
                return true;
            }
            CodecFormat codec = (CodecFormat) this.viewModel.codecLive.getValue();
            String codecName = codec != null ? codec.getCodecName() : null;
            if (!CollectionsKt.contains(this.viewModel.processedPaths, codecName) || this.viewModel.processedPaths.size() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works only while the sheet container is visible. Assumes the behavior has already been
     * resolved.
     */
    public final void applyPeekOffset(float slideOffset) {
        ResizeOptionBinding binding = this.binding;
        if (binding != null) {
            LinearLayout bottomSheet = binding.container;
            if (bottomSheet.getVisibility() == 0) {
                BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
                int bottomSheetState = bottomSheetBehavior.getPeekHeight();
                int height = bottomSheet.getHeight();
                BottomSheetBehavior bottomSheetBehavior2 = this.bottomSheet;
                // Bottom padding the list needs so the visible part of the sheet does not cover it
                int bottomPadding = bottomSheetState + (int) (slideOffset * (height - bottomSheetBehavior2.getPeekHeight() - bottomSheet.getPaddingBottom()))
                        - (int) BaseUseCase.getDimension(requireContext(), 2131165421);
                // The padding grows with the slide offset. For example, peek 200, sheet height
                // 600, bottom padding 40 and offset 0.5 give 200 + (int)(0.5 × 360) = 380, minus
                // the extra dimension, and that value is broadcast as the list's bottom padding.
                IndexEvent indexEvent = new IndexEvent(bottomPadding);
                BroadcastRegistry.INSTANCE.dispatchEvent(ListViewUpdatePaddingBottomEvent.INSTANCE, indexEvent);
            }
        }
    }

    /**
     * Each job is broadcast only when its can-resize check passes, but the foreground service
     * starts on every call, with keepOriginal passed under the isKeepOrigin extra.
     */
    public final void submitResize(boolean keepOriginal) {
        if (canResizeImage()) {
            // The image job carries the view model's resize percent and the selected image list.
            InfoResizeImage infoResizeImage = new InfoResizeImage(new ResizeMode.CUSTOM_IMAGE(this.viewModel.resizePercent), 0, -1L);
            BroadcastRegistry.INSTANCE.broadcast(ProcessResizeImages.PROCESS_RESIZE_IMAGES, new ListInfoEditEvent(this.viewModel.selectedItems, infoResizeImage));
        }
        if (canResizeVideo()) {
            ResizeMode.CUSTOM_VIDEO_V2 customVideoV2 = new ResizeMode.CUSTOM_VIDEO_V2(this.viewModel.targetPercent);
            AssistantSeekBarBinding assistantSeekBarBinding = this.videoBinding;
            Object selectedItem = assistantSeekBarBinding != null && assistantSeekBarBinding.codecSpinner != null ? assistantSeekBarBinding.codecSpinner.getSelectedItem() : null;
            // The codec comes from the spinner's label. A label equal to the first name means
            // H.265. Anything else, including no selection (String.valueOf turns null into
            // "null"), means H.264.
            CodecFormat videoCodec = String.valueOf(selectedItem).equals(this.codecNames[0]) ? CodecFormat.VIDEO_CODEC_H265 : CodecFormat.VIDEO_CODEC_H264;
            InfoResizeVideo infoResizeVideo = new InfoResizeVideo(customVideoV2, 0, 0L);
            infoResizeVideo.videoCodec = videoCodec;
            BroadcastRegistry.INSTANCE.broadcast(ProcessResizeVideos.PROCESS_RESIZE_VIDEOS, new ListInfoEditEvent(this.viewModel.videoItems, infoResizeVideo));
        }
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE");
        // Explicit package and class names address a single service component; the action string
        // is set as well.
        intent.setClassName("com.samsung.android.gallery.assistant.app", "com.samsung.android.gallery.assistant.app.service.ResizeService");
        intent.putExtra("isKeepOrigin", keepOriginal);
        requireContext().startForegroundService(intent);
    }

    /**
     * The image subtitle shows the formatted selected bytes and the video subtitle the formatted
     * total bytes. A missing binding skips its label.
     */
    public final void updateSizeLabels() {
        AssistantSeekBarBinding assistantSeekBarBinding = this.imageBinding;
        TextView imageSubtitle = assistantSeekBarBinding != null ? assistantSeekBarBinding.subtitleView : null;
        if (imageSubtitle != null) {
            imageSubtitle.setText(DragCallback.formatSize(this.viewModel.selectedBytes));
        }
        AssistantSeekBarBinding assistantSeekBarBinding2 = this.videoBinding;
        TextView videoSubtitle = assistantSeekBarBinding2 != null ? assistantSeekBarBinding2.subtitleView : null;
        if (videoSubtitle != null) {
            videoSubtitle.setText(DragCallback.formatSize(this.viewModel.totalBytes));
        }
    }

    /**
     * Places the label for the given media type's container. The percent argument here is already
     * in seek-bar steps.
     */
    public final void updateThumbPosition(SeekBar seekBar, int percent, MediaType2 mediaType) {
        LinearLayout container = null;
        if (mediaType == MediaType2.IMAGE) {
            AssistantSeekBarBinding assistantSeekBarBinding = this.imageBinding;
            if (assistantSeekBarBinding != null) {
                container = assistantSeekBarBinding.container;
            }
        } else {
            AssistantSeekBarBinding assistantSeekBarBinding2 = this.videoBinding;
            if (assistantSeekBarBinding2 != null) {
                container = assistantSeekBarBinding2.container;
            }
        }
        if (container != null) {
            // Not measured yet: position the label once it has been laid out
            if (container.getWidth() == 0) {
                container.post(new SeekBarPostRunnable(this, seekBar, percent, container));
            } else {
                positionThumbLabel(seekBar, percent, container);
            }
        }
    }

    /**
     * Title and subtitle get true only when neither images nor videos can be resized, and false
     * when either can.
     */
    public static void updateHintVisibility(ResizeSettingsController resizeSettingsController) {
        boolean z;
        if (!resizeSettingsController.canResizeImage() && !resizeSettingsController.canResizeVideo()) {
            z = true;
        } else {
            z = false;
        }
        AssistantAppBarBinding2 assistantAppBarBinding2 = (AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) resizeSettingsController.getHost())).appBarBinding;
        TextView textView = assistantAppBarBinding2 != null ? assistantAppBarBinding2.titleText : null;
        if (textView != null) {
            ViewUtils.animateVisibility(textView, z, 1.0f, 0.0f, 12);
        }
        AssistantAppBarBinding2 assistantAppBarBinding22 = (AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) resizeSettingsController.getHost())).appBarBinding;
        TextView textView2 = assistantAppBarBinding22 != null ? assistantAppBarBinding22.subtitleText : null;
        if (textView2 != null) {
            ViewUtils.animateVisibility(textView2, z, 1.0f, 0.0f, 12);
        }
    }

    /**
     * Moves the label container over the thumb. The fraction is the value over the seek bar's max,
     * and the track width leaves out the start and end padding. For example, left to right with
     * value 5, max 10, width 400, paddings 20 and 20 and no margin: 0.5 × 360 + 20 = 200. A label
     * 100 wide then gets translationX min(max(200 − 50, 0), 400 − 100) = 150.
     */
    public static void positionThumbLabel(SeekBar seekBar, int labelContainer, LinearLayout linearLayout) {
        float labelWidth;
        float percentage = (float) labelContainer / seekBar.getMax();
        int seekBarWidth = seekBar.getWidth() - seekBar.getPaddingStart() - seekBar.getPaddingEnd();
        Context context = seekBar.getContext();
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so right-to-left layouts take the lerp
        // path.
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
            float mathUtils = MathUtils.lerp(1, percentage, seekBarWidth, seekBar.getPaddingStart() + (layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0));
            labelWidth = mathUtils;
        } else {
            float coerceIn = percentage;
            ViewGroup.LayoutParams layoutParams1 = seekBar.getLayoutParams();
            float mathUtils2 = coerceIn * seekBarWidth + ((float) seekBar.getPaddingStart() + (float) (layoutParams1 instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) layoutParams1).getMarginStart() : 0));
            labelWidth = mathUtils2;
        }
        // The width is halved with integer division, so a label 101 wide is offset by 50.
        int labelContainer2 = linearLayout.getWidth();
        // Center the label over the thumb, kept inside the seek bar's bounds
        linearLayout.setTranslationX(Math.min(Math.max(labelWidth - labelContainer2 / 2, 0.0f), (float) seekBar.getWidth() - labelContainer2));
    }

    /** The same placement, called for the controller's seek bar (SeekBarPostRunnable). */
    public static void positionThumbLabel(ResizeSettingsController controller, SeekBar seekBar, int value, LinearLayout label) {
        // Delegates to the three-argument placement above with the same seek bar, value and label.
        positionThumbLabel(seekBar, value, label);
    }

    /** Refreshes the size texts after a codec or size change. */
    public static void updateSizeInfo(ResizeSettingsController controller) {
        controller.updateSizeLabels();
    }
}
