/*
 * Runs media provider queries that return MediaItem lists, acting as the query role of
 * MediaLoader, whose holder is the class's simple name used as the log tag. Each loader builds a
 * MediaQuery, narrows it with where clauses, calls query with Int.MAX_VALUE, turns rows into items
 * with buildMediaItem, and closes the cursor before logging the count. LoadAllMedia sends rows
 * through CursorRowCollector, which calls back into mergeBurstGroup, so each burst shot starts one
 * more nested query. The role hooks of MediaLoader that this class does not use throw
 * UnsupportedOperationException.
 */
package app.media

import android.content.IntentFilter
import android.database.DatabaseUtils

import app.util2.Logger
import media.MediaItem
import app.media.model.MediaKind
import app.media.query.MediaQuery
import app.media.task.TaskRequest
import app.query.Query
import app.sql.QueryBuilder
import navigation.stack.ContextProvider
import java.util.StringJoiner

/**
 * The int goes to MediaLoader's int constructor; values other than 1, 7 and 9 give the
 * ContentSource-backed query role that every loader here casts to.
 */
class MediaRepository(i: Int) : MediaLoader(i) {

    /** A repository for media queries (kind 0, the query role). */
    constructor() : this(0)

    /** Replaces a burst shot by its group: a single shot becomes an image, else the sizes are summed. */
    suspend fun mergeBurstGroup(mediaItem: MediaItem): MediaItem {
        // A fresh kind-0 repository runs the group query; three shots of 2, 3 and 4 MB give a
        // merged size of 9 MB, and an empty group gives size 0.
        val groupedItems = MediaRepository(0).loadBurstShots(mediaItem.burstGroupId)
        return if (groupedItems.size == 1) {
            mediaItem.withType(MediaKind.IMAGE)
        } else {
            val newFileSize = groupedItems.sumOf { it.size }
            mediaItem.copy(size = newFileSize)
        }
    }

    suspend fun loadAllMedia(): ArrayList<MediaItem> {
        val query: Query = MediaQuery(1)
        (query.builder as QueryBuilder).where("_size >= 0")
        val cursor = query(Int.MAX_VALUE, query, "images and videos")
        val items = ArrayList<MediaItem>()
        val mediaItemCollector = CursorRowCollector(this, items)
        forEachRow(
            cursor,
            { items.size < Int.MAX_VALUE },
            mediaItemCollector::collect
        )
        cursor?.close()
        Logger.i(this, holder as String?, "mediaItem size = " + items.size)
        return items
    }

    fun loadById(joiner: StringJoiner): ArrayList<MediaItem> {
        val query: Query = MediaQuery(1)
        val builder = query.builder as QueryBuilder
        builder.reset()
        // The joiner's text goes into the clause as it is, so it must hold only the id list; a
        // joiner with delimiter "," holding 4 and 9 gives "media_id IN (4,9)".
        val ids = "($joiner)"
        builder.where("media_id IN " + ids)
        val cursor = query(
            Int.MAX_VALUE,
            query,
            "item by id"
        )
        val items = ArrayList<MediaItem>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Both timestamps come from their own columns here, so dateTime is set;
                // loadBurstShots passes one timestamp and leaves dateTime at 0.
                val dateAddedIndex = cursor.getColumnIndex("date_added")
                val dateTimeIndex = cursor.getColumnIndex("datetime")
                items.add(
                    buildMediaItem(
                        cursor,
                        cursor.getLong(dateAddedIndex),
                        cursor.getLong(dateTimeIndex)
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor?.close()
        Logger.i(this, holder as String?, "mediaItem size = " + items.size)
        return items
    }

    /** Same as loadById. */
    fun queryByIds(joiner: StringJoiner): ArrayList<MediaItem> = loadById(joiner)

    /** loadByPaths for an untyped list of paths (as the services' progress keeps them). */
    fun loadByPaths(listPath: ArrayList<*>): ArrayList<MediaItem> = loadByPaths(listPath.map { it as String })

    fun loadByPaths(listPath: List<String>): ArrayList<MediaItem> {
        // Each path is quoted by sqlEscapeString with ", " between them, so /a/b.jpg and /c'd.mp4
        // give ('/a/b.jpg', '/c''d.mp4').
        val paths: String = listPath.joinToString(
            prefix = "(",
            postfix = ")",
        ) { DatabaseUtils.sqlEscapeString(it) }
        val query: Query = MediaQuery(1)
        val builder = query.builder as QueryBuilder
        builder.reset()
        builder.where("_data IN " + paths)
        val result = query(Int.MAX_VALUE, query, "items by paths")
        val items = ArrayList<MediaItem>()
        if (result != null && result.moveToFirst()) {
            do {
                val dateAddedIndex = result.getColumnIndex("date_added")
                val dateTimeIndex = result.getColumnIndex("datetime")
                items.add(
                    buildMediaItem(
                        result,
                        result.getLong(dateAddedIndex),
                        result.getLong(dateTimeIndex)
                    )
                )
            } while (result.moveToNext())
        }
        result?.close()
        Logger.i(this, holder as String?, "mediaItem size = " + items.size)
        return items
    }

    suspend fun loadBurstShots(groupId: Int): ArrayList<MediaItem> {
        val query: Query = MediaQuery(0)
        val builder = query.builder as QueryBuilder
        builder.reset()
        builder.where("media_type = 1")
        // GroupId is an Int, so interpolating it can only put digits into the clause.
        builder.where("burst_group_id = $groupId")
        val cursor = query(
            Int.MAX_VALUE,
            query,
            "images burst shot by group id"
        )
        val items = ArrayList<MediaItem>()
        forEachRow(
            cursor,
            { true },
            { row -> items.add(buildMediaItem(row, row.getLong(row.getColumnIndex("datetime")))) }
        )
        cursor?.close()
        Logger.i(this, holder as String?, "mediaItem size = " + items.size)
        return items
    }

    // The members below are not supported by this loader.
    override fun fillItems(items: ArrayList<*>, view: ContextProvider) {
        throw UnsupportedOperationException()
    }

    override fun createIntentFilter(): IntentFilter {
        throw UnsupportedOperationException()
    }

    override fun resolveMode(): Int {
        throw UnsupportedOperationException()
    }

    override fun readWidth(): Int {
        throw UnsupportedOperationException()
    }

    override fun onStateChanged() {
        throw UnsupportedOperationException()
    }

    override fun createState(): TaskRequest {
        throw UnsupportedOperationException()
    }
}
