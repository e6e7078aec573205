package com.samsung.android.gallery.assistant.app.ui.edit.watermark

import androidx.appcompat.widget.SeslToggleSwitch
import app.assistant.databinding.AssistantEditBinding
import app.assistant3.ActionViewModel
import app.assistant3.AssistantListAdapter
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView

/*
 * The watermark screen's views and data under the names WatermarkFragment uses for them.
 */

/** The content row (opens the watermark info dialog; its subtitle lists what is drawn). */
val AssistantEditBinding.watermarkInfo: WatermarkOptionView
    get() = firstWatermark

/** The repeat row (opens the style dialog; its switch is the repeat setting). */
val AssistantEditBinding.watermarkRepeat: WatermarkOptionView
    get() = secondWatermark

/** The switch of a SWITCH_DIVIDER row; null for other row types. */
val WatermarkOptionView.switchBtn: SeslToggleSwitch?
    get() = getSwitchBtn()

/** The list state of the screen's items (ActionViewModel.state). */
val ActionViewModel.listModel: AssistantListAdapter
    get() = state

/** The key of the watermark options event (WATERMARK_OPTION), as the screen broadcasts it. */
internal val WatermarkOption: app.assistant.action2.WatermarkOption
    get() = app.assistant.action2.WatermarkOption.WATERMARK_OPTION

/**
 * The key the screen's dialog receiver listens on: DialogV2Event.DISMISS (a dialog of the screen
 * was dismissed, as on the resize and rotate screens).
 */
internal val DialogV2Event: app.assistant.action2.DialogV2Event
    get() = app.assistant.action2.DialogV2Event.DISMISS
