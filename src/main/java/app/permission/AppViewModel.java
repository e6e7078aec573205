/*
 * Holds the screen's media-permission state as live data, which starts at null and is set by
 * PermissionActivity.sendPermissionState.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public class AppViewModel extends BaseViewModel {
    public final MutableLiveData permissionLiveData;

    public AppViewModel(Application app) {
        super(app);
        this.permissionLiveData = new MutableLiveData(null);
    }
}
