package app.watermark.edit

import app.assistant3.AssistantListAdapter
import app.assistant3.BaseEditFragment

/*
 * The watermark edit list's parts under the names WatermarkEditFragment uses for them.
 */

/** The adapter of the watermark edit list (rows with the watermark preview over each picture). */
typealias AssistantView = WatermarkAdapter

/** The list state the edit list shows (the screen view model's state). */
val BaseEditFragment.editData: AssistantListAdapter
    get() = getEditData()
