package com.samsung.android.gallery.assistant.common.thumbnail

import android.content.Context
import com.bumptech.glide.e_2
import util.ViewUtils

class AssistantAppGlideModule : ViewUtils() {
    /**
     * Empty override, so this module applies nothing to builder.
     */
    override fun b(context: Context, builder: e_2?) {}
}
