/*
 * Shows a watermark settings screen whose view model belongs to the parent fragment, and edits one
 * WatermarkInfo built from that view model. onViewCreated inflates the view stubs (the frame pair
 * only when the frame feature is on), binds each control so that it changes the shared
 * WatermarkInfo, and most controls then call updateWatermarkViews. That method syncs checked
 * states, visibility, titles and spinner enablement, and renders a preview bitmap through the view
 * model once the target view has a size. The public getters give the app.watermark handler classes
 * access to the info, the view model, the ratios and the render helpers.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog

import app.broadcast.ActionListItem
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.assistant3.AssistantBaseFragment
import app.assistant3.BindingAssistantFragment
import app.watermark.LogoPickCallback
import app.watermark.WatermarkClickListener
import app.watermark.WatermarkDialogAction
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout
import com.samsung.android.gallery.assistant.app.model.DialogType
import app.assistant.databinding.AssistantLayoutBinding
import app.assistant.databinding.WatermarkOptionsBinding
import app.assistant.databinding.WatermarkPairBinding
import app.assistant.action2.DialogTypeEvent
import app.assistant.action2.PickerEvent
import extension.registerBackPressedCallback
import feature.Feature
import app.util2.Logger
import navigation.stack.StackViewModel
import util.ViewUtils
import app.watermark.edit.WatermarkSettingsViewModel
import watermark.AnchorType
import watermark.model.FontSize
import watermark.WatermarkGravity
import watermark.model.WatermarkInfo
import watermark.model.WatermarkProperties
import watermark.model.WatermarkType

class WatermarkInfoDialog : BindingAssistantFragment<AssistantLayoutBinding>(AssistantLayoutBinding::inflate) {

    /**
     * Scoped to the parent fragment, so the parent and this dialog share one
     * WatermarkSettingsViewModel; the Lazy is read through settingsViewModel().
     */
    private val viewModel = viewModels<WatermarkSettingsViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Created on first read from the view model, so the view model must be reachable by then. NONE
     * skips locking, which holds because it is read only from the fragment's UI callbacks.
     */
    private val watermarkInfo = lazy(LazyThreadSafetyMode.NONE) { WatermarkInfo(settingsViewModel()) }

    /**
     * Resolved once and reused by both renderPreview and renderSingle; the cast throws if the
     * action returns anything other than WatermarkProperties.
     */
    private val optionSize = lazy(LazyThreadSafetyMode.NONE) { WatermarkDialogAction(this, 3).invoke() as WatermarkProperties }

    /**
     * The frame preview bitmap takes these shares of firstFrame's measured size: a 1000x800 frame
     * gives a 720x544 bitmap.
     */
    private val widthRatio = 0.72F
    private val heightRatio = 0.68F

    /**
     * Set in onViewCreated. pairView and pairBinding stay null when the frame feature is off, so
     * every pair call below becomes a no-op through its safe call.
     */
    private var pairView: View? = null
    private var singleView: View? = null

    private var pairBinding: WatermarkPairBinding? = null
    private var optionsBinding: WatermarkOptionsBinding? = null

    /**
     * Returned as the same list instance on every call.
     */
    private val dialogItems = arrayListOf<Any>()

    override fun getDialogItems(): ArrayList<Any> {
        return dialogItems
    }

    override fun addDialogItems(list: ArrayList<Any>) {
        super.addDialogItems(list)
        // Appended after the base items: when NOTIFY_WATERMARK_PICK_LOGO arrives, the dialog
        // redraws so the picked logo's title and preview show.
        list.add(ActionListItem(DialogTypeEvent(DialogType.NOTIFY_WATERMARK_PICK_LOGO, 2)) { updateWatermarkViews() })
    }

    override fun getLayoutIdForDialog(): Int {
        return 2131099677
    }

    override fun getLayoutId(): Int {
        return 2131099677
    }

    override val stackViewModel: StackViewModel get() {
        return settingsViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered before the listener is added. The "WATERMARK_LOGO" picker
        // result goes to LogoPickCallback until onDestroy unregisters the receiver.
        ViewUtils.registerResultReceiver(this)
        ViewUtils.addResultListener(this, ActionListItem(PickerEvent("WATERMARK_LOGO", 0), LogoPickCallback(this, 0)))
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.unregisterResultReceiver(this)
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume; Back is routed to onBackPressed on the view model.
        registerBackPressedCallback(true) { settingsViewModel().onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Feature.SUPPORT_FRAME_WATERMARK.isEnabled) {
            binding?.container?.visibility = View.VISIBLE
            pairView = binding?.firstIncluded?.viewStub?.inflate()
            // Needs the stub to inflate: if pairView is null, the !! throws here.
            pairBinding = DataBindingUtil.bind(pairView!!)
        } else {
            binding?.container?.visibility = View.GONE
        }
        // The single options are inflated whether or not the feature is on.
        singleView = binding?.secondIncluded?.viewStub?.inflate()
        optionsBinding = DataBindingUtil.bind(singleView!!)

        // frame.repeat serves as the mode switch: true shows the frame pair and false shows the
        // single options (see updateWatermarkViews).
        binding?.secondWatermark?.setOnClickListener {
            watermarkInfo().frame.repeat = true
            updateWatermarkViews()
        }
        binding?.firstWatermark?.setOnClickListener {
            watermarkInfo().frame.repeat = false
            updateWatermarkViews()
        }
        // The first frame view selects TYPE_A and the second selects TYPE_B; updateWatermarkViews
        // marks TYPE_A as checked.
        pairBinding?.secondWatermark?.getFrameView(true)?.setOnClickListener {
            watermarkInfo().frame.logoType = WatermarkType.TYPE_A
            updateWatermarkViews()
        }
        pairBinding?.secondWatermark?.getFrameView(false)?.setOnClickListener {
            watermarkInfo().frame.logoType = WatermarkType.TYPE_B
            updateWatermarkViews()
        }
        // Tapping the row toggles repeat. Its action view, bound below, opens the logo picker
        // instead.
        optionsBinding?.optionFour?.setOnClickListener {
            watermarkInfo().logo.repeat = !watermarkInfo().logo.repeat
            updateWatermarkViews()
        }
        optionsBinding?.optionThree?.setOnClickListener {
            watermarkInfo().textInfo.repeat = !watermarkInfo().textInfo.repeat
            updateWatermarkViews()
        }
        optionsBinding?.optionThree?.getActionView()?.setOnClickListener {
            settingsViewModel().onTextActionClicked()
        }
        optionsBinding?.optionFour?.getActionView()?.setOnClickListener {
            settingsViewModel().onLogoActionClicked()
        }

        // Opacity runs from 1 to 5 and is mirrored as alpha = opacity / 5, so 3 gives 0.6.
        optionsBinding?.optionSix?.also { opacitySeekbar ->
            val maxOpacity = 5
            opacitySeekbar.setModeSeekbar(View.GONE)
            opacitySeekbar.setSeekbarRange(1, maxOpacity)
            opacitySeekbar.setProcessSeekbar(watermarkInfo().style.opacity)
            binding?.fourthImage?.alpha =
                watermarkInfo().style.opacity.toFloat() / maxOpacity
            // Updates only the alpha and subtitle, not the preview bitmap, so dragging it skips
            // the redraw.
            opacitySeekbar.seekbarListener = { progress: Int ->
                watermarkInfo().style.opacity = progress
                binding?.fourthImage?.alpha = progress.toFloat() / maxOpacity
                opacitySeekbar.setSubTitle(progress.toString())
            }
        }

        // The progress value is the FontSize ordinal: with four sizes the range is 0..3, and
        // progress indexes entries directly.
        optionsBinding?.optionFive?.also { sizeSeekbar ->
            val max = FontSize.entries.size - 1
            sizeSeekbar.setModeSeekbar(View.GONE)
            sizeSeekbar.setSeekbarRange(0, max)
            sizeSeekbar.setProcessSeekbar(watermarkInfo().style.fontSize.ordinal)
            sizeSeekbar.seekbarListener = { progress: Int ->
                watermarkInfo().style.fontSize = FontSize.entries[progress]
                updateWatermarkViews()
            }
        }

        // The label comes from titleRes when present and falls back to the enum name. The spinner
        // maps positions back to entries by ordinal.
        optionsBinding?.optionTwo?.setSpinnerItems(
            AnchorType.entries.map {
                if (it.titleRes != null) getString(it.titleRes!!) else it.name
            },
            watermarkInfo().style.alignment.ordinal,
            { position: Int -> AnchorType.entries[position] },
            { alignment: AnchorType ->
                watermarkInfo().style.alignment = alignment
                updateWatermarkViews()
            }
        )
        // Requires every WatermarkGravity to have a titleRes; the !! throws otherwise.
        optionsBinding?.optionOne?.setSpinnerItems(
            WatermarkGravity.entries.map { getString(it.titleRes!!) },
            watermarkInfo().style.gravity.ordinal,
            { position: Int -> WatermarkGravity.entries[position] },
            { gravity: WatermarkGravity ->
                watermarkInfo().style.gravity = gravity
                updateWatermarkViews()
            }
        )
        // Frame gravity labels use enum names, but the subtitle in updateWatermarkViews uses
        // titleRes.
        pairBinding?.firstWatermark?.setSpinnerItems(
            WatermarkGravity.entries.map { it.name },
            watermarkInfo().frame.gravity.ordinal,
            { position: Int -> WatermarkGravity.entries[position] },
            { gravity: WatermarkGravity ->
                watermarkInfo().frame.gravity = gravity
                updateWatermarkViews()
            }
        )
        // The first draw runs after every listener and initial value is in place.
        updateWatermarkViews()

        // startLoading makes the app bar the action bar before its titles and background are set.
        startLoading(binding?.appBar)
        binding?.appBar?.setExpandTitle("")
        binding?.appBar?.setExpandSubTitle("")
        binding?.appBar?.setCollapseTitle(Logger.context?.resources?.getString(2131951909).orEmpty())
        binding?.appBar?.setTitleEnabled(true)
        binding?.appBar?.updateBackground(
            color = requireContext().getColor(2131099677)
        )
    }

    /**
     * The redraw path: callers change watermarkInfo() and then call this to bring every view and
     * preview in line with it.
     */
    fun updateWatermarkViews() {

        // Exactly one of the two mode buttons is checked. firstFrame and titleView show in frame
        // mode and secondFrame shows in single mode.
        binding?.secondWatermark?.setChecked(watermarkInfo().frame.repeat)
        binding?.firstWatermark?.setChecked(!watermarkInfo().frame.repeat)
        binding?.secondFrame?.visibility =
            if (watermarkInfo().frame.repeat) View.GONE else View.VISIBLE
        binding?.firstFrame?.visibility =
            if (!watermarkInfo().frame.repeat) View.GONE else View.VISIBLE
        binding?.titleView?.visibility =
            if (!watermarkInfo().frame.repeat) View.GONE else View.VISIBLE
        if (watermarkInfo().frame.repeat) {
            pairView?.visibility = View.VISIBLE
            singleView?.visibility = View.GONE

            // Falls back to -1 when the binding is gone, so the size check below defers rather
            // than drawing a bitmap with a non-positive size.
            var imageWidth = binding?.firstFrame?.width ?: -1
            var imageHeight = binding?.firstFrame?.height ?: -1
            var bitmapSize =
                Size((imageWidth * widthRatio).toInt(), (imageHeight * heightRatio).toInt())
            // The logo is offset down by this share of the bitmap height: 544 px high gives 87.04
            // px for TYPE_A.
            val logoScaleRatio =
                if (watermarkInfo().frame.logoType == WatermarkType.TYPE_A) 0.16F else 0.175F

            if (imageHeight > 0 && imageWidth > 0) {
                // The size is applied first, then the bitmap is drawn at that size, then the
                // offset is set.
                setFrameSize(bitmapSize.width, bitmapSize.height)
                renderPreview(bitmapSize.width, bitmapSize.height)
                binding?.firstImage?.translationY = bitmapSize.height * logoScaleRatio
            } else {
                // The frame has no size yet, so measure it once it is laid out
                binding?.firstFrame?.doOnLayout {
                    imageWidth = it.width
                    imageHeight = it.height
                    bitmapSize = Size(
                        (imageWidth * widthRatio).toInt(),
                        (imageHeight * heightRatio).toInt()
                    )
                    setFrameSize(bitmapSize.width, bitmapSize.height)
                    renderPreview(bitmapSize.width, bitmapSize.height)
                    binding?.firstImage?.translationY =
                        bitmapSize.height * logoScaleRatio
                }
            }
        } else {
            singleView?.visibility = View.VISIBLE
            pairView?.visibility = View.GONE

            var imageWidth = binding?.thirdImage?.width ?: -1
            var imageHeight = binding?.thirdImage?.height ?: -1

            if (imageHeight > 0 && imageWidth > 0) {
                renderSingle(imageWidth, imageHeight)
            } else {
                // Single mode measures thirdImage but draws into fourthImage through renderSingle.
                binding?.thirdImage?.doOnLayout {
                    imageWidth = it.width
                    imageHeight = it.height
                    renderSingle(imageWidth, imageHeight)
                }
            }
        }
        // These row states are refreshed in both modes, including while their views are hidden.
        pairBinding?.secondWatermark?.setFrameChecked(watermarkInfo().frame.logoType == WatermarkType.TYPE_A)
        optionsBinding?.optionFour?.setChecked(watermarkInfo().logo.repeat)
        optionsBinding?.optionFour?.setTitle(watermarkInfo().logoTitle())
        optionsBinding?.optionThree?.setChecked(watermarkInfo().textInfo.repeat)
        // Falls back to a string resource when no text is set.
        optionsBinding?.optionThree?.setTitle(
            watermarkInfo().textInfo.text ?: Logger.context?.resources?.getString(2131952238).orEmpty()
        )
        // The action label depends only on whether textInfo.label is set.
        optionsBinding?.optionThree?.setTextAction(
            if (watermarkInfo().textInfo.label != null) {
                Logger.context?.resources?.getString(2131951821).orEmpty()
            } else {
                Logger.context?.resources?.getString(2131951673).orEmpty()
            }
        )
        // Dimmed while the text repeats. The spinner is enabled only when neither the text repeats
        // nor frame mode is on.
        optionsBinding?.optionTwo?.also {
            it.setSubTitle(watermarkInfo().style.alignment.name)
            ViewUtils.setDimmed(it, watermarkInfo().textInfo.repeat)
            it.spinnerBinding?.spinner?.isEnabled = !watermarkInfo().textInfo.repeat && !watermarkInfo().frame.repeat
        }
        optionsBinding?.optionOne?.also {
            it.setSubTitle(watermarkInfo().style.gravity.titleRes!!)
            ViewUtils.setDimmed(it, watermarkInfo().textInfo.repeat)
            it.spinnerBinding?.spinner?.isEnabled = !watermarkInfo().textInfo.repeat && !watermarkInfo().frame.repeat
        }
        // The frame gravity spinner is enabled only in frame mode.
        pairBinding?.firstWatermark?.also {
            it.setSubTitle(watermarkInfo().frame.gravity.titleRes!!)
            it.spinnerBinding?.spinner?.isEnabled = watermarkInfo().frame.repeat
        }

        optionsBinding?.optionFive?.setSubTitle(watermarkInfo().style.fontSize.name)
    }

    /**
     * Reading this resolves the shared view model; watermarkInfo() reads it as well on its first
     * call.
     */
    fun settingsViewModel() = viewModel.value

    fun watermarkInfo() = watermarkInfo.value

    /**
     * Draws the frame-mode preview into secondImage; renderSingle makes the same call but draws
     * into fourthImage.
     */
    fun renderPreview(width: Int, height: Int) {
        binding?.secondImage?.setImageBitmap(
            settingsViewModel().createPreviewBitmap(
                watermarkInfo(),
                optionSize.value,
                Size(width, height)
            )
        )
    }

    /**
     * Reassigning layoutParams requests a layout, so it is done only when the width changes; the
     * height goes through ViewUtils.setHeight.
     */
    fun setFrameSize(width: Int, height: Int) {
        binding?.firstImage?.also {
            val layoutParams = it.layoutParams
            if (layoutParams.width != width) {
                layoutParams.width = width
                it.layoutParams = layoutParams
            }
        }
        binding?.firstImage?.let { ViewUtils.setHeight(it, height) }
    }

    fun renderSingle(width: Int, height: Int) {
        binding?.fourthImage?.setImageBitmap(
            settingsViewModel().createPreviewBitmap(
                watermarkInfo(),
                optionSize.value,
                Size(width, height)
            )
        )
    }

    // ---- the dialog's members its Java handlers (app.watermark.*) use ----

    /** The info being edited: WatermarkInfo.copy of the view model's, sharing its parts. */
    fun getWatermarkInfo(): WatermarkInfo = watermarkInfo()

    fun getSettingsViewModel(): WatermarkSettingsViewModel = settingsViewModel()

    /** Redraws the dialog after a handler changed the info. */
    fun updateWatermark() = updateWatermarkViews()

    /** Draws the preview of the current mode (frame or single) at the measured size. */
    fun updatePreviewBitmap(width: Int, height: Int) {
        // Chooses by frame.enabled, whereas updateWatermarkViews switches on frame.repeat.
        if (watermarkInfo().frame.enabled) {
            renderPreview(width, height)
        } else {
            renderSingle(width, height)
        }
    }

    /** Sizes the frame preview image. */
    fun setPreviewSize(width: Int, height: Int) = setFrameSize(width, height)

    /** Draws the frame preview at the given size. */
    fun updateLayoutSize(width: Int, height: Int) = renderPreview(width, height)

    /** Shares of the measured frame that the frame preview takes. */
    fun getPreviewWidthRatio(): Float = widthRatio

    fun getPreviewHeightRatio(): Float = heightRatio

    /** Makes the dialog's app bar the action bar. */
    private fun startLoading(appBar: AssistantAppBarLayout?) = setActionBar(appBar)

    /** The text row's action: asks for the text (WatermarkClickListener's name input). */
    private fun WatermarkSettingsViewModel.onTextActionClicked() {
        WatermarkClickListener(this@WatermarkInfoDialog, 7).onClick(null)
    }

    /** The logo row's action: opens the logo picker. */
    private fun WatermarkSettingsViewModel.onLogoActionClicked() {
        WatermarkClickListener(this@WatermarkInfoDialog, 6).onClick(null)
    }

    /** Set once Back has applied the settings and started closing the dialog. */
    private var closing = false

    /**
     * Back applies the edited settings and closes the dialog. Closing (finishFragment) hands a back press on
     * while the dialog is still shown, which ends here instead of closing a second screen.
     */
    private fun WatermarkSettingsViewModel.onBackPressed() {
        if (closing) {
            return
        }
        // Never cleared, so each dialog instance runs the close action at most once.
        closing = true
        WatermarkDialogAction(this@WatermarkInfoDialog, 0).invoke()
    }
}
