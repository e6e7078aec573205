package com.samsung.android.gallery.assistant.app.ui.edit.abtraction.list

/** The selectable list data of an edit screen (see app.assistant3.BaseEditListData). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseEditListData<T> = app.assistant3.AssistantListAdapter
