package app.resolver;

import android.content.Context;

import app.util2.Logger;

import java.util.ArrayList;

/**
 * State of the move-to-trash batching: the ids of trashed items not yet marked in the media table
 * (they are marked in batches of 100) and the resolver used for it.
 */
public final class ResolverHolder {
    public static final ArrayList pendingIds = new ArrayList();
    public static final ResolverWrapper resolver;

    static {
        Context context = Logger.context;
        resolver = new ResolverWrapper(context != null ? context.getContentResolver() : null);
    }

    private ResolverHolder() {
    }
}
