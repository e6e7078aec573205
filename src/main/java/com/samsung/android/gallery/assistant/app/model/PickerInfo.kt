package com.samsung.android.gallery.assistant.app.model

interface PickerInfo {
    fun getTitle(): String
    fun getCount(): Int
}
