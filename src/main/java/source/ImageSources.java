package source;

import android.net.Uri;

import java.io.File;

/** Builds the source an image loader reads a file from. */
public final class ImageSources {
    private ImageSources() {
    }

    /**
     * The source of the image file at path (a file Uri). info, preview and cached describe how the
     * caller means to show it and do not change the source.
     */
    public static Uri create(String path, Object info, boolean preview, boolean cached) {
        return Uri.fromFile(new File(path));
    }
}
