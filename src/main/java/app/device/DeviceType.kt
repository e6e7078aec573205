package app.device

import android.os.SemSystemProperties

/**
 * The device's platform generation, read once from the vendor platform version
 * (ro.build.version.sep, e.g. 150100 for One UI 6.1). NEW_STYLE devices show the app under its
 * own name and icon on the onboarding screen.
 */
enum class DeviceType(private val newStyle: Boolean) {
    LEGACY(false),
    NEW_STYLE(true);

    fun isNewStyle(): Boolean = newStyle

    companion object {
        /** The first platform version with the new style. */
        const val NEW_STYLE_SEP_VERSION = 150100

        @JvmField
        val CURRENT: DeviceType =
            if (SemSystemProperties.getInt("ro.build.version.sep", 0) >= NEW_STYLE_SEP_VERSION) NEW_STYLE else LEGACY
    }
}
