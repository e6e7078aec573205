/*
 * A settings screen that hosts Hilt fragments and a Hilt view model. It exposes its own activity
 * component through GeneratedComponentManager and creates view models through ViewModelFactories.
 * The options menu goes back on home and opens the About screen or the permission notice. It logs
 * analytics events when the menu is opened and when either of those two items is picked.
 */
package com.samsung.android.gallery.assistant.app.activity.setting

import app.assistant.support.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import app.permission.BaseActivity
import com.samsung.android.gallery.assistant.R
import com.samsung.android.gallery.assistant.app.activity.about.AboutActivity
import com.samsung.android.gallery.assistant.app.activity.app_permission.AppPermissionActivity
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ViewModelFactories
import databinding.ActivitySettingBinding

@AndroidEntryPoint
class SettingActivity : BaseActivity<androidx.databinding.ViewDataBinding>(ActivitySettingBinding::inflate), GeneratedComponentManager<Any> {
    private val viewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the view model right away
        viewModel
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.app_menu_items, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        AnalyticsLogger.postLog("100", "1006")
        return super.onMenuOpened(featureId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home (up) button behaves like the back key.
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.menu_about -> {
                AnalyticsLogger.postLog("100", "1008")
                val intent = Intent(this, AboutActivity::class.java)
                // The from_main extra tells AboutActivity whether this caller is a MainActivity.
                intent.putExtra("from_main", (this as Activity) is MainActivity)
                startActivity(intent)
            }

            R.id.menu_privacy_notice -> {
                AnalyticsLogger.postLog("100", "1007")
                startActivity(Intent(this, AppPermissionActivity::class.java))
            }
        }
        // Returns true for every item, unknown ids included, so an item this menu does not handle
        // is still reported as consumed.
        return true
    }

    // The @AndroidEntryPoint part (Hilt's generated base is not in the tree): the activity's component, which
    // the Hilt fragments it hosts (MultiFileSettingFragment) build theirs from.
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * The component is built lazily on the first call and then reused.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * viewModels() with no explicit factory uses this property. The settings view model is
     * therefore built through the wrapped factory, with the superclass factory as fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.createActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        /** Read (R8 class-init read) before the settings title is styled; no meaning of its own. */
        const val DEFAULT_FLAG = 0
    }
}
