package settings

import androidx.recyclerview.widget.LinearLayoutManager
import app.setting.ui.SettingsFragment

/**
 * Base of the settings screens: the list's layout manager and access to the screen's preference
 * root (settings.root, null until preferences are added).
 */
abstract class BaseSettingFragment : SettingsFragment() {
    /** The preference screen of this fragment as the screens handle it. */
    inner class Settings {
        val root: Root?
            get() = if (preferenceScreen != null) Root() else null
    }

    /** The preference root of the screen. */
    inner class Root {
        /** Shows the list without dividers between the preferences. */
        fun hideDivider() {
            setDivider(null)
            setDividerHeight(0)
        }
    }

    val settings = Settings()

    /** The layout manager of the preference list: a vertical list. */
    open fun layoutManager(): LinearLayoutManager = LinearLayoutManager(requireContext())
}
