/*
 * Builds the gallery settings screen from gallery_settings and wires its preferences to
 * AppAssistant actions. In onViewCreated the root's divider is hidden and the XML is added, and
 * then each key in the companion object gets a handler. The image decoder and album split view
 * switches go through applySwitchPreference with their feature flag's current state, intelligent
 * features gets a change listener, and multi-handling gets a click listener. Every handler builds
 * a fresh AppAssistant per event and returns true.
 */
package com.samsung.android.gallery.assistant.app.ui.setting.gallery

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.recyclerview.widget.LinearLayoutManager
import com.samsung.android.gallery.assistant.app.R
import com.samsung.android.gallery.assistant.app.utils.AppAssistant
import feature.Feature
import settings.BaseSettingFragment
import java.util.Optional

class GallerySettingFragment : BaseSettingFragment() {
    override val title: String
        get() = requireContext().getString(R.string.preference_gallery_title)

    override fun layoutManager(): LinearLayoutManager {
        return super.layoutManager()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Optional.ofNullable(settings.root).ifPresent {
            it.hideDivider()
        }
        // This must come before the lookups below, because findPreference returns null for keys
        // not yet added and the guards would then quietly skip the listeners.
        addPreferencesFromResource(R.xml.gallery_settings)
        // Captured once for the intelligent features listener, while the other handlers call
        // requireContext() when the event fires, which throws if the fragment is detached by then.
        val parentContext = requireContext()
        applySwitchPreference(
            PREFERENCE_ANDROID_IMAGE_DECODER,
            Feature.ANDROID_IMAGE_DECODER_SETTING.isEnabled
        ) { _, newValue ->
            AppAssistant(requireContext()).handleImageDecoderChange(newValue)
            true
        }

        findPreference<Preference>(PREFERENCE_INTELLIGENT_FEATURES)?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _: Preference, newValue: Any ->
                AppAssistant(parentContext).handleIntelligentFeaturePreferenceChange(newValue)
                // Returning true lets androidx.preference keep the new value.
                true
            }
        applySwitchPreference(
            PREFERENCE_ALBUM_SPLIT_VIEW,
            Feature.ALBUM_SPLIT_VIEW.isEnabled
        ) { _, newValue ->
            val translate: Boolean = newValue as Boolean
            AppAssistant(requireContext()).setAlbumSplitViewMode(translate)
            true
        }

        val multiHandlingListener = Preference.OnPreferenceClickListener {
            AppAssistant(requireContext()).handleMultiFileMyChange()
            true
        }
        // If the key is not in the loaded XML, no click listener is set.
        Optional.ofNullable(findPreference<Preference>(PREFERENCE_GALLERY_ASSISTANT_MULTI_HANDLING))
            .ifPresent { it.onPreferenceClickListener = multiHandlingListener }
    }

    companion object {
        const val PREFERENCE_GALLERY_ASSISTANT_MULTI_HANDLING =
            "gallery_assistant_multi_handling"
        const val PREFERENCE_ANDROID_IMAGE_DECODER =
            "assistant_android_image_decoder"
        const val PREFERENCE_INTELLIGENT_FEATURES = "intelligent_features"
        const val PREFERENCE_ALBUM_SPLIT_VIEW = "album_split_view"
    }
}
