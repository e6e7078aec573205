/*
 * A base preference fragment for settings screens. On each resume it makes the activity's toolbar
 * the support action bar, sets the title from the overridable title property, and copies that
 * title to the collapsing toolbar that holds the toolbar. Subclasses add their preferences in
 * onCreatePreferences and may override title and layoutManager. settings.root gives divider
 * styling only once a preference screen exists.
 */
package app.setting.ui

import android.content.Intent
import android.content.res.Resources
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.SwitchPreferenceCompat
import app.tiles.TileAction
import app.util2.Logger
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity
import com.samsung.android.gallery.assistant.app.activity.setting.SettingActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Optional

open class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Does nothing when no switch has this key; otherwise the switch is handed to a
     * SwitchPreferenceBinder built from the listener and the value.
     */
    fun applySwitchPreference(key: String, value: Boolean, prefs: Preference.OnPreferenceChangeListener) {
        val switchPreference = findPreference<SwitchPreferenceCompat>(key)
        Optional.ofNullable(switchPreference).ifPresent(SwitchPreferenceBinder(prefs, value))
    }

    /**
     * The method is final, and the host must be a SettingActivity or the cast throws
     * ClassCastException.
     */
    final override fun onResume() {
        super.onResume()
        val title = this.title
        val activity = getActivity() as SettingActivity
        val toolbar = activity.findViewById<Toolbar>(2131362819)
        activity.setSupportActionBar(toolbar)
        val supportActionBar = activity.getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setTitle(title)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowTitleEnabled(true)
            try {
                // Only a NullPointerException from this lookup is caught and logged; other
                // exceptions still propagate.
                val resId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android")
                Optional.ofNullable(activity.window.findViewById<TextView>(resId)).ifPresent(TileAction(1))
            } catch (e: NullPointerException) {
                Logger.warn(activity, "initActionBar#action_bar_title failed")
            }
        }
        // The toolbar must sit directly inside a CollapsingToolbarLayout, or this cast throws.
        val collapsingToolbar = toolbar.parent as CollapsingToolbarLayout
        collapsingToolbar.setExpandedTitleColor(activity.resources.getColor(2131100954))
        collapsingToolbar.title = title
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    open val title: String get() = requireContext().getString(2131951692)

    /** The screens below fill their preferences in their own override; the base has none. */
    override fun onCreatePreferences(savedInstanceState: android.os.Bundle?, rootKey: String?) {
    }

    fun openMainActivity() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // The activity is started with no options bundle.
        startActivity(intent, null)
    }

    /** The preference screen of this fragment as the screens handle it (settings.root). */
    inner class Settings {
        /** Null until preferences are added. */
        val root: Root?
            get() = if (preferenceScreen != null) Root() else null
    }

    /** The preference root of the screen. */
    inner class Root {
        /** Shows the list without dividers between the preferences. */
        fun hideDivider() {
            // Removes the divider drawable and also sets its height to 0.
            setDivider(null)
            setDividerHeight(0)
        }
    }

    /**
     * One Settings instance is kept per fragment, but each read of root builds a new Root while a
     * preference screen exists.
     */
    val settings = Settings()

    /** The layout manager of the preference list: a vertical list. */
    open fun layoutManager(): LinearLayoutManager = LinearLayoutManager(requireContext())
}
