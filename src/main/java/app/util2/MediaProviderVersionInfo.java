/*
 * Reads, once when the class loads, the version code of the media provider package through the
 * shared PackageLookup. If the lookup returns no PackageInfo, the stored code is 0.
 */
package app.util2;

import android.content.pm.PackageInfo;

public abstract class MediaProviderVersionInfo {

    public static final long mediaProviderVersionCode;

    static {
        BuildType buildType;
        int flags;
        PackageLookup packageLookup;
        PackageInfo packageInfo;
        buildType = BuildType.IS_GED;
        flags = PackageLookup.flags;
        packageLookup = PackageInfoHolder.instance;
        packageInfo = packageLookup.getPackageInfo(0, "com.samsung.android.providers.media");
        if (packageInfo != null) {
            mediaProviderVersionCode = packageInfo.getLongVersionCode();
        } else {
            // Because the field is final and static, this value is fixed until the process ends.
            mediaProviderVersionCode = 0;
        }
    }
}
