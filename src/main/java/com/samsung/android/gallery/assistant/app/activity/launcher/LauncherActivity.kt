/*
 * Acts as a pass-through entry point. It decides whether an incoming intent is dropped, forwarded
 * to a running main screen through AppEventBus, or handled directly by launchHandler, and then it
 * finishes and starts MainActivity. The value stored in AppEventBus.values decides between
 * forwarding and direct handling.
 */
package com.samsung.android.gallery.assistant.app.activity.launcher

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity
import app.assistant.action2.AppEvent
import event.AppEventBus
import app.assistant.action2.HasNewIntentEvent
import app.assistant.action2.IndexEvent
import app.assistant.action2.IntentEvent
import app.assistant.action2.NewIntentEvent
import app.media2.MediaHelper
import app.media3.AppHolder
import app.util2.Logger

class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Another task of the app already exists, so just close this one
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appTasks = manager.appTasks
        Logger.info(this, "stack count: " + appTasks.size)
        // Only a task count above one triggers the early finish, and that path skips starting
        // MainActivity.
        if (appTasks.size > 1) {
            finish()
            return
        }

        if (!intent.getStringExtra("other_back_pressed").isNullOrBlank()) {
            Logger.warn(
                    this, "backPressed from stack: " + intent.getStringExtra("other_back_pressed")
            )
        } else {
            // Launcher taps and launches from recents are only logged, so they lead straight to
            // opening MainActivity.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) || intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) { // Ignore launcher intent
                Logger.verbose(this, "Ignore launcher intent")
            } else {
                val b = intent.extras
                if (b != null) {
                    val list = b.getParcelableArrayList<Parcelable>("selectedItems")?.toList()
                    // selected_number defaults to -1 when absent, so an intent with neither a list
                    // nor a count posts nothing, while a count of 2 posts HasNewIntentEvent even
                    // without a list.
                    val selectCount = b.getInt("selected_number", -1)
                    if (!list.isNullOrEmpty() || selectCount > 0) {
                        AppEventBus.post(HasNewIntentEvent.INSTANCE, null)
                    }
                }
                // A stored IndexEvent with an index above zero routes the intent through
                // NewIntentEvent; a missing value or an index of 0 sends it straight to
                // launchHandler.
                val index = (AppEventBus.values["APP_CURRENT_DATA_SIZE"] as? AppEvent) as IndexEvent?
                if (index != null && index.index > 0) {
                    AppEventBus.post(NewIntentEvent.INSTANCE, IntentEvent(intent))
                } else {

                    launchHandler.handleIntent(this, intent)
                }
            }
        }
        Logger.info(AppHolder.instance, "goToMainActivity: " + this)
        // This activity finishes before MainActivity starts, so it does not stay in the back
        // stack.
        finish()
        startActivity(Intent(this, MainActivity::class.java))

    }


    companion object {
        @JvmField
        val launchHandler = MediaHelper(6)
    }


}
