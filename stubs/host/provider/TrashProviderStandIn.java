/*
 * Stand-in for the device's vendor trash provider (content://sectrash/files), where the app records a file it moved
 * to the trash folder (MediaHelper.insertTrashRecord) so the gallery can restore or expire it. It is another app's
 * component on a device; under Robolectric the start registers this one in its place: a real SQLite table of the
 * trash records the app writes.
 */
package host.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Keeps trash records in an in-memory SQLite table, files (the helper gets no database name), so
 * they last only while the process runs. Every call but getType rejects a Uri whose first path
 * segment is not files; insert notifies observers of the new row, while update and delete notify
 * none.
 */
public class TrashProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "sectrash";
    public static final Uri FILES_URI = Uri.parse("content://" + AUTHORITY + "/files");

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT NOT NULL, title_hash TEXT,"
                        + " original_path TEXT, title TEXT, _display_name TEXT, sec_media_id INTEGER, media_type INTEGER,"
                        + " mime_type TEXT, _size INTEGER, duration INTEGER, width INTEGER, height INTEGER,"
                        + " orientation INTEGER, parent INTEGER, user_id INTEGER, date_deleted INTEGER,"
                        + " date_expires INTEGER, is_cloud INTEGER, volume_name TEXT, extra TEXT, orientation_tag INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static void check(Uri uri) {
        if (uri.getPathSegments().isEmpty() || !uri.getPathSegments().get(0).equals("files")) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        check(uri);
        Cursor c = helper.getReadableDatabase().query("files", projection, selection, selectionArgs, null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        check(uri);
        Uri row = ContentUris.withAppendedId(FILES_URI, helper.getWritableDatabase().insertOrThrow("files", null, values));
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        check(uri);
        return helper.getWritableDatabase().update("files", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        check(uri);
        return helper.getWritableDatabase().delete("files", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
