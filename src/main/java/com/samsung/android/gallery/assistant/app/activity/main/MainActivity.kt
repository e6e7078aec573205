/*
 * Hosts the main navigation screen behind the permission flow, and hands off to onboarding when
 * that feature is on. In that case layout and view setup are skipped. Otherwise a result launcher
 * is registered that, like the empty-data drawer entries, calls moveToMainScreen to reach the main
 * fragment. Once permissions are ready, it asks a service named by a sticky RUNNING_SERVICE event
 * to continue. Permission results either relaunch the activity or show or dismiss a permission
 * dialog. The Hilt component is created lazily under a lock, and the view model factory is wrapped
 * by ViewModelFactories.
 */
package com.samsung.android.gallery.assistant.app.activity.main

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.assistant.action2.AppEvent
import app.assistant.action2.BooleanEvent
import app.assistant.action2.FlagEvent
import app.assistant.action2.GetListViewEmptyDataEvent
import app.assistant.action2.NewIntentEvent
import app.assistant.action2.SetListViewEmptyDataEvent
import app.assistant.action2.TextDialogEvent
import app.assistant.databinding.ActivityMainBinding
import app.media3.AppHolder
import feature.Feature
import app.assistant2.ServiceRegistry
import app.broadcast.ActionListItem
import app.activity.launch.ResultHandler
import app.broadcast.BroadcastRegistry
import app.dialog3.PermissionDialogFragment
import app.action2.ImportManager
import app.lifecycle.ViewModelFactories
import app.permission.AppViewModel
import app.permission.PermissionActivity
import dagger.hilt.internal.GeneratedComponentManager
import app.util2.Logger
import com.samsung.android.gallery.assistant.app.R
import com.samsung.android.gallery.assistant.app.activity.onboarding.OnBoardingActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import java.util.ArrayList

class MainActivity : PermissionActivity({ inflater: LayoutInflater -> ActivityMainBinding.inflate(inflater) }),
    GeneratedComponentManager<Any> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Set on the first generatedComponent call. @Volatile lets the unlocked first null check see a
    // manager that another thread has already published.
    @Volatile
    private var hiltComponentManager: ActivityComponentManager? = null
    @JvmField var resultLauncher: ActivityResultLauncher<Intent>? = null
    private val lock = Any()
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }

    @JvmField val tag = "MainActivity"
    private val viewModel by viewModels<MainActivityViewModel>()
    // Evaluated once at construction. Both initLayout and initViews read it, so an activity that
    // redirects to onboarding does no further setup.
    private val isOnboardingNeeded: Boolean =
        Feature.SUPPORT_ONBOARDING.run { isEnabled() && isSupported() }

    override fun onPreCreate() {}

    override fun initLayout() {
        // finish is called before startActivity, and the return skips super.initLayout entirely.
        if (isOnboardingNeeded) {
            finish()
            startActivity(Intent(this, OnBoardingActivity::class.java))
            return
        }
        super.initLayout()
    }

    override fun initViews() {
        if (isOnboardingNeeded) return
        super.initViews()
        // Each delivered result calls moveToMainScreen with forceMove set to true whenever a
        // result object is present.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            moveToMainScreen(it != null)
        }
    }

    override fun getViewModel(): AppViewModel {
        return viewModel
    }

    // A sticky RUNNING_SERVICE event carries a key into ServiceRegistry.serviceClasses, and the
    // matched class is started with the CONTINUE_SERVICE action. When no sticky event is stored,
    // or its key has no entry, nothing is started. name is declared outside the try so the catch
    // can log it, and it may still be null there if the lookup threw.
    override fun onPermissionsReady() {
        val prefix = "h"
        Logger.debug(ServiceRegistry.instance, prefix,
            (((BroadcastRegistry.stickyEvents["RUNNING_SERVICE"] as? AppEvent) as TextDialogEvent?)?.text).toString())
        var name: String? = null
        ((BroadcastRegistry.stickyEvents["RUNNING_SERVICE"] as? AppEvent) as TextDialogEvent?)?.text?.run {
            try {
                name = ServiceRegistry.serviceClasses[this]
                name?.apply {
                    Logger.info(ServiceRegistry.instance, prefix, "$this is running, so continue it.")
                    with(Intent()) {
                        setClassName("com.samsung.android.gallery.assistant.app", this@apply)
                        action = "com.samsung.android.gallery.assistant.app.service.CONTINUE_SERVICE"
                        startService(this)
                    }
                }
            } catch (e: Exception) {
                Logger.error(ServiceRegistry.instance, prefix, "unable to $name continue service. ${e.message}")
            }
        }
    }

    // Returns true only when it has finished and relaunched the activity. On false: off the start
    // screen it relaunches; on the start screen it shows the dialog unless one is already added.
    // On true: any shown dialog is dismissed and the reference is cleared. On null: it relaunches
    // only when off the start screen.
    override fun onPermissionResult(isGrant: Boolean?): Boolean {
        if (isGrant == false) {
            if (!AppHolder.isStartScreen(this)) {
                Logger.info(this, "restart#")
                finish()
                startActivity(Intent(this, MainActivity::class.java))
                return true
            } else if (permissionDialog?.isAdded != true) {
                permissionDialog = PermissionDialogFragment(this).apply {
                    show(supportFragmentManager, "")
                }
            }
        } else if (isGrant == true) {
            if (permissionDialog?.isAdded == true) {
                permissionDialog!!.dismiss()
            }
            permissionDialog = null
        } else if (!AppHolder.isStartScreen(this)) {
            Logger.info(this, "restart#")
            finish()
            startActivity(Intent(this, MainActivity::class.java))
            return true
        }
        return false
    }

    // Navigates only when forced or when ImportManager.items is empty (size equals DEFAULT_VALUE,
    // 0). For example, forceMove false with 3 items does nothing. It also returns early when
    // already on assistant_main_fragment, and does nothing while the sticky
    // APP_SKIP_GLOBAL_EMPTY_SCREEN event holds true. navigate is called only if mainDirections is
    // set and the current destination defines its action.
    fun moveToMainScreen(forceMove: Boolean) {
        if (forceMove || ImportManager.items.size == DEFAULT_VALUE) {
            try {
                val destination = AppHolder.findNavController(this).currentDestination
                if (destination != null && destination.id == R.id.assistant_main_fragment) return
            } catch (e: IllegalStateException) {
                Logger.error(AppHolder.instance, "isMainScreen: ${e.message}")
            }
            if (((BroadcastRegistry.stickyEvents["APP_SKIP_GLOBAL_EMPTY_SCREEN"] as? AppEvent) as BooleanEvent?)?.value != true) {
                Logger.info(this, "move to main screen after data is empty")
                val navController = try {
                    AppHolder.findNavController(this)
                } catch (e: IllegalStateException) {
                    Logger.error(AppHolder.instance, "moveToMainScreen: ${e.message}")
                    return
                }
                val directions = AppHolder.mainDirections
                if (directions != null) {
                    val destination = navController.currentDestination
                    if (destination != null) {
                        val actionId = directions.actionId
                        if (destination.getAction(actionId) != null) {
                            navController.navigate(actionId, directions.arguments, null)
                        }
                    }
                }
            }
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (hiltComponentManager == null) {
            synchronized(lock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return hiltComponentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.createActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onBackPressed() {
        // On the start screen with SUPPORT_CLEAN_DATA_DESTROY enabled, back clears all
        // BroadcastRegistry events, sticky events and listeners and then finishes, instead of
        // using the default back handling.
        if (!AppHolder.isStartScreen(this) ||
            !Feature.SUPPORT_CLEAN_DATA_DESTROY.isEnabled()) {
            super.onBackPressed()
            return
        }
        BroadcastRegistry.events.clear()
        BroadcastRegistry.stickyEvents.clear()
        BroadcastRegistry.listeners.clear()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // The two empty-data entries call moveToMainScreen(false), so they move only when nothing is
    // imported. Only the SetListViewEmptyDataEvent entry is marked as guiding.
    override fun addDrawerItems(list: ArrayList<ActionListItem>) {
        super.addDrawerItems(list)
        list.add(
            ActionListItem(GetListViewEmptyDataEvent, { moveToMainScreen(false) })
        )
        list.add(
            ActionListItem(SetListViewEmptyDataEvent, { moveToMainScreen(false) })
                .apply { isGuidingEvent = true }
        )
        // A new intent forces the move. The empty-data events above only move when the import list
        // is empty.
        // ResultHandler kind 2 hands the new intent's selection on (processingIntentData).
        list.add(
            ActionListItem(NewIntentEvent.INSTANCE, ResultHandler(this, 2))
                .apply { isGuidingEvent = true }
        )
    }
}
