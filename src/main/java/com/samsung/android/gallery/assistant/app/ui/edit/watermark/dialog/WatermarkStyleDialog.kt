/*
 * Edits watermark style options on a copy of the properties held by the parent fragment's view
 * model, redraws a preview after each change and saves the copy when back is pressed.
 * onViewCreated wires two spacing seekbars, three option grids and the optionThree click, and
 * every handler ends in updateOptionViews, which sets the enabled state of each option and renders
 * the preview bitmap. The preview info and the copied properties are each read once, on first
 * access, and kept for the dialog's lifetime. Seekbar and grid changes also post an analytics code
 * built from the current options.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog

import app.assistant.support.AnalyticsLogger
import app.util2.Logger
import backpress.handleOnBackPressed
import app.assistant3.AssistantBaseFragment
import app.assistant3.BindingAssistantFragment
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout
import app.assistant.databinding.WatermarkLayoutBinding
import app.watermark.edit.WatermarkSettingsViewModel
import listadapter.bind
import watermark.model.Alignment
import watermark.model.Gravity
import watermark.model.LineSpacing
import watermark.model.WatermarkInfo
import watermark.model.WatermarkProperties
import watermark.model.WordSpacing
import app.watermark.WatermarkEnumOptions
import app.watermark.WatermarkOptionAdapter
import app.watermark.WatermarkItemClickListener
import navigation.stack.StackViewModel
import util.setTextResource
import viewutil.setOptionEnabled
import widget.OptionType
import com.samsung.android.gallery.assistant.R
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels

/** The analytics logger the dialog reports its changes to (the Java singleton). */
private val AnalyticsLogger = app.assistant.support.AnalyticsLogger.INSTANCE

class WatermarkStyleDialog : BindingAssistantFragment<WatermarkLayoutBinding>(WatermarkLayoutBinding::inflate) {
    override val colorRes: Int get() = R.color.watermark_dialog_background_color
    override val backgroundColorRes: Int get() = R.color.watermark_dialog_background_color
    override val stackViewModel: StackViewModel get() = viewModel

    /**
     * The view model is owned by the parent fragment, so this dialog shares its state with it, and
     * requireParentFragment throws if the dialog has no parent fragment. JvmName keeps the Java
     * getter name getSettingsViewModel.
     */
    @get:JvmName("getSettingsViewModel")
    val viewModel: WatermarkSettingsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /** The shared view model for Java callers (FragmentHolder.getViewModel). */
    override fun getViewModel(): WatermarkSettingsViewModel = viewModel

    /**
     * The info is read once, so later changes to watermarkInfo do not reach the preview or
     * applySettings. A null value makes the cast throw on first access.
     */
    @JvmField
    val previewConfigLazy: Lazy<WatermarkInfo> = lazy { viewModel.watermarkInfo.value as WatermarkInfo }

    /**
     * Edits go to the result of copy(), which is taken once and reaches the view model only
     * through applySettings on back press.
     */
    private val optionsLazy: Lazy<WatermarkProperties> = lazy { viewModel.properties.copy() }

    val watermarkOptions: WatermarkProperties
        get() = optionsLazy.value

    companion object {
        @JvmStatic
        fun logSeekbarChange(wsd: WatermarkStyleDialog, isWordSpacing: Boolean) {
            // Each spacing value maps to its position 0 to 4, so CENTER gives "2". The when has no
            // else branch, so a new enum entry will not compile until it is mapped.
            val statsCode = if (isWordSpacing) {
                when (wsd.watermarkOptions.wordSpacing) {
                    WordSpacing.LEFT -> "0"
                    WordSpacing.LEFT_MID -> "1"
                    WordSpacing.CENTER -> "2"
                    WordSpacing.RIGHT_MID -> "3"
                    WordSpacing.RIGHT -> "4"
                }
            } else {
                when (wsd.watermarkOptions.lineSpacing) {
                    LineSpacing.LEFT -> "0"
                    LineSpacing.LEFT_MID -> "1"
                    LineSpacing.CENTER -> "2"
                    LineSpacing.RIGHT_MID -> "3"
                    LineSpacing.RIGHT -> "4"
                }
            }
            // The second argument tells word spacing apart from line spacing, and the third is the
            // mapped position.
            AnalyticsLogger.postLogWithDetail("503", if (isWordSpacing) "5032" else "5033", statsCode)
        }

        @JvmStatic
        fun logPositionChange(wsd: WatermarkStyleDialog) {
            val hValue = when (wsd.watermarkOptions.alignment) {
                Alignment.LEFT -> "0"
                Alignment.CENTER -> "1"
                Alignment.RIGHT -> "2"
            }
            val vValue = when (wsd.watermarkOptions.gravity) {
                Gravity.TOP -> "3"
                Gravity.BOT -> "4"
            }
            // The horizontal and vertical codes are joined with a dash, so RIGHT alignment with
            // BOT gravity posts "2-4".
            val code = "${hValue}-${vValue}"
            AnalyticsLogger.postLogWithDetail("503", "5034", code)
        }
    }

    override fun onStart() {
        super.onStart()
        // The order matters. Settings are applied before the pop, so the edited options are stored
        // before the dialog leaves the back stack.
        handleOnBackPressed(true) {
            // The edited options are saved (with the info they were previewed with) first.
            viewModel.applySettings(previewConfigLazy.value, watermarkOptions)
            // Through the navigation host, which this dialog is a destination of, so its back stack follows.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.optionThree?.setOnClickListener { updateOptionViews() }

        // The range 0..entries.size-1 gives one seekbar step per WordSpacing entry, and the start
        // position is the current entry's ordinal. With five entries the range is 0 to 4.
        binding?.optionFive?.let { opt ->
            val range = WordSpacing.entries.size - 1
            opt.setModeSeekbar(8)
            opt.setSeekbarRange(0, range)
            opt.setProcessSeekbar(watermarkOptions.wordSpacing.ordinal)
        }

        binding?.optionTwo?.let { opt ->
            val range = LineSpacing.entries.size - 1
            opt.setModeSeekbar(8)
            opt.setSeekbarRange(0, range)
            opt.setProcessSeekbar(watermarkOptions.lineSpacing.ordinal)
        }

        // Each grid shows the enum options with the current value selected. A click hands the
        // chosen entry and the grid type to WatermarkItemClickListener, then refreshes the views.
        // Only types 0 and 1, alignment and gravity, log a position change, and type 2, rotation
        // direction, does not.
        fun setupAdapter(options: Array<out Enum<*>>, currentVal: Enum<*>, type: Int, targetView: WatermarkOptionView?) {
            val adapter = WatermarkOptionAdapter().apply { setSelectedItem(currentVal); setItems(options) }
            adapter.bind { _, _, position ->
                WatermarkItemClickListener(this, adapter, type).onItemClick(position, null, options[position])
                updateOptionViews()
                if (type != 2) logPositionChange(this)
            }
            targetView?.addAdapterGrid(adapter)
        }

        // The option lists come as the enums' entries.
        fun setupAdapter(options: List<Enum<*>>, currentVal: Enum<*>, type: Int, targetView: WatermarkOptionView?) =
            setupAdapter(options.toTypedArray(), currentVal, type, targetView)

        // Alignment and gravity both add their grids to optionOne, while direction goes to
        // optionFour.
        setupAdapter(WatermarkEnumOptions.horizontalAlignEntries, watermarkOptions.alignment, 0, binding?.optionOne)
        setupAdapter(WatermarkEnumOptions.verticalAlignEntries, watermarkOptions.gravity, 1, binding?.optionOne)
        setupAdapter(WatermarkEnumOptions.directionEntries, watermarkOptions.rotationDirection, 2, binding?.optionFour)

        // The progress value indexes WordSpacing.entries directly, which holds because the seekbar
        // range above was set to the entries' index range.
        binding?.optionFive?.frameToggle = { progress ->
            watermarkOptions.wordSpacing = WordSpacing.entries[progress]
            updateOptionViews()
            logSeekbarChange(this, true)
        }

        binding?.optionTwo?.frameToggle = { progress ->
            watermarkOptions.lineSpacing = LineSpacing.entries[progress]
            updateOptionViews()
            logSeekbarChange(this, false)
        }

        // This first call shows the starting state and preview before the user changes anything.
        updateOptionViews()

        // Only the bottom padding of optionOne's title is changed, to 50 pixels, and the other
        // sides keep their values.
        binding?.optionOne?.getTitleView()?.let { titleView ->
            titleView.setPadding(titleView.paddingLeft, titleView.paddingTop, titleView.paddingRight, 50)
        }

        setupAppBar(binding?.appBar)

        binding?.appBar?.apply {
            setExpandTitle("")
            setExpandSubTitle("")
            // The title string comes from Logger.context, and an empty string is used when that
            // context is null.
            setCollapseTitle(Logger.context?.resources?.getString(R.string.watermark_osd_button_name) ?: "")
            updateScrollState(true)
            updateToolbarStyle(backgroundColor = requireContext().getColor(R.color.watermark_dialog_background_color))
        }
    }

    /**
     * Sets the checked state, title and enabled state of each option from the current options and
     * then redraws the preview. Every change handler calls it after updating watermarkOptions.
     */
    fun updateOptionViews() {
        binding?.optionThree?.setChecked(watermarkOptions.repeat)

        // Turning repeat on or off swaps the optionThree title between the enable and disable
        // strings and their colors.
        if (watermarkOptions.repeat) {
            binding?.optionThree?.getTitleView().setTextResource(R.string.watermark_enable_repeat)
            binding?.optionThree?.getTitleView()?.setTextColor(requireContext().getColor(R.color.watermark_option_title_enable_text_color))
        } else {
            binding?.optionThree?.getTitleView().setTextResource(R.string.watermark_disable_repeat)
            binding?.optionThree?.getTitleView()?.setTextColor(requireContext().getColor(R.color.watermark_option_title_disable_text_color))
        }

        // optionOne is passed repeat, while optionFour, optionFive and optionTwo are passed
        // !repeat, so the two groups always get opposite arguments. setOptionEnabled is called
        // with an alpha of 0.25.
        fun WatermarkOptionView.updateState(dimmed: Boolean) = setOptionEnabled(dimmed, alphaEnabled = 0.25f)
        binding?.optionOne?.updateState(watermarkOptions.repeat)
        binding?.optionFour?.updateState(!watermarkOptions.repeat)
        binding?.optionFive?.updateState(!watermarkOptions.repeat)
        // For spacing options in seekbar mode, the seekbar's isEnabled follows repeat directly.
        binding?.optionFive?.let { optionView ->
            if (optionView.optionType == OptionType.SEEKBAR) {
                optionView.seekbarBinding?.seekbar?.isEnabled = watermarkOptions.repeat
            }
        }

        binding?.optionTwo?.let { optionView ->
            if (optionView.optionType == OptionType.SEEKBAR) {
                optionView.seekbarBinding?.seekbar?.isEnabled = watermarkOptions.repeat
            }
        }
        binding?.optionTwo?.updateState(!watermarkOptions.repeat)

        // Before the first layout the preview area reports 0 by 0, so rendering is deferred until
        // doOnLayout supplies the measured size.
        var width = binding?.imageView?.width ?: 0
        var height = binding?.imageView?.height ?: 0

        if (height > 0 && width > 0) {
            updatePreviewBitmap(width, height)
        } else {
            // Render once the preview area has been measured
            binding?.imageView?.doOnLayout { imageView ->
                width = imageView.width
                height = imageView.height
                updatePreviewBitmap(width, height)
            }
        }
    }

    /**
     * Renders the cached info with the edited options at the given size and shows the bitmap in
     * secondImageView, so a new bitmap is requested on each refresh.
     */
    fun updatePreviewBitmap(width: Int, height: Int) {
        binding?.secondImageView?.setImageBitmap(
            viewModel.renderPreview(previewConfigLazy.value, watermarkOptions, Size(width, height))
        )
    }

    /** Closes the dialog after its settings were saved (FragmentHolder.finishFragment). */
    fun finishStyleDialog() = finishFragment()

    /** Makes the dialog's app bar the action bar. */
    private fun setupAppBar(appBar: AssistantAppBarLayout?) = setActionBar(appBar)
}
