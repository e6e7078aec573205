package media;

/** The media kinds of a MediaItem (the MediaType2 values under their common names). */
public final class MediaType {
    public static final MediaType2 IMAGE = MediaType2.IMAGE;
    public static final MediaType2 VIDEO = MediaType2.VIDEO;

    private MediaType() {
    }
}
