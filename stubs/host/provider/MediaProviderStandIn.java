/*
 * Stand-in for the device's vendor media provider (content://secmedia/media), which the app reads media rows from
 * (MediaRepository / MediaLoader) and updates after it saves a file. It is another app's component on a device;
 * under Robolectric the start registers this one in its place. It is a real SQLite table of the media files a
 * tester adds, with the vendor-extended columns the app reads, and of the backup records (/nondestruction: hash,
 * path, _size) that an overwrite inserts for each original it keeps.
 */
package host.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "secmedia";
    public static final Uri MEDIA_URI = Uri.parse("content://" + AUTHORITY + "/media");
    private static final Pattern LIMIT = Pattern.compile("(?i)^(.*?)\\s*LIMIT\\s+(\\d+)\\s*$");

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_id INTEGER, _data TEXT NOT NULL,"
                        + " _display_name TEXT NOT NULL, _size INTEGER DEFAULT 0, date_added INTEGER DEFAULT 0,"
                        + " date_modified INTEGER DEFAULT 0, datetime INTEGER DEFAULT 0, datetaken INTEGER DEFAULT 0,"
                        + " date_restored INTEGER DEFAULT 0, burst_group_id INTEGER DEFAULT 0, width INTEGER DEFAULT 0,"
                        + " height INTEGER DEFAULT 0, orientation INTEGER DEFAULT 0, orientation_tag INTEGER,"
                        + " media_type INTEGER DEFAULT 1, mime_type TEXT, duration INTEGER DEFAULT 0,"
                        + " best_image INTEGER DEFAULT 0, recording_mode INTEGER DEFAULT 0, is_favorite INTEGER DEFAULT 0,"
                        + " group_type INTEGER DEFAULT 0, captured_original_path TEXT, sef_file_type INTEGER DEFAULT 0,"
                        + " original_file_hash TEXT)");
                db.execSQL("CREATE TABLE nondestruction (_id INTEGER PRIMARY KEY AUTOINCREMENT, hash TEXT, path TEXT,"
                        + " _size INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String table(Uri uri) {
        String path = uri.getPathSegments().isEmpty() ? "media" : uri.getPathSegments().get(0);
        if (!path.equals("media") && !path.equals("nondestruction")) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return path;
    }

    private static String withId(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        String byId = "_id = " + ContentUris.parseId(uri);
        return selection == null || selection.isEmpty() ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The app appends " LIMIT n" to its sort order, as the vendor provider accepts.
        String limit = null;
        if (sortOrder != null) {
            Matcher m = LIMIT.matcher(sortOrder.trim());
            if (m.matches()) {
                sortOrder = m.group(1).isEmpty() ? null : m.group(1);
                limit = m.group(2);
            }
        }
        Cursor c = helper.getReadableDatabase().query(table(uri), projection, withId(uri, selection), selectionArgs,
                null, null, sortOrder, limit);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insertOrThrow(table(uri), null, values);
        Uri row = ContentUris.withAppendedId(Uri.parse("content://" + AUTHORITY + "/" + table(uri)), id);
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int n = helper.getWritableDatabase().update(table(uri), values, withId(uri, selection), selectionArgs);
        if (n > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int n = helper.getWritableDatabase().delete(table(uri), withId(uri, selection), selectionArgs);
        if (n > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return n;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Adds a tester's file as the device's media scanner would: size, dates, mime type, and the image or video
     * dimensions read from the file. media_id takes the row id, so content://media/.../<id> Uris name it.
     */
    public static Uri addFile(ContentResolver resolver, File file) {
        String name = file.getName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = ext.equals("mp4") ? "video/mp4" : ext.equals("heic") || ext.equals("heif") ? "image/heif" : "image/" + ext;
        }
        boolean video = mime.startsWith("video/");
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        values.put("_size", file.length());
        long seconds = file.lastModified() / 1000;
        values.put("date_added", seconds);
        values.put("date_modified", seconds);
        values.put("datetime", file.lastModified());
        values.put("datetaken", file.lastModified());
        values.put("media_type", video ? 3 : 1);
        values.put("mime_type", mime);
        if (video) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                values.put("width", parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                values.put("height", parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                values.put("duration", parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            } catch (RuntimeException e) {
                // An unreadable video keeps zero dimensions, as the scanner would leave them.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        } else {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            values.put("width", Math.max(bounds.outWidth, 0));
            values.put("height", Math.max(bounds.outHeight, 0));
        }
        // A file written over (a rescan of its path) keeps its row and id, as the device's scanner keeps them.
        try (Cursor known = resolver.query(MEDIA_URI, new String[]{"_id"}, "_data = ?", new String[]{file.getAbsolutePath()}, null)) {
            if (known != null && known.moveToFirst()) {
                Uri row = ContentUris.withAppendedId(MEDIA_URI, known.getLong(0));
                resolver.update(row, values, null, null);
                return row;
            }
        }
        Uri row = resolver.insert(MEDIA_URI, values);
        ContentValues id = new ContentValues();
        id.put("media_id", ContentUris.parseId(row));
        resolver.update(row, id, null, null);
        return row;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
