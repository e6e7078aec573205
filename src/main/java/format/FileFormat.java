package format;

import java.util.HashMap;

/**
 * Image file formats, found by mime type or by lower-case file extension.
 */
public enum FileFormat {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    WEBP("image/webp", "webp"),
    BMP("image/bmp", "bmp"),
    HEIF("image/heif", "heif"),
    HEIC("image/heic", "heic"),
    DNG("image/x-adobe-dng", "dng"),
    ETC("");

    public final String mimeType;
    public final String[] extensions;

    private static final HashMap<String, FileFormat> LOOKUP = new HashMap<>();

    static {
        for (FileFormat format : values()) {
            if (format == ETC) {
                continue;
            }
            LOOKUP.put(format.mimeType, format);
            for (String extension : format.extensions) {
                LOOKUP.put(extension, format);
            }
        }
    }

    FileFormat(String mimeType, String... extensions) {
        this.mimeType = mimeType;
        this.extensions = extensions;
    }

    /** Mime types and lower-case extensions (without the dot) to formats. */
    public static HashMap getLookupMap() {
        return LOOKUP;
    }
}
