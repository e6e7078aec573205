/*
 * Stand-in for the platform media provider (MediaStore, content://media). The app calls it in two ways: its media
 * scanner (MediaScannerConnection) asks call("scan_file", path) for each file the app writes, and the compare screen
 * writes an image's favourite flag (MediaStore.Images/Video.Media IS_FAVORITE by _id) as an update. On the device the
 * vendor media table (content://secmedia, see MediaProviderStandIn) mirrors MediaStore and names the MediaStore id
 * media_id; this stand-in adds a scanned file to that table, answering with its content://media Uri, and applies an
 * update to those rows, so the app reads back what it wrote. The start registers it; only these calls are served.
 */
package host.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;

public class MediaStoreStandIn extends ContentProvider {
    public static final String AUTHORITY = "media";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method) || arg == null || !new File(arg).isFile()) {
            return null;
        }
        long id = ContentUris.parseId(MediaProviderStandIn.addFile(getContext().getContentResolver(), new File(arg)));
        String kind = arg.toLowerCase().endsWith(".mp4") ? "video" : "images";
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://" + AUTHORITY + "/external/" + kind + "/media/" + id));
        return out;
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
