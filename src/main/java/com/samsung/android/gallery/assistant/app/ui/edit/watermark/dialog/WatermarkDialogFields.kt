package com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog

import android.graphics.Bitmap
import android.util.Size
import app.databinding.SeekBarBinding
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout
import app.util2.Logger
import app.watermark.edit.WatermarkSettingsViewModel
import com.samsung.android.gallery.assistant.R
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView
import option.OptionType
import watermark.AnchorType
import watermark.WatermarkGravity
import watermark.model.WatermarkColor
import watermark.model.WatermarkFont
import watermark.model.WatermarkFrameInfo
import watermark.model.WatermarkInfo
import watermark.model.WatermarkLogo
import watermark.model.WatermarkName
import watermark.model.WatermarkStyle
import watermark.model.WatermarkType
import watermark.model.WatermarkProperties

/*
 * The watermark parts under the names the watermark dialogs use for them. Each is the model's own
 * field (watermark.model.*), as the dialogs' Java handlers in app.watermark set them.
 */

/** Frame mode on (the frame is drawn around the picture) or off (single watermark). */
var WatermarkFrameInfo.repeat: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }

/** The frame type (TYPE_A or TYPE_B). */
var WatermarkFrameInfo.logoType: WatermarkType
    get() = type
    set(value) {
        type = value
    }

/** The frame colour; a frame stored without one counts as White (the default frame colour). */
var WatermarkFrameInfo.gravity: WatermarkGravity
    get() = frameColor as? WatermarkColor ?: WatermarkColor.White
    set(value) {
        frameColor = value
    }

/** Whether the logo is drawn. */
var WatermarkLogo.repeat: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }

/** The text part of the watermark (its name). */
val WatermarkInfo.textInfo: WatermarkName
    get() = name

/** Whether the text is drawn. */
var WatermarkName.repeat: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }

/** The text the user entered; null stands for the default text (the brand name). */
val WatermarkName.text: String?
    get() = name

/** The label the user entered, if any (the same text: null until one is entered). */
val WatermarkName.label: String?
    get() = name

/** Opacity in steps of a fifth: 5 is fully opaque. */
var WatermarkStyle.opacity: Int
    get() = transparency
    set(value) {
        transparency = value
    }

/** The font of the text; a style stored without one uses the default font. */
var WatermarkStyle.alignment: AnchorType
    get() = font as? WatermarkFont ?: WatermarkFont.Default
    set(value) {
        font = value
    }

/** The colour of the text; a style stored without one is White (the default text colour). */
var WatermarkStyle.gravity: WatermarkGravity
    get() = color as? WatermarkColor ?: WatermarkColor.White
    set(value) {
        color = value
    }

/** Title of the logo row: the picked logo's name, or "Logo" before one is picked. */
fun WatermarkInfo.logoTitle(): String {
    return logo.name ?: Logger.context?.resources?.getString(R.string.watermark_option_logo).orEmpty()
}

/** The preview of a watermark drawn at the given size (the view model's renderPreview). */
fun WatermarkSettingsViewModel.createPreviewBitmap(info: WatermarkInfo, properties: WatermarkProperties, size: Size): Bitmap? {
    return renderPreview(info, properties, size)
}

/** The seek bar of a SEEKBAR option row. */
val SeekBarBinding.seekbar: androidx.appcompat.widget.SeslSeekBar
    get() = seekBar

/** The type of an option row. */
val WatermarkOptionView.optionType: OptionType?
    get() = getOptionType()

/** A copy of the properties that can be edited without touching these (WatermarkProperties.copyOf). */
fun WatermarkProperties.copy(): WatermarkProperties = WatermarkProperties.copyOf(this)

/** Background colour (a colour value) of the dialog's app bar. */
fun AssistantAppBarLayout.updateBackground(color: Int) = applyBackgroundColor(expandedBackgroundColor = color)

/** Background colour (a colour value) of the dialog's toolbar. */
fun AssistantAppBarLayout.updateToolbarStyle(backgroundColor: Int) = applyBackgroundColor(expandedBackgroundColor = backgroundColor)

/**
 * The info the dialog edits: WatermarkInfo.copy of the view model's current info, so it shares the
 * four parts with it (edits reach the view model's info; back then applies it).
 */
fun WatermarkInfo(viewModel: WatermarkSettingsViewModel): WatermarkInfo =
    WatermarkInfo.copy(viewModel.settingsInfo.value as WatermarkInfo)
