/*
 * Shows the onboarding screen. A collapsing app bar is titled with the onboarding app name, and
 * each OnBoardingPage entry fills one section with its title, description and icon, hiding it when
 * not visible. The button leads on to MainActivity through a ClickHandler. Title and icon
 * resources are chosen from whether the device uses the new style.
 */
package com.samsung.android.gallery.assistant.app.activity.onboarding

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.assistant.databinding.OnBoardingBinding
import app.device.DeviceType
import app.onboarding.OnBoardingPage
import app.permission.BaseActivity
import app.ui.assistant.ClickHandler
import app.viewtree.WindowHelper
import com.samsung.android.gallery.assistant.app.R
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity

open class OnBoardingActivity : BaseActivity<OnBoardingBinding>({ inflater: LayoutInflater -> OnBoardingBinding.inflate(inflater) }) {
    companion object {
        /**
         * Companion values are computed once, when the class is first loaded, so TITLE_RES and
         * ICON_RES follow USE_NEW_STYLE and do not change afterwards.
         */
        @JvmField
        val USE_NEW_STYLE = DeviceType.CURRENT.isNewStyle()
        @JvmField
        val TITLE_RES = if (USE_NEW_STYLE) {
            R.string.drawer_menu_buffer
        } else {
            R.string.app_name
        }
        @JvmField
        val ICON_RES = if (USE_NEW_STYLE) {
            R.drawable.app_icon
        } else {
            R.drawable.ic_feature_gallery
        }
    }

    // final keeps subclasses of this open activity from replacing this window, app bar and page
    // setup. super.initLayout runs first.
    final override fun initLayout() {
        super.initLayout()
        window?.let {
            WindowHelper.applyEdgeToEdge(it, false)
        }
        getColor(R.color.main_background).let { color ->
            window?.apply {
                statusBarColor = color
                navigationBarColor = color
            }
        }
        getColor(R.color.main_background).let { color ->
            window.apply {
                this.navigationBarColor = color
                // Re-applies the current system UI visibility flags unchanged
                this.decorView.systemUiVisibility = this.decorView.systemUiVisibility
            }
        }
        binding.appBar.apply {
            attachToActivity(this@OnBoardingActivity)
            setExpandTitle(getString(R.string.onboarding_expand_title, getString(R.string.onboarding_app_name)))
            setCollapseTitle(getString(R.string.onboarding_collapse_title, getString(R.string.onboarding_app_name)))
            setColors(backgroundColorRes = R.color.main_background)
            updateScrollState(false)
            // Allows the extended title one more line than its current limit. This step is skipped
            // when the title is null.
            collapsingExtendedTitle?.apply {
                maxLines += 1
            }
        }

        // Each entry names, by viewId, a view holding onboarding_title, onboarding_description and
        // onboarding_image children. Entries with isVisible false are set to GONE and take no
        // space.
        OnBoardingPage.entries.forEach {
            findViewById<View>(it.viewId).apply {
                findViewById<TextView>(R.id.onboarding_title).setText(it.title)
                findViewById<TextView>(R.id.onboarding_description).setText(it.description)
                findViewById<ImageView>(R.id.onboarding_image).setImageDrawable(getDrawable(it.iconRes))
                visibility = if (it.isVisible) View.VISIBLE else View.GONE
            }
        }
        binding.button.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // The button's handler (ClickHandler kind 2) also records that onboarding is done.
        binding.button.setOnClickListener(ClickHandler(2, this))
    }
}
