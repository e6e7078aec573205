package app.media;

/** What the viewer needs to know of a media file: its path. */
public final class MediaInfo {
    public final String filePath;

    public MediaInfo(String filePath) {
        this.filePath = filePath;
    }
}
