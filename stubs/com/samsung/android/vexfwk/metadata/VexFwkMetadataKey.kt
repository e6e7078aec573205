// Stand-in for Samsung's vision-engine framework SDK metadata keys (com.samsung.android.vexfwk, which drives
// native on-device engines, not served). Each key is an object typed by its value. RESULT_CODE is typed by
// the bundled com.samsung.android.vexfwk.param.VexFwkNodeResultCode (in src/main/java), which must be built
// with the stubs.
package com.samsung.android.vexfwk.metadata

import android.os.Parcelable
import android.util.Size
import com.samsung.android.vexfwk.param.VexFwkBokehEffectParams
import com.samsung.android.vexfwk.param.VexFwkDocumentCorners
import com.samsung.android.vexfwk.param.VexFwkImageEffectParams
import com.samsung.android.vexfwk.param.VexFwkNodeResultCode

sealed class VexFwkMetadataKey<T>(val name: String) {
    object INPUT_PATH : VexFwkMetadataKey<String>("input_path")
    object OUTPUT_PATH : VexFwkMetadataKey<String>("output_path")
    object MEDIA_SCAN : VexFwkMetadataKey<Int>("media_scan")
    object OCR_RESULT : VexFwkMetadataKey<Parcelable>("ocr_result")
    object TRANSLATION_COMMAND_TYPE : VexFwkMetadataKey<Int>("translation_command_type")
    object STRING_RESOURCE_NAME : VexFwkMetadataKey<String>("string_resource_name")
    object PORTRAIT_BOKEH_EFFECT : VexFwkMetadataKey<VexFwkBokehEffectParams>("portrait_bokeh_effect")
    object IMAGE_EFFECT_PARAMS : VexFwkMetadataKey<VexFwkImageEffectParams>("image_effect_params")
    object DOCUMENT_RECT : VexFwkMetadataKey<VexFwkDocumentCorners>("document_rect")
    object DOCUMENT_DEWARP_MODE : VexFwkMetadataKey<Int>("document_dewarp_mode")
    object DOCUMENT_REFINE_COLOR_FILTER_TYPE : VexFwkMetadataKey<Int>("document_refine_color_filter_type")
    object DOCUMENT_REFINE_ENHANCE : VexFwkMetadataKey<Int>("document_refine_enhance")
    object DOCUMENT_SCAN_STABILITY : VexFwkMetadataKey<Int>("document_scan_stability")
    object IMAGE_SIZE : VexFwkMetadataKey<Size>("image_size")
    object UPSAMPLE_FACTOR : VexFwkMetadataKey<Int>("upsample_factor")
    object ROTATION_DEGREE : VexFwkMetadataKey<Int>("rotation_degree")
    object VIDEO_OBJECT_REMOVER_MASK_FRAME_TIMESTAMP_MS : VexFwkMetadataKey<Long>("video_object_remover_mask_frame_timestamp_ms")
    object RESULT_CODE : VexFwkMetadataKey<VexFwkNodeResultCode>("result_code")

    override fun toString(): String = name
}
