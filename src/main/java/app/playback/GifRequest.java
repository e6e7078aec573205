package app.playback;

/**
 * A request to play an item's animation in the viewer (item: its MediaItem).
 */
public class GifRequest {
    public Object item;

    public GifRequest(Object item) {
        this.item = item;
    }
}
