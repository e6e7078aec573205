package app.media.source;

import android.net.Uri;

/**
 * The media table the repository reads: the vendor media provider's view of images and videos
 * (content://secmedia/media), which has the extended columns media_id, datetime, burst_group_id,
 * best_image, recording_mode, group_type, captured_original_path, sef_file_type, orientation_tag
 * and is_favorite besides the usual MediaStore ones. The same table takes the app's updates.
 */
public final class ContentSource {
    public static final String AUTHORITY = "secmedia";
    public static final Uri AUTHORITY_URI = Uri.parse("content://secmedia/media");

    /** Log tag of the queries. */
    public final String tag = "ContentSource";

    @Override
    public String toString() {
        return this.tag + "{" + AUTHORITY_URI + "}";
    }
}
