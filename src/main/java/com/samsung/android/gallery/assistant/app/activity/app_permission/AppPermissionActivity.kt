/*
 * Builds the app permissions screen. After the same edge-to-edge window and app bar setup as the
 * other screens, it walks every AppPermissionItem entry and fills the matching row already in the
 * layout with that entry's title, description and icon, hiding rows whose entry is not visible.
 * The companion derives its values once from whether the APP_PERMISSION_CATEGORY feature is on.
 */
package com.samsung.android.gallery.assistant.app.activity.app_permission

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowCompat
import app.permission.BaseActivity
import com.samsung.android.gallery.assistant.R
import databinding.ActivityAppPermissionBinding
import feature.Feature
import app.permission2.AppPermissionItem

class AppPermissionActivity : BaseActivity<ActivityAppPermissionBinding>(ActivityAppPermissionBinding::inflate) {
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        val color = getColor(R.color.sa_color_background)
        window?.setStatusBarColor(color)
        window?.setNavigationBarColor(color)
        val navigation = getColor(R.color.sa_color_background)
        window.navigationBarColor = navigation
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = flags

        binding.appBarLayout.bindActivity(this)
        binding.appBarLayout.setExpandTitle(R.string.app_permissions_title)
        binding.appBarLayout.setCollapseTitle(R.string.app_permissions_title)
        binding.appBarLayout.applyBackgroundColor(R.color.sa_color_background)
        binding.appBarLayout.setNavigationUpEnabled(true)

        for (item in AppPermissionItem.entries) {
            // Each entry's viewId must exist in this layout; a missing row makes the nested
            // findViewById calls fail on a null view.
            val itemView = findViewById<View>(item.viewId)
            itemView.findViewById<TextView>(R.id.title).setText(item.titleRes)
            itemView.findViewById<TextView>(R.id.description).setText(item.descriptionRes)
            itemView.findViewById<ImageView>(R.id.icon).setImageDrawable(getDrawable(item.iconRes))
            // A hidden row uses GONE, so it takes no space and the rows below move up.
            itemView.visibility = if (item.isVisible) View.VISIBLE else View.GONE
        }

    }


    companion object {
        /**
         * Read once when the companion is initialized, so a later change to the feature does not
         * alter the values derived from it.
         */
        @JvmField
        val featureEnabled: Boolean = Feature.APP_PERMISSION_CATEGORY.isEnabled()

        /**
         * Picks one of two fixed title ids depending on featureEnabled; photosTypeRes copies
         * whichever one is chosen.
         */
        @JvmField
        val titleResId: Int = if (featureEnabled) 2131952080 else 2131952077

        @JvmField
        val iconResId: Int = if (featureEnabled) 2131231105 else 2131231106

        /** The photos-and-videos entry's title (AppPermissionItem.PHOTOS_AND_VIDEOS). */
        @JvmField
        val photosTypeRes: Int = titleResId

        /** The photos-and-videos entry's icon (AppPermissionItem.PHOTOS_AND_VIDEOS). */
        @JvmField
        val photosIconRes: Int = iconResId

        /** Whether the notifications entry shows: with the permission categories only. */
        @JvmField
        val notificationsVisible: Boolean = featureEnabled
    }

}
