package app.media.model

/** Kind of a media row (media_type 1 image, 3 video): the items' media type. */
typealias MediaKind = media.MediaType2
