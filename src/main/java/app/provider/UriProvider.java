package app.provider;

import android.net.Uri;

/**
 * Supplies the content Uri of the device media table (the vendor media provider), where trashed
 * items are marked.
 */
public class UriProvider {
    private final Uri contentUri = Uri.parse("content://secmedia/media");

    public Uri getContentUri() {
        return this.contentUri;
    }
}
