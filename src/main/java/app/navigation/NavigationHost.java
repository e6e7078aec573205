package app.navigation;

import android.content.Context;

/**
 * A navigation host: its context and its navigator provider (ViewerTask kind 12 makes its graph
 * inflater).
 */
public final class NavigationHost {
    public final Context context;
    public final Object provider;

    public NavigationHost(Context context, Object provider) {
        this.context = context;
        this.provider = provider;
    }
}
