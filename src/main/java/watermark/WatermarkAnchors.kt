package watermark

import watermark.model.WatermarkColor
import watermark.model.WatermarkFont

/*
 * The choice lists of the watermark info dialog (WatermarkInfoDialog), under the names it uses.
 * Its spinners edit the WatermarkStyle and WatermarkFrameInfo of the watermark, as the dialog's
 * selectors do (app.watermark.WatermarkOptionSelector): the font list sets style.font from the
 * WatermarkFont entries (StyleOptions.styleEntries), the colour lists set style.color and
 * frame.frameColor from the WatermarkColor entries (LogoPositionOptions / PositionOptions).
 */

/** The font choices (WatermarkFont, in StyleOptions.styleEntries order); titleRes null shows the name. */
typealias AnchorType = WatermarkFont

/** The colour choices (WatermarkColor, in PositionOptions.positionEntries order), each with a title. */
typealias WatermarkGravity = WatermarkColor
