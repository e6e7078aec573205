package settings

import app.setting.ui.SettingsFragment

/**
 * Base of the gallery settings screens. The list's layout manager and the preference root
 * (settings.root) come from SettingsFragment, which the Hilt-injected screens share.
 */
abstract class BaseSettingFragment : SettingsFragment()
