// Stand-in for Samsung's android.os.SemSystemProperties (vendor framework class, not in the public
// SDK): reads the same system properties through the platform's android.os.SystemProperties, so
// vendor keys such as ro.build.version.sep read as unset unless a test sets them.
package android.os;

public final class SemSystemProperties {
    private SemSystemProperties() {
    }

    public static int getInt(String key, int def) {
        return SystemProperties.getInt(key, def);
    }
}
