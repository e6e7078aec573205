/*
 * Supplies the main activity's view model, whose event handler is a DialogRequestHandler returned
 * as the DialogPresenter.
 */
package com.samsung.android.gallery.assistant.app.activity.main

import android.app.Application
import app.dialog.DialogPresenter
import app.dialog.DialogRequestHandler
import app.permission.AppViewModel

class MainActivityViewModel(app: Application) : AppViewModel(app) {
    override fun createEventHandler(): DialogPresenter = DialogRequestHandler()
}
