package app.tiles;

/**
 * Size state of the image a photo view shows, for the tiled viewer: the image's key and its
 * decoded size (imageInfo). NONE is the state of a view that shows no image.
 */
public class ScaleState {
    public static final ScaleState NONE = new ScaleState(null);

    public final String imageKey;
    public final ImageInfo imageInfo = new ImageInfo();

    public ScaleState(String imageKey) {
        this.imageKey = imageKey;
        this.imageInfo.path = imageKey;
    }

    /**
     * True when width x height differs from the known size (or force is set and a size is given),
     * i.e. when the layout must be refreshed for the new size. The caller stores the new size.
     */
    public boolean updateSize(int width, int height, boolean force) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        return force || this.imageInfo.width != width || this.imageInfo.height != height;
    }
}
