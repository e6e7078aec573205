/*
 * Takes the extension from a media item's path, lowercases it, and matches it against MediaType2's
 * MIME map, returning the first hit or null. findByExtension matches against the map's MIME-string
 * keys, and findByMimeType matches against the enum constant names. Both use substring
 * containment, so HashMap iteration order decides which entry wins when several match.
 */
package app.mime;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import media.MediaItem;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

// Looks up a MediaType2 from the extension of a media item's path
public final class MimeTypeUtilKt {
    public static String extension(String path) {
        if (path != null) {
            // The greedy pattern strips everything up to the last dot, so "a/b.clip.MP4" gives
            // "MP4". A path with no dot comes back unchanged, and a path ending in a dot gives an
            // empty string.
            Pattern compile = Pattern.compile("^.*\\.");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String replaceAll = compile.matcher(path).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            return replaceAll;
        }
        return "";
    }

    public static MediaType2 findByMimeType(MediaItem item) {
        String asString = extension(item.filePath);
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String suffix = asString.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(suffix, "toLowerCase(...)");

        for (Map.Entry entry : (Set<Map.Entry>) MediaType2.getMimeTypeMap().entrySet()) {
            String key = (String) entry.getKey();
            MediaType2 value = (MediaType2) entry.getValue();
            String asString1 = value.toString();
            Locale locale1 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale1, "getDefault(...)");
            String asString2 = asString1.toLowerCase(locale1);
            Intrinsics.checkNotNullExpressionValue(asString2, "toLowerCase(...)");
            // An empty suffix never matches. The suffix "jpg" finds the constant name of JPG,
            // while "jpeg" is contained in no constant name and returns null.
            if (!suffix.isEmpty() && StringsKt.contains(asString2, suffix, false)) {
                return value;
            }
        }
        return null;
    }

    public static MediaType2 findByExtension(MediaItem item) {
        String asString = extension(item.filePath);
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String suffix = asString.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(suffix, "toLowerCase(...)");

        for (Map.Entry entry : (Set<Map.Entry>) MediaType2.getMimeTypeMap().entrySet()) {
            String key = (String) entry.getKey();
            MediaType2 value = (MediaType2) entry.getValue();
            // This is a substring test on the MIME keys: "mp4" matches video/mp4. A short suffix
            // such as "p" matches many keys, and the first one in iteration order wins.
            if (!suffix.isEmpty() && StringsKt.contains(key, suffix, false)) {
                return value;
            }
        }
        return null;
    }
}
