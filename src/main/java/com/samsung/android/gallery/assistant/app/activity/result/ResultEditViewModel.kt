package com.samsung.android.gallery.assistant.app.activity.result

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.permission.AppViewModel
import com.samsung.android.gallery.assistant.app.model.ActionItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the item info for the result-edit screen, loaded in the background from the given paths.
 */
class ResultEditViewModel @Inject constructor(application: Application) : AppViewModel(application) {
    var originList: List<Any>? = null
        private set

    fun setOriginList(item: ActionItem, pathList: List<String>) {
        viewModelScope.launch(Dispatchers.Default) {
            // Runs on Dispatchers.Default, so originList stays null until the coroutine finishes.
            // The !! throws when getConcreteInstance returns null for the item.
            originList = ActionItem.getConcreteInstance(item)!!.getItemInfo(pathList)
        }
    }
}
