/*
 * Registers an app-level Glide module whose applyOptions leaves every GlideBuilder default
 * unchanged.
 */
package com.samsung.android.gallery.assistant.common.thumbnail

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule

class AssistantAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}
}
