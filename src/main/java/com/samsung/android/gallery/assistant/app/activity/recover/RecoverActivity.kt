/*
 * A PermissionActivity that inflates ActivityRecoverBinding and adds no behaviour of its own.
 */
package com.samsung.android.gallery.assistant.app.activity.recover

import app.permission.PermissionActivity
import databinding.ActivityRecoverBinding

class RecoverActivity : PermissionActivity(ActivityRecoverBinding::inflate)
