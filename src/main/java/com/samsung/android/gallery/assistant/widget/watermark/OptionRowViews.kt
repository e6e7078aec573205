package com.samsung.android.gallery.assistant.widget.watermark

import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SeslToggleSwitch
import app.databinding.RadioItemBinding
import app.databinding.SeekBarBinding
import app.databinding.SwitchBinding
import app.databinding.TextPairBinding
import app.databinding.TextStackBinding
import app.databinding.ToggleBinding

/*
 * The views of the row layouts a WatermarkOptionView inflates, under the names the option view
 * reads them by (the bindings name them by their place in the row: title, summary, toggle ...).
 */

/** MAIN_SUB row (fragment_watermark_option_main_sub): title over subtitle. */
val TextStackBinding.textTitle: TextView get() = title
val TextStackBinding.textSubTitle: TextView get() = summary

/**
 * CHECKBOX row (fragment_watermark_option_checkbox): radio button, title (the binding's title),
 * subtitle (its summary) and the action text at the end of the row (its subtitle view).
 */
val RadioItemBinding.radio: RadioButton get() = radioButton
val RadioItemBinding.checkboxSubtitle: TextView get() = summary
val RadioItemBinding.checkboxTitle: TextView get() = subtitle

/** SWITCH row (fragment_watermark_option_switch): title, subtitle and its toggle. */
val SwitchBinding.checkboxTitle: TextView get() = title
val SwitchBinding.checkboxSubtitle: TextView get() = summary
val SwitchBinding.checkboxBox: SeslToggleSwitch get() = toggle

/** SWITCH_DIVIDER row (fragment_watermark_option_switch_divider): title, subtitle and the switch behind a divider. */
val ToggleBinding.checkboxTitle: TextView get() = title
val ToggleBinding.checkboxSubtitle: TextView get() = summary
val ToggleBinding.switchBtn: SeslToggleSwitch get() = toggle

/** SEEKBAR row (fragment_watermark_option_seekbar): title, subtitle and the value text of the bar. */
val SeekBarBinding.seekbarTitle: TextView get() = title
val SeekBarBinding.checkboxSubtitle: TextView get() = summary
val SeekBarBinding.seekbarSubtitle: TextView get() = value

/** LIST row (fragment_watermark_option_list): title and subtitle on top, the option grids below. */
val TextPairBinding.checkboxTitle: TextView get() = title
val TextPairBinding.checkboxSubtitle: TextView get() = summary
