/*
 * A fixed, read-only set of container mime types the transcoder reads. Lookups are exact and
 * case-sensitive.
 */
package transcode.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Container formats the transcoder reads. */
public final class SupportedFormats {
    public static final Set<String> VIDEO_FORMATS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "video/mp4", "video/3gpp", "video/3gpp2", "video/quicktime", "video/x-matroska", "video/webm")));

    private SupportedFormats() {
    }
}
