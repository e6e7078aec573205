/*
 * Stand-in for the platform MediaStore (content://media), where the compare screen writes an image's favourite flag
 * (MediaStore.Images/Video.Media IS_FAVORITE by _id). On the device the vendor media table (content://secmedia, see
 * MediaProviderStandIn) mirrors MediaStore and names the MediaStore id media_id; this stand-in applies an update to
 * those rows of MediaProviderStandIn, so the app reads back what it wrote. Only updates are served.
 */
package host.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class MediaStoreStandIn extends ContentProvider {
    public static final String AUTHORITY = "media";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // MediaStore's _id is the vendor table's media_id.
        String where = selection == null ? null : selection.replaceAll("\\b_id\\b", "media_id");
        if (uri.getPathSegments().size() > 3) {
            String byId = "media_id = " + ContentUris.parseId(uri);
            where = where == null || where.isEmpty() ? byId : "(" + where + ") AND " + byId;
        }
        return getContext().getContentResolver().update(MediaProviderStandIn.MEDIA_URI, values, where, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
