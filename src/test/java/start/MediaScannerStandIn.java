/*
 * Stand-in for the device's media scanner (the system media provider, authority "media"): MediaScannerConnection
 * asks it call("scan_file", path) for each file an app writes. Under Robolectric nothing answers; this one adds the
 * file to the vendor media table stand-in (MediaProviderStandIn) as the scanner would, and answers with its
 * content://media Uri. Register it with Robolectric.setupContentProvider(MediaScannerStandIn.class, "media").
 */
package start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import host.provider.MediaProviderStandIn;
import java.io.File;

public class MediaScannerStandIn extends ContentProvider {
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
        out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/" + kind + "/media/" + id));
        return out;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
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
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
