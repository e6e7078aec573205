package app.resolver;

import android.content.ContentResolver;

/** The app's ContentResolver, used for the batched media-table updates. */
public final class ResolverWrapper {
    public final ContentResolver contentResolver;

    public ResolverWrapper(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
