package provider;

import android.net.Uri;

import app.media.source.ContentSource;

/**
 * The vendor media provider's table, watched with the MediaStore image and video tables so a
 * change there reloads the item list.
 */
public final class ProviderUris {
    public static final Uri contentUri = ContentSource.AUTHORITY_URI;

    private ProviderUris() {
    }
}
