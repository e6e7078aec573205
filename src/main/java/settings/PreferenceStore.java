package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store. Its preferences are opened lazily from context (file
 * "com.samsung.android.gallery.assistant.app.preferences").
 */
public class PreferenceStore {
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return this.context.getSharedPreferences("com.samsung.android.gallery.assistant.app.preferences", Context.MODE_PRIVATE);
    }
}
