package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import core.LazyValue;

/**
 * The app's settings store: its default shared preferences (the file the settings screens use),
 * opened on first use. The one lazy value stands under the three names its callers read
 * (lazyPreferences, preferencesLazy, preferences). kind is the R8 argument of the subclass
 * constructors and is kept as given.
 */
public class BasePreferences {
    public final Context context;
    public final int kind;
    public final Object lazyPreferences;
    public final LazyValue preferencesLazy;
    public final LazyValue preferences;

    public BasePreferences(Context context, int kind) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
        final Context appContext = this.context;
        this.preferencesLazy = new LazyValue(() -> appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        this.preferences = this.preferencesLazy;
        this.lazyPreferences = this.preferencesLazy;
    }

    public final SharedPreferences getSharedPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    /** The stored text of key, or null. */
    public static String getString(BasePreferences preferences, String key) {
        return preferences.getSharedPreferences().getString(key, null);
    }
}
