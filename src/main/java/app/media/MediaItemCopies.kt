package app.media

import media.MediaItem

/**
 * A copy of the item with another file size; type, width, height and orientation are kept (the
 * size of a merged burst group, for example).
 */
fun MediaItem.copy(size: Long): MediaItem =
    MediaItem.copy(this, this.type, size, this.width, this.height, 0x10 or 0x800 or 0x1000 or 0x2000)
