package brand;

import android.os.Build;

import java.util.Locale;

/**
 * The device brand shown as the claim generator of c2pa manifests: the manufacturer name with a
 * capital first letter (empty when unknown).
 */
public final class BrandInfo {
    public static final BrandInfo INSTANCE = new BrandInfo();

    private BrandInfo() {
    }

    public String getBrandName() {
        String name = Build.MANUFACTURER;
        if (name == null || name.isEmpty() || "unknown".equalsIgnoreCase(name)) {
            name = Build.BRAND;
        }
        if (name == null || name.isEmpty() || "unknown".equalsIgnoreCase(name)) {
            return "";
        }
        return name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
    }
}
