/*
 * Provides one base for several unrelated roles, chosen by the constructor and recorded in kind.
 * The roles are a query runner over a ContentSource (the int constructor's default branch, such as
 * kind 0), a named list (1), a screen holder (5), a Context holder for menu wrapping (6), a task
 * request builder with a file path (8), a pair of counters (9) and a broadcast receiver owner
 * wrapping a ThemeDelegate (4). The untyped holder and data fields mean something different in
 * each role, so each method casts them to what its role expects, and calling it on another kind
 * throws ClassCastException. Query callers build a Query, get a cursor from query, walk it with
 * forEachRow or their own loop, and turn rows into MediaItem objects with buildMediaItem. Receiver
 * roles call registerReceiver, which calls stopReceiver first, so a second registration replaces
 * the first.
 */
package app.media

import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import app.broadcast.ActionListItem
import app.broadcast.DialogCallback
import app.collection.LookupMap
import feature.Feature
import app.util2.Logger
import app.decode.DecodeOptions
import app.gif.GifAnimationDrawable
import app.graphics.FrameBuffer
import app.loader.ModelLoader
import app.loader.ModelLoaderFactory
import app.loader.ModelRegistry
import media.MediaItem
import app.media.model.MediaKind
import app.media.source.ContentSource
import app.media.task.TaskListener
import app.media.task.TaskRequest
import app.menu.ExtendedMenuItem
import app.menu.wrapper.MenuItemWrapper
import app.query.Query
import app.receiver.BroadcastHandler
import app.resource.ResourceLoader
import app.sql.QueryBuilder
import app.theme.ThemeDelegate
import app.util.CallbackUtils
import navigation.stack.ContextProvider
import java.io.File
import java.io.IOException

abstract class MediaLoader : DialogCallback, ModelLoaderFactory {
    val kind: Int

    /**
     * Role-dependent object set by the constructors: a log tag string, a Context, a
     * ContextProvider, a SparseIntArray or a file path; registerReceiver fills it with a
     * BroadcastHandler.
     */
    var holder: Any? = null
        // The request builders (kind 8, made with a file path) hand out their request here: their
        // Java code reads the request it sets up as the holder (the path stays in the field).
        get() = if (kind == 8) request else field
    /**
     * Role-dependent payload: a ContentSource, an ArrayList, a SparseIntArray, a ThemeDelegate, a
     * Lazy TaskRequest, a LookupMap of wrapped menu items or a model Class.
     */
    var data: Any? = null

    /** Log tag of the query roles (kind 0/1: the holder's tag text), as Java reads it. */
    @JvmField
    var tag: Any? = null

    /**
     * Only this constructor can supply the Context holder and Class data that build casts to.
     */
    constructor(holder: Any?, kind: Int, data: Any?) {
        this.kind = kind
        this.holder = holder
        this.data = data
    }

    /**
     * Screen role (kind 5) keeps the provider and an empty list that getEntries hands out.
     */
    constructor(view: ContextProvider) {
        kind = 5
        holder = view
        data =
            ArrayList<Any?>()
    }

    /**
     * Kind 1 is a named list, 7 leaves both fields null, and 9 holds two SparseIntArray counters;
     * every other value becomes a query runner over a ContentSource.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            1 -> {
                this.holder = Logger.tag(this, null)
                this.data = ArrayList<Any?>()
                ArrayList<Any?>()
            }
            7 -> {
            }
            9 -> {
                this.holder = SparseIntArray()
                this.data = SparseIntArray()
            }
            else -> {
                // The subclass's simple name becomes the log tag, so a MediaRepository logs under
                // "MediaRepository".
                this.holder = javaClass.simpleName
                this.data = ContentSource()
            }
        }
        // Only this constructor sets tag, copying holder: log text for query and list roles, null
        // for kind 7, the SparseIntArray for kind 9.
        tag = holder
    }

    /**
     * Context role (kind 6); wrapMenuItem reads holder as the Context and creates its map in data
     * on first use.
     */
    constructor(context: Context) {
        kind = 6
        holder = context
    }

    /**
     * Data is a Lazy, so createState first runs on the first read of request and is not called
     * while the subclass is still being constructed.
     */
    constructor(inFilePath: String) {
        kind = 8
        holder = inFilePath
        data =
            lazy { createState() }
    }

    /**
     * Receiver role (kind 4): holder starts null until registerReceiver stores the
     * BroadcastHandler in it.
     */
    constructor(delegate: ThemeDelegate) {
        kind = 4
        data = delegate
    }

    /** Reads the current row into a [MediaItem]; optional columns fall back to defaults. */
    fun buildMediaItem(cursor: Cursor, dateAdded: Long, dateTime: Long = 0L): MediaItem {
        // Indexes are looked up per row; getColumnIndex gives -1 for an absent column, and only
        // burst_group_id and date_modified are checked for that and default to 0.
        val idIndex = cursor.getColumnIndex("_id")
        val mediaIdIndex = cursor.getColumnIndex("media_id")
        val dataIndex = cursor.getColumnIndex("_data")
        val displayNameIndex = cursor.getColumnIndex("_display_name")
        val sizeIndex = cursor.getColumnIndex("_size")
        val dateModifiedIndex = cursor.getColumnIndex("date_modified")
        val burstGroupIdIndex = cursor.getColumnIndex("burst_group_id")
        val widthIndex = cursor.getColumnIndex("width")
        val heightIndex = cursor.getColumnIndex("height")
        val orientationIndex = cursor.getColumnIndex("orientation")
        val orientationTagIndex = if (Feature.SUPPORT_SEC_MP_ORIENTATION_TAG.isEnabled()) {
            cursor.getColumnIndex("orientation_tag")
        } else {
            -1
        }
        val mediaTypeIndex = cursor.getColumnIndex("media_type")
        val mimeTypeIndex = cursor.getColumnIndex("mime_type")
        val durationIndex = cursor.getColumnIndex("duration")
        val bestImageIndex = cursor.getColumnIndex("best_image")
        val recordingModeIndex = cursor.getColumnIndex("recording_mode")
        val favoriteIndex = cursor.getColumnIndex("is_favorite")
        val groupTypeIndex = cursor.getColumnIndex("group_type")
        val originalPathIndex = cursor.getColumnIndex("captured_original_path")
        val sefFileTypeIndex = cursor.getColumnIndex("sef_file_type")
        val id = cursor.getLong(idIndex)
        val mediaId = cursor.getLong(mediaIdIndex)
        val path = cursor.getString(dataIndex)
        val displayName = cursor.getString(displayNameIndex)
        val size = cursor.getLong(sizeIndex)
        val burstGroupId = if (burstGroupIdIndex >= 0) cursor.getInt(burstGroupIdIndex) else 0
        val width = cursor.getInt(widthIndex)
        val height = cursor.getInt(heightIndex)
        val orientation = cursor.getInt(orientationIndex)
        // A SQL NULL tag becomes 0, so MediaItem always receives a number.
        val orientationTagValue: Int? = if (cursor.isNull(orientationTagIndex)) {
            null
        } else {
            cursor.getInt(orientationTagIndex)
        }
        val orientationTag = orientationTagValue ?: 0
        val mediaType = cursor.getInt(mediaTypeIndex)
        val mimeType = cursor.getString(mimeTypeIndex)
        val dateModified = if (dateModifiedIndex >= 0) cursor.getLong(dateModifiedIndex) else 0L
        val duration = cursor.getInt(durationIndex)
        val bestImage = cursor.getInt(bestImageIndex)
        val recordingMode = cursor.getInt(recordingModeIndex)
        // Only a stored 1 counts as favorite; any other value means not favorite.
        val isFavorite = cursor.getInt(favoriteIndex) == 1
        val groupType = cursor.getInt(groupTypeIndex)
        // A NULL original path is stored as an empty string.
        val capturedOriginalPath = cursor.getString(originalPathIndex) ?: ""
        val sefFileType = cursor.getInt(sefFileTypeIndex)
        // Media_type 3 maps to VIDEO; every other value maps to IMAGE.
        val mediaKind = if (mediaType == 3) MediaKind.VIDEO else MediaKind.IMAGE
        // Arguments must follow MediaItem's constructor order; the slot after burstGroupId gets
        // null, dateTime is 0 when callers omit it, and a NULL path or display name makes !! throw
        // NullPointerException.
        return MediaItem(
            id, mediaId, path!!, displayName!!, mediaKind, size, burstGroupId, null, dateTime, dateAdded,
            dateModified, width, height, orientation, orientationTag, duration, mimeType, bestImage,
            recordingMode, isFavorite, groupType, capturedOriginalPath, sefFileType
        )
    }

    /**
     * Receiver role: unregisters the handler through the ThemeDelegate's context, ignores the
     * IllegalArgumentException that unregisterReceiver throws for a receiver that is not
     * registered, and clears holder so the next registration builds a fresh handler.
     */
    open fun stopReceiver() {
        val receiver = holder as BroadcastHandler?
        if (receiver != null) {
            try {
                (data as ThemeDelegate).context.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
            }
            holder = null
        }
    }

    abstract fun fillItems(items: ArrayList<*>, view: ContextProvider)

    /**
     * Supplies the actions registerReceiver listens for; an empty filter means nothing is
     * registered.
     */
    abstract fun createIntentFilter(): IntentFilter

    /** Decodes the file as an animated drawable and prepares four frame bitmaps of its size. */
    open fun decode(item: MediaItem): Boolean {
        var decoded = false
        // Broken items are rejected before any file access.
        if (item.isBroken) {
            Log.e("GifAnimationDrawable", "decode failed. broken image")
            return false
        }
        val path = item.path
        // Only a GifAnimationDrawable subclass may call this; for any other class the cast throws
        // ClassCastException.
        val gif = this as GifAnimationDrawable
        val drawable: Drawable? = try {
            // An unreadable or unsupported file makes decodeDrawable throw IOException, which is
            // logged and treated as no drawable.
            ImageDecoder.decodeDrawable(ImageDecoder.createSource(File(path)))
        } catch (e: IOException) {
            Log.e("GifAnimationDrawable", "decodeDrawableFile failed e=" + e.message)
            null
        }
        // A still image decodes to a non-animated drawable, goes to the failure log and returns
        // false.
        if (drawable is AnimatedImageDrawable) {
            gif.animatedDrawable = drawable
            if (gif.animatedDrawable != null) {
                val width = gif.animatedDrawable?.intrinsicWidth ?: 0
                val height = gif.animatedDrawable?.intrinsicHeight ?: 0
                // Four mutable ARGB_8888 bitmaps of the intrinsic size, each with its own Canvas;
                // a 320x240 GIF takes 4 × 320 × 240 × 4 bytes, about 1.2 MB.
                val frames = FrameBuffer()
                frames.bitmaps = arrayOfNulls<Bitmap>(4)
                frames.canvases = arrayOfNulls<Canvas>(4)
                for (index in 0 until 4) {
                    val bitmaps = frames.bitmaps as Array<Bitmap>
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888, true)
                    bitmaps[index] = bitmap
                    val canvases = frames.canvases as Array<Canvas>
                    canvases[index] = Canvas((frames.bitmaps as Array<Bitmap>)[index])
                }
                gif.frameBuffer = frames
                val optionsWidth = gif.animatedDrawable?.intrinsicWidth ?: 0
                val optionsHeight = gif.animatedDrawable?.intrinsicHeight ?: 0
                val options: BitmapFactory.Options = DecodeOptions(0)
                options.outWidth = optionsWidth
                options.outHeight = optionsHeight
                options.inSampleSize = 1
                options.inJustDecodeBounds = false
                options.inMutable = true
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                decoded = true
            }
        } else {
            Log.e("GifAnimationDrawable", "decodeFile failed $gif")
        }
        return decoded
    }

    abstract fun resolveMode(): Int

    /**
     * Query role only: data must be the ContentSource; returns null when Logger has no context,
     * when the provider returns null, or on SQLiteException or SecurityException, and the caller
     * must close any cursor it gets.
     */
    open fun query(limit: Int, spec: Query, name: String): Cursor? {
        val source = data as ContentSource
        val uri = ContentSource.AUTHORITY_URI
        val builder = spec.builder as QueryBuilder
        val projection = (builder.projection as ArrayList<String>).toTypedArray()
        val selection = (builder.selection as StringBuilder).toString()
        // The limit rides on the sort order, so a sort of "datetime DESC" with limit 50 reaches
        // the provider as "datetime DESC LIMIT 50"; callers pass Int.MAX_VALUE so that no
        // practical limit applies.
        val sortOrder = (builder.sortOrder as StringBuilder).toString() + " LIMIT " + limit
        val context = Logger.context
        var cursor: Cursor? = null
        val tag = source.tag
        if (context == null) {
            Logger.w(source, tag, "query failed. null context")
        } else {
            try {
                val start = System.currentTimeMillis()
                // Selection arguments are null, so every value must already be embedded and
                // escaped in the selection text.
                val result = context.contentResolver.query(uri, projection, selection, null, sortOrder, null)
                Logger.d(source, tag, "time for query $name : " + (System.currentTimeMillis() - start))
                if (result == null) {
                    Logger.w(source, tag, "query $name failed. null cursor for :: $selection")
                }
                cursor = result
            } catch (e: SQLiteException) {
                Logger.w(source, tag, "query $name -> failed $e")
            } catch (e: SecurityException) {
                Logger.w(source, tag, "query: $name -> failed $e")
            }
        }
        return cursor
    }

    /** Same as query (the name the item-by-path lookup calls). */
    fun query2(limit: Int, spec: Query, name: String): Cursor? = query(limit, spec, name)

    /**
     * Context role: keeps one MenuItemWrapper per ExtendedMenuItem in a LookupMap created on first
     * use, so the same item always gets the same wrapper; any other MenuItem is returned
     * unchanged.
     */
    open fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is ExtendedMenuItem) {
            if (data == null) {
                data =
                    LookupMap<ExtendedMenuItem, MenuItem>()
            }
            val items = data as LookupMap<ExtendedMenuItem, MenuItem>
            var wrapped: MenuItem? = items.get(item)
            if (wrapped == null) {
                wrapped = MenuItemWrapper(holder as Context, item)
                items.put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    /**
     * Request builder role only: reading forces data's Lazy, so the first access calls createState
     * and later ones return the same TaskRequest; the kind 8 holder getter reads this too.
     */
    open val request: TaskRequest
        get() = (data as Lazy<TaskRequest>).value

    /**
     * Packs the widths into lines of the given width. The first readWidth value is kept aside, and
     * the next size values are summed. An exact fit closes a line. An overflow closes a line and
     * starts the next one with the overflowing value. Example with width 10, then 3 and then 4, 7,
     * 5: the sum reaches 4, then 11 overflows (1 line, sum 7), then 12 overflows (2 lines, sum 5).
     * Since 5 + 3 fits, the result is 2; a first value of 6 would give 3.
     */
    open fun countLines(size: Int, width: Int): Int {
        var sum = 0
        var count = readWidth()
        var lines = 0
        for (i in 0 until size) {
            val next = readWidth()
            sum += next
            if (sum == width) {
                lines++
                sum = 0
            } else if (sum > width) {
                lines++
                sum = next
            }
        }
        if (sum + count > width) {
            lines++
        }
        return lines
    }

    /**
     * Packs the widths as countLines does and returns the leftover sum if it still fits beside the
     * first value, else 0: with width 10, first 3 and then 4, 7, 5 the leftover is 5 and 3 + 5
     * fits, so 5; a first value of 6 gives 0.
     */
    open fun measureTrailing(size: Int, width: Int): Int {
        val firstWidth = readWidth()
        // This early return leaves the other size widths unread.
        if (firstWidth == width) {
            return 0
        }
        var remainder = 0
        for (i in 0 until size) {
            val w = readWidth()
            remainder += w
            if (remainder == width) {
                remainder = 0
            } else if (remainder > width) {
                remainder = w
            }
        }
        return if (firstWidth + remainder <= width) remainder else 0
    }

    /**
     * Gives the next width; countLines and measureTrailing read one value first and then one per
     * element, size + 1 calls in all.
     */
    abstract fun readWidth(): Int

    /**
     * Kind 9 only: empties the counter in holder; the one in data is left as it is.
     */
    open fun clearCounts() {
        (holder as SparseIntArray).clear()
    }

    abstract fun onStateChanged()

    /**
     * Starts the role's loading (ViewerTask kind 22, which nothing posts at present). None of the
     * present kinds needs a separate start, so the base does nothing; a role that does overrides it.
     */
    open fun load() {
    }

    /**
     * Request builder role: copies size and orientation into the lazily built request and returns
     * this for chaining; every read of request yields the same object.
     */
    open fun setMediaItem(mediaItem: MediaItem): MediaLoader {
        request.width = mediaItem.width
        request.height = mediaItem.height
        request.orientation = mediaItem.orientation
        return this
    }

    /**
     * Sets the listener on that same request, so the order of setMediaItem and setCallback does
     * not matter.
     */
    open fun setCallback(callback: TaskListener): MediaLoader {
        request.listener = callback
        return this
    }

    /**
     * Receiver role: stopReceiver runs first, so any earlier registration is dropped and holder is
     * cleared; with no actions holder stays null, otherwise a new BroadcastHandler is registered
     * on the ThemeDelegate's context.
     */
    open fun registerReceiver() {
        stopReceiver()
        val filter: IntentFilter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if (holder == null) {
            holder =
                BroadcastHandler(
                    1,
                    this
                )
        }
        (data as ThemeDelegate).context.registerReceiver(
            holder as BroadcastHandler,
            filter
        )
    }

    /** Runs [block] for the first row, then for each further row while [continuing] holds. */
    suspend fun forEachRow(
        cursor: Cursor?,
        continuing: () -> Boolean,
        block: suspend (Cursor) -> Unit
    ) {
        // A null or empty cursor runs block zero times, and the first row runs without consulting
        // continuing.
        if (cursor == null || !cursor.moveToFirst()) {
            return
        }
        block(cursor)
        // MoveToNext is evaluated before continuing, so the cursor has already advanced when
        // continuing returns false.
        while (cursor.moveToNext() && continuing()) {
            block(cursor)
        }
    }

    /**
     * List roles (kinds 1 and 5): returns the live list held in data, not a copy.
     */
    override fun getEntries(): ArrayList<*> {
        return data as ArrayList<*>
    }

    override fun dispatch(name: String?, item: ActionListItem?) {
        CallbackUtils.dispatch(this, name, item)
    }

    override fun isTerminal(): Boolean {
        return false
    }

    /**
     * Kind 1 prints its tag and entry count, such as "Items{3}" for three entries.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                val size = (data as ArrayList<*>).size
                return (holder as String?) + "{" + size + "}"
            }
            else -> return super.toString()
        }
    }

    /**
     * Builds the TaskRequest for request builder roles; the Lazy in data calls it at most once per
     * instance.
     */
    abstract fun createState(): TaskRequest

    /**
     * Model factory role: gets File-to-dataClass and Uri-to-dataClass loaders from the registry
     * and combines them with the Context in a ResourceLoader.
     */
    override fun build(registry: ModelRegistry): ModelLoader {
        val dataClass = data as Class<*>
        val fileLoader = registry.build(File::class.java, dataClass)
        val uriLoader = registry.build(Uri::class.java, dataClass)
        return ResourceLoader(
            holder as Context, fileLoader, uriLoader, dataClass
        )
    }
}
