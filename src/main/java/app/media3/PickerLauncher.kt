/*
 * Launches an external multi-pick gallery activity for a media import, with the items already
 * chosen marked as preselected, and reports whether the navigation host shows one fixed
 * destination. launchPicker removes the sticky post-pick entry for the import type and broadcasts
 * that type. It then builds the pick intent from PickerInfo or from defaults and hands it to the
 * host activity's launcher. launch delegates to launchPicker, and isAvailable delegates to
 * isStartScreen.
 */
package app.media3

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import app.permission.BaseActivity
import app.assistant.action2.AppEvent
import app.assistant.action2.PickerImportKeyEvent
import app.assistant.action2.ValueEvent
import app.broadcast.BroadcastRegistry
import app.util2.Logger
import androidx.navigation.NavDestination
import com.samsung.android.gallery.assistant.app.model.ImportType
import com.samsung.android.gallery.assistant.app.model.PickerInfo
import androidx.appcompat.app.AppCompatActivity as ActivityHost
import media.MediaItem

object PickerLauncher {
    @JvmStatic
    fun launchPicker(fragment: Fragment, keyImport: ImportType, listItem: List<MediaItem>, info: PickerInfo?) {
        // The enum constant's name keys both the sticky entry removed below and the value
        // broadcast before launch.
        val type = keyImport.name
        // Drops any pending post-pick handler registered for this import type
        val next = BroadcastRegistry.stickyEvents.remove("PICKER_HANDLE_AFTER $type") is AppEvent
        var items = listItem
        // LOCK imports send no preselection: ids 4, 7, 9 become "4,7,9" for other types but "" for
        // LOCK.
        if (keyImport == ImportType.LOCK) {
            items = emptyList()
        }
        // Without the flag or a BaseActivity host, nothing is broadcast or launched, but the
        // sticky entry has already been removed.
        if (BuildType.SUPPORT_GALLERY_PICKER.isEnabled() && (fragment.activity is BaseActivity<*>)) {
            val ids = items.map { it.id }
            val ids2 = ids.joinToString(",")
            // Listeners receive the import type before the intent is launched.
            BroadcastRegistry.broadcast<String>(PickerImportKeyEvent.INSTANCE, ValueEvent(keyImport.name))
            val activity = fragment.activity
            val baseActivity = activity as BaseActivity<*>

            // A null info falls back to image and video types with a 500-item limit.
            val mimeType = if (info != null) info.mimeType() else "image/*, video/*"
            val maxItems = if (info != null) info.maxItems() else 500
            val intent = Intent().apply {
                component = ComponentName("com.sec.android.gallery3d", "com.samsung.android.gallery.app.activity.external.GalleryExternalActivity")
                action = "com.samsung.intent.action.MULTIPLE_PICK"
                flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                setType(mimeType)
                putExtra("pick-max-item", maxItems)
                putExtra("picker_preselected_sem_id", ids2)
            }
            // The pick result returns through the activity's registered launcher, not to this
            // object.
            baseActivity.permissionsLauncher.launch(intent)
        }
    }

    fun isStartScreen(activity: ActivityHost): Boolean {
        try {
            // Only a current destination with the fixed id compared below gives true; a null
            // destination gives false, and so does an IllegalStateException, which is also logged.
            val currentDestination: NavDestination? = AppHolder.findNavController(activity).currentDestination
            if (currentDestination != null) {
                if (currentDestination.id != 2131362314) {
                    return false
                }
                return true
            }
            return false
        } catch (e: IllegalStateException) {
            Logger.e(this, "isStartScreen: " + e.message)
            return false
        }
    }

    /** The picker of the home screen's add button: the same as launchPicker. */
    @JvmStatic
    fun launch(fragment: Fragment, keyImport: ImportType, listItem: List<MediaItem>, info: PickerInfo?) {
        launchPicker(fragment, keyImport, listItem, info)
    }

    /**
     * Whether the activity can take a new selection now: only while it shows the start screen
     * (an edit in progress keeps its items).
     */
    fun isAvailable(activity: ActivityHost): Boolean = isStartScreen(activity)
}

/** The picker's MIME types of the action (PickerInfo.getMimeTypes). */
private fun PickerInfo.mimeType(): String = getMimeTypes()

/** The picker's selection limit of the action (PickerInfo.getMaxSelectCount). */
private fun PickerInfo.maxItems(): Int = getMaxSelectCount()
