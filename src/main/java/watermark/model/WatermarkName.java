/*
 * Mutable name settings, an on/off switch and the name text, compared and hashed by both fields.
 */
package watermark.model;

public final class WatermarkName {
    public boolean enabled;
    public String name;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatermarkName)) {
            return false;
        }
        WatermarkName watermarkName = (WatermarkName) other;
        if (this.enabled != watermarkName.enabled) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, watermarkName.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        String str = this.name;
        // A null name adds 0. For example, enabled true with no name gives Boolean.hashCode(true)
        // times 31, which is 1231 × 31 = 38161.
        return (str != null ? str.hashCode() : 0) + hash;
    }

    @Override
    public final String toString() {
        boolean enabled = this.enabled;
        String stringBuilder = "WatermarkName(use=" + enabled + ", name=" + this.name + ")";
        return stringBuilder;
    }
}
