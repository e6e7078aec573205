/*
 * Reads, once when the class loads, the version code of a fixed package through the shared
 * PackageLookup. It keeps 0 when the lookup returns no PackageInfo.
 */
package app.util2;

import android.content.pm.PackageInfo;

public abstract class CmhVersionInfo {

    public static final long cmhVersionCode;

    static {
        BuildType buildType;
        int flags;
        PackageLookup packageLookup;
        PackageInfo packageInfo;
        buildType = BuildType.IS_GED;
        flags = PackageLookup.flags;
        packageLookup = PackageInfoHolder.instance;
        packageInfo = packageLookup.getPackageInfo(0, "com.samsung.cmh");
        if (packageInfo != null) {
            // getLongVersionCode keeps the full 64-bit code, including its major-version high
            // bits.
            cmhVersionCode = packageInfo.getLongVersionCode();
        } else {
            cmhVersionCode = 0;
        }
    }
}
