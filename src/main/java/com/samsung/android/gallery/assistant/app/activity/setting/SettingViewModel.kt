/*
 * An injectable view model for the settings screen with no state or logic beyond BaseViewModel.
 */
package com.samsung.android.gallery.assistant.app.activity.setting

import android.app.Application
import app.permission.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor(app: Application) : BaseViewModel(app) {
}
