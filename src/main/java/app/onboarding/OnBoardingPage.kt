package app.onboarding

import android.os.Build
import com.samsung.android.gallery.assistant.R

/**
 * The pages of the onboarding screen, each filling the container with id viewId: what the app
 * needs access to and why. The notification page shows only where notifications need a runtime
 * permission (Android 13 and later).
 */
enum class OnBoardingPage(val viewId: Int, val title: Int, val description: Int, val iconRes: Int) {
    PHOTOS_AND_VIDEOS(
        R.id.onboarding_page_storage,
        R.string.onboarding_storage_title,
        R.string.onboarding_storage_description,
        R.drawable.ic_onboarding_storage
    ),
    NOTIFICATIONS(
        R.id.onboarding_page_notification,
        R.string.onboarding_notification_title,
        R.string.onboarding_notification_description,
        R.drawable.ic_onboarding_notification
    );

    val isVisible: Boolean
        get() = this != NOTIFICATIONS || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
