package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Looks up installed packages (version codes of the vendor providers). */
public final class PackageLookup {
    /** The PackageManager flags the version lookups use (none). */
    public static final int flags = 0;

    /** The package's info, or null when it is not installed or there is no context yet. */
    public PackageInfo getPackageInfo(int flags, String packageName) {
        Context context = Logger.context;
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
