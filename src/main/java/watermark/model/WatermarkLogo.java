/*
 * Mutable logo settings: the enabled switch, the source path, the display name and the loaded
 * bitmap. equals, hashCode and toString ignore the bitmap. So two logos with the same enabled
 * flag, path and name compare equal whether or not either has a bitmap loaded.
 */
package watermark.model;

import android.graphics.Bitmap;

public final class WatermarkLogo {
    public boolean enabled;
    public String path;
    public String name;
    public Bitmap bitmap;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatermarkLogo)) {
            return false;
        }
        WatermarkLogo watermarkLogo = (WatermarkLogo) other;
        if (this.enabled != watermarkLogo.enabled) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, watermarkLogo.path)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, watermarkLogo.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        String str = this.path;
        int i = 0;
        // path and name may be null and then add 0 to the hash.
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        String str = this.path;
        String str2 = this.name;
        // enabled is printed under the label "use".
        return "WatermarkLogo(use=" + z + ", path=" + str + ", name=" + str2 + ")";
    }
}
