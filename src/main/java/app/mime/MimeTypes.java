/*
 * Maps lower-case file extensions, without the dot, to the MIME types of the image and video
 * formats handled; callers read the static map by key.
 */
package app.mime;

import java.util.HashMap;
import java.util.Map;

/** MIME types of the image and video file extensions the app handles, by lower-case extension. */
public final class MimeTypes {
    /**
     * Filled once by the static block when the class loads; every key is lower-case, so an
     * extension such as JPG finds nothing and get returns null.
     */
    public static final Map<String, String> byExtension = new HashMap<>();

    static {
        byExtension.put("jpg", "image/jpeg");
        byExtension.put("jpeg", "image/jpeg");
        byExtension.put("png", "image/png");
        byExtension.put("webp", "image/webp");
        byExtension.put("gif", "image/gif");
        byExtension.put("bmp", "image/bmp");
        byExtension.put("heic", "image/heic");
        byExtension.put("heif", "image/heif");
        byExtension.put("dng", "image/x-adobe-dng");
        byExtension.put("mp4", "video/mp4");
        // m4v shares the mp4 type, as jpeg shares the jpg type.
        byExtension.put("m4v", "video/mp4");
        byExtension.put("3gp", "video/3gpp");
        byExtension.put("3g2", "video/3gpp2");
        byExtension.put("mkv", "video/x-matroska");
        byExtension.put("webm", "video/webm");
        byExtension.put("avi", "video/avi");
        byExtension.put("mov", "video/quicktime");
    }

    private MimeTypes() {
    }
}
