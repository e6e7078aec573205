/*
 * Actions a list item can trigger: expanding it or deleting it.
 */
package com.samsung.android.gallery.assistant.app.model

enum class RecyclerItemAction {
    EXPAND, DELETE
}
