package com.samsung.android.gallery.assistant.app.ui.main

import android.app.Application
import navigation.stack.StackViewModel
import com.samsung.android.gallery.assistant.app.model.ImportType
import app.action2.ActionItemRepository
import app.action2.ImportManager
import source.SeekerDataSource

class MainViewModel(application: Application) : StackViewModel(application) {
    @JvmField
    val options = ImportManager.INSTANCE
    @JvmField
    val config: ActionItemRepository = ImportManager.repository
    @JvmField
    val dataSource: SeekerDataSource = ImportManager.itemStore
    @JvmField
    val importType: ImportType = ImportManager.importType

    /** The import manager (the same object as options); the home layout's binding reads it. */
    @JvmField
    val importManager: ImportManager = ImportManager.INSTANCE

    /** The import type the home screen's add button picks for (Java reads it as a field). */
    @JvmField
    val pickerOption: ImportType = ImportManager.importType

    /** The current items (Java reads it as a field). */
    @JvmField
    val itemList: SeekerDataSource = ImportManager.itemStore

    /**
     * Registered for the life of this view model. onCleared unregisters the same callback object,
     * so both must refer to it.
     */
    init {
        config.featureStore.register(config.featureCallback)
    }

    override fun onCleared() {
        config.featureStore.unregister(config.featureCallback)
        super.onCleared()
    }
}
