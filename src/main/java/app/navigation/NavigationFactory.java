package app.navigation;

import android.content.Context;

/**
 * The navigation-graph inflater of a host: its context and navigator provider.
 */
public final class NavigationFactory {
    public final Context context;
    public final Object provider;

    public NavigationFactory(Context context, Object provider) {
        this.context = context;
        this.provider = provider;
    }
}
