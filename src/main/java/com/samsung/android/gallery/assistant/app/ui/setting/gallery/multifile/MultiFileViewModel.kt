/*
 * An empty StackViewModel subclass, obtained by MultiFileSettingFragment through viewModels().
 */
package com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile

import android.app.Application
import navigation.stack.StackViewModel

class MultiFileViewModel(application: Application) : StackViewModel(application)
