/*
 * Shows the About screen: an expanding app bar whose subtitle carries the app's version name, a
 * list built from aboutItems, a second list shown only when its items are non-empty, and an
 * underlined open source license line whose clicks go to a ClickHandler. Decor fitting is turned
 * off, so the layout handles window insets itself, and both system bars get the background color.
 */
package com.samsung.android.gallery.assistant.app.activity.about

import app.ui.assistant.ClickHandler
import app.ui.assistant.Member
import app.ui.assistant.MemberAdapter
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.WindowCompat
import app.permission.BaseActivity
import com.samsung.android.gallery.assistant.R
import databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {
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
        binding.appBarLayout.setExpandTitle(R.string.gallery_bottom_navigation_about)
        val context = binding.appBarLayout.context
        // Reads this app's own package info to get versionName; a null versionName is replaced, so
        // the format argument is never null.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionName = packageInfo.versionName
        binding.appBarLayout.setExpandSubTitle(
            getString(
                R.string.app_version,
                versionName ?: ""
            )
        )
        binding.appBarLayout.setCollapseTitle(R.string.gallery_bottom_navigation_about)
        binding.appBarLayout.applyBackgroundColor(R.color.sa_color_background)
        binding.appBarLayout.setNavigationUpEnabled(true)

        val adapter = MemberAdapter(false)
        // aboutItems is copied into a fresh mutable list before it goes to the adapter, so the
        // shared companion list itself is not passed in.
        val foundList: MutableList<Member> = ArrayList()
        for (ex in aboutItems) {
            foundList.add(ex)
        }
        adapter.setItems(foundList)
        binding.libraryList.setAdapter(adapter)

        // The visibility of the second list and its title follows whether logList is empty; with
        // the empty list created here, both are set to GONE and adapter2 gets no items.
        val logList: List<Member> = ArrayList()
        binding.specialList.setVisibility(if (logList.isEmpty()) View.GONE else View.VISIBLE)
        binding.specialTitle.setVisibility(if (logList.isEmpty()) View.GONE else View.VISIBLE)

        val adapter2 = MemberAdapter(true)
        adapter2.setItems(logList)
        binding.specialList.setAdapter(adapter2)
        val source = getString(R.string.the_version_of_open_source_licenses_you_are_accessing)
        val s = SpannableString(source)
        // The span runs from 0 to source.length with flags 0, so the entire license line is
        // underlined.
        s.setSpan(UnderlineSpan(), 0, source.length, 0)
        binding.licenseText.setText(s)

        binding.licenseText.setOnClickListener(ClickHandler(0, this))



    }



    companion object {
        /**
         * Thirteen fixed entries, each built from three integer resource ids passed to Member;
         * their order here is the order they appear in the list.
         */
        val aboutItems: List<Member> = listOf(
            Member(2131230790, 2131951644, 2131951648),
            Member(2131230794, 2131951662, 2131951653),
            Member(2131230800, 2131951668, 2131951659),
            Member(2131230792, 2131951646, 2131951651),
            Member(2131230799, 2131951667, 2131951658),
            Member(2131230793, 2131951647, 2131951652),
            Member(2131230795, 2131951663, 2131951654),
            Member(2131230796, 2131951664, 2131951655),
            Member(2131230798, 2131951666, 2131951657),
            Member(2131230801, 2131951669, 2131951660),
            Member(2131230802, 2131951670, 2131951661),
            Member(2131230791, 2131951645, 2131951650),
            Member(2131230797, 2131951665, 2131951656)
        )

    }
}
