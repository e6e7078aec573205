package app.assistant.databinding;

import android.view.LayoutInflater;

/**
 * The inflate function of the app-permission screen's binding (databinding.ActivityAppPermissionBinding).
 */
public final class ActivityAppPermissionBinding {
    private ActivityAppPermissionBinding() {
    }

    public static databinding.ActivityAppPermissionBinding inflate(LayoutInflater inflater) {
        return databinding.ActivityAppPermissionBinding.inflate(inflater);
    }
}
