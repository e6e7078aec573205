/*
 * Resolves a file path to a MediaItem, first by querying the media store for rows whose _data
 * column equals the path, then, if none match, by building an item from the file on disk. It also
 * acts as a Resetter that empties a list, and emptyItem supplies a blank placeholder image item.
 */
package app.media5;

import kotlin.collections.CollectionsKt;

import app.media.MediaRepository;

import app.media.query.MediaQuery;

import app.mime.MimeTypes;

import app.selection.SelectionBuilder;

import kotlin.text.StringsKt;

import app.util.Helpers;

import app.util2.Logger;

import android.database.Cursor;
import android.database.DatabaseUtils;

import media.MediaItem;

import media.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class MediaLoader implements Resetter {
    public static MediaItem emptyItem() {
        return new MediaItem("", MediaType.IMAGE, 0L, 0L, "");
    }

    @Override
    public void reset(Object list) {
        ((List)list).clear();
    }

    public MediaItem loadByPath(String path) {
        File file = new File(path);
        // A missing file is only logged; lookup continues, and the fallback item then gets length
        // and timestamp 0.
        if(!file.exists()) {
            Logger.warn(this, "file not exits to load bitmap");
        }
        app.media.MediaLoader repository = new MediaRepository(0);
        MediaQuery query = new MediaQuery(1);
        SelectionBuilder selection = (SelectionBuilder)query.selection;
        selection.begin();
        // The path is SQL-escaped so quotes in file names cannot break the selection.
        selection.append("_data=".concat(DatabaseUtils.sqlEscapeString(path)));
        Cursor cursor = repository.query2(1, query, "item by path");
        ArrayList items = new ArrayList();
        if(cursor != null && cursor.moveToFirst()) {
            do {
                // Each row becomes an item using its date_added and datetime columns.
                items.add(repository.buildMediaItem(cursor, cursor.getLong(cursor.getColumnIndex("date_added")), cursor.getLong(cursor.getColumnIndex("datetime"))));
            }
            while(cursor.moveToNext());
        }
        if(cursor != null) {
            cursor.close();
        }
        Logger.info(repository, (String)repository.tag, Helpers.concatIntSuffix(items.size(), "mediaItem size = "));
        // When several rows match, the first one is returned.
        MediaItem item = (MediaItem)CollectionsKt.firstOrNull(items);
        if(item == null) {
            // Not in the media store: derive the type from the file extension
            String extension = "";
            if(path.length() != 0) {
                int separatorIndex = StringsKt.lastIndexOf(path, File.separator, StringsKt.getLastIndex(path), false);
                int dotIndex = StringsKt.lastIndexOf(path, ".", StringsKt.getLastIndex(path), false);
                // The dot must follow the last separator, so "/a.b/c" has no extension while
                // "/x/clip.MP4" yields "MP4", lowercased to "mp4".
                if(dotIndex >= 0 && dotIndex >= separatorIndex) {
                    extension = path.substring(dotIndex + 1);
                }
            }
            String key = extension.toLowerCase(Locale.ROOT);
            Object mimeType = MimeTypes.byExtension.getOrDefault(key, "*/*");
            Objects.requireNonNull(mimeType);
            item = new MediaItem(path, (StringsKt.contains((String)mimeType, "video", false) ? MediaType.VIDEO : MediaType.IMAGE), file.length(), file.lastModified(), null);
        }
        return item;
    }

    /** The media item of a file path (see loadByPath). */
    public MediaItem resolve(String path) {
        return loadByPath(path);
    }
}
