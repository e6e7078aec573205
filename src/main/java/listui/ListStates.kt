package listui

import app.assistant3.AssistantListAdapter
import com.samsung.android.gallery.assistant.common.model.IDiff

/** Selection matching of the edit lists. */
object ListState {
    /** True when selectedItem stands for the same media as item (IDiff.isSameItem). */
    @JvmStatic
    fun isSameItem(item: IDiff, selectedItem: IDiff): Boolean = AssistantListAdapter.isDuplicate(item, selectedItem)
}
