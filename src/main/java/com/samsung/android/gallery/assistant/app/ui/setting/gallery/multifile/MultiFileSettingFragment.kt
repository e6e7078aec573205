/*
 * Shows the multi-file handling settings: a switch whose title reads on or off according to
 * MULTI_FILE_HANDLING_SETTING, and an entry that starts multi-file handling. onViewCreated loads
 * fragment_multi_file_setting, sets the title from the flag, and wires the switch and the start
 * entry. updateSettings re-derives the title the same way, so the title tracks the flag only as of
 * the last of these two calls.
 */
package com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.recyclerview.widget.LinearLayoutManager
import com.samsung.android.gallery.assistant.app.R
import com.samsung.android.gallery.assistant.app.ui.setting.gallery.GallerySettingFragment
import com.samsung.android.gallery.assistant.app.utils.AppAssistant
import dagger.hilt.android.AndroidEntryPoint
import feature.Feature
import app.ui.hilt.HiltBaseFragment
import app.multitype.MultiTypeHolder
import java.util.Optional

@AndroidEntryPoint
class MultiFileSettingFragment : HiltBaseFragment() {

    private val viewModel: MultiFileViewModel by viewModels()

    /**
     * Reads the flag at call time: enabled picks preference_multi_handling_on, disabled picks
     * preference_multi_handling_off.
     */
    private fun updateMultiHandlingTitle(context: Context) {
        val title =
            context.getString(
                if (Feature.MULTI_FILE_HANDLING_SETTING.isEnabled) {
                    R.string.preference_multi_handling_on
                } else {
                    R.string.preference_multi_handling_off
                }
            )
        // If the preference is absent, the title update is skipped.
        Optional.ofNullable(
            findPreference<Preference>(
                GallerySettingFragment.PREFERENCE_GALLERY_ASSISTANT_MULTI_HANDLING
            )
        ).ifPresent {
            it.title = title
        }
    }

    override val title: String
        get() = requireContext().getString(R.string.preference_start_multi_file_title)

    override fun layoutManager(): LinearLayoutManager {
        return super.layoutManager()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Optional.ofNullable(settings.root).ifPresent {
            it.hideDivider()
        }
        // This must precede updateMultiHandlingTitle and the lookups below, which find preferences
        // by key in this XML.
        addPreferencesFromResource(R.xml.fragment_multi_file_setting)

        val context = requireContext()
        // One holder is created per view creation and shared by every switch change wired below.
        val settingsListener = MultiTypeHolder(0, this)

        updateMultiHandlingTitle(context)
        // This reuses GallerySettingFragment's key, so both screens address the same stored
        // preference.
        applySwitchPreference(GallerySettingFragment.PREFERENCE_GALLERY_ASSISTANT_MULTI_HANDLING,
            Feature.MULTI_FILE_HANDLING_SETTING.isEnabled) { pref, _ ->
            AppAssistant(context).handleMultiFileMyChange()
            // It runs after the AppAssistant change, so the holder is notified once the handling
            // change has been made.
            settingsListener.onPreferenceChanged(pref)
            true
        }

        // requireContext() is resolved on each click, not captured like context above.
        val startListener = Preference.OnPreferenceClickListener {
            AppAssistant(requireContext()).startMultiFileHandling()
            true
        }
        Optional.ofNullable(findPreference<Preference>(PREFERENCE_START_MULTI_HANDLING))
            .ifPresent { it.onPreferenceClickListener = startListener }
    }

    /** Shows the settings again after a preference changed: the multi-handling title follows the flag. */
    fun updateSettings() {
        updateMultiHandlingTitle(requireContext())
    }

    companion object {
        const val PREFERENCE_START_MULTI_HANDLING = "start_multi_handling"
    }
}
