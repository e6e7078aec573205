/*
 * A Preference usable from settings XML through its context-and-attributes constructor, always
 * drawn with the preference_description layout.
 */
package com.samsung.android.gallery.assistant.app.ui.setting.gallery.view

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.samsung.android.gallery.assistant.app.R

class DescriptionPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    init {
        layoutResource = R.layout.preference_description
    }
}
