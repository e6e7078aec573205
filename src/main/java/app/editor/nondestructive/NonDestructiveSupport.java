/*
 * Holds the one utility instance and the parsed content URI that the nondestructive classes share,
 * both set up once when the class loads.
 */
package app.editor.nondestructive;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public abstract class NonDestructiveSupport {
    public static final NondestructiveUtils helper = new NondestructiveUtils();
    public static final Uri CONTENT_URI;

    static {
        Uri parse = Uri.parse("content://secmedia/nondestruction");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        CONTENT_URI = parse;
    }
}
