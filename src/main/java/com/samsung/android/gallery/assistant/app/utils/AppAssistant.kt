package com.samsung.android.gallery.assistant.app.utils

import android.content.Context
import android.content.Intent
import app.prefs.BasePreferences
import app.util2.Logger
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity
import feature.Feature

/**
 * Applies the changes made on the settings screens: each switch is stored in the app's settings
 * (the default shared preferences, under the preference's key) and, for the host gallery's
 * settings, in the Feature flag the screens read their switches from.
 */
class AppAssistant(private val context: Context) {
    private val preferences = BasePreferences(context, 0).sharedPreferences

    private fun store(key: String, value: Any?, feature: Feature? = null) {
        val enabled = value == true
        Logger.info(this, "AppAssistant", "$key = $enabled")
        preferences.edit().putBoolean(key, enabled).apply()
        feature?.setEnabled(enabled)
    }

    fun handleImageDecoderChange(newValue: Any?) = store(KEY_IMAGE_DECODER, newValue, Feature.ANDROID_IMAGE_DECODER_SETTING)

    fun handleIntelligentFeaturePreferenceChange(newValue: Any?) = store(KEY_INTELLIGENT_FEATURES, newValue)

    fun setAlbumSplitViewMode(enabled: Boolean) = store(KEY_ALBUM_SPLIT_VIEW, enabled, Feature.ALBUM_SPLIT_VIEW)

    /** Turns multi-file handling over to its other state. */
    fun handleMultiFileMyChange() = store(KEY_MULTI_HANDLING, !Feature.MULTI_FILE_HANDLING_SETTING.isEnabled,
        Feature.MULTI_FILE_HANDLING_SETTING)

    /** Opens the home screen, where the multi-file actions start. */
    fun startMultiFileHandling() {
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val KEY_IMAGE_DECODER = "assistant_android_image_decoder"
        const val KEY_INTELLIGENT_FEATURES = "intelligent_features"
        const val KEY_ALBUM_SPLIT_VIEW = "album_split_view"
        const val KEY_MULTI_HANDLING = "gallery_assistant_multi_handling"
    }
}
