/*
 * Turns each cursor row into a MediaItem through the repository, replaces a burst shot with its
 * merged group, and appends the result to the shared list.
 */
package app.media

import android.database.Cursor

import media.MediaItem

class CursorRowCollector(
    private val repository: MediaRepository,
    private val items: MutableList<MediaItem>,
) {
    suspend fun collect(cursor: Cursor) {
        val datetime = cursor.getLong(cursor.getColumnIndex("datetime"))
        var mediaItem = repository.buildMediaItem(cursor, datetime)
        if (mediaItem.isBurstShot()) {
            mediaItem = repository.mergeBurstGroup(mediaItem)
        }
        items.add(mediaItem)
    }
}
