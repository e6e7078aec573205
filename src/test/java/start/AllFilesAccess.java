/*
 * The host's all-files access (MANAGE_EXTERNAL_STORAGE), granted as a user grants it in the system settings. The
 * host's Environment can't answer it (it has no external storage volumes), so this shadow answers for it.
 * Registered for every run in robolectric.properties.
 */
package start;

import android.os.Environment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

@Implements(Environment.class)
public class AllFilesAccess extends ShadowEnvironment {
    public static boolean granted = true;

    @Implementation
    protected static boolean isExternalStorageManager() {
        return granted;
    }
}
