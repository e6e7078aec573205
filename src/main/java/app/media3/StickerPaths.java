/*
 * Directory names under the app's files directory and the FileProvider authority used for sticker
 * and share files; the authority is built once, at class load, from the package name.
 */
package app.media3;

import android.content.Context;

import app.math.MathUtils;
import app.util2.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class StickerPaths {

    public static final String authority;
    public static final String lassoEditDir = "ticker_lasso_edit";
    public static final String cacheDir = "sticker_cache";

    public static final String copyDir = "sticker_copy";

    /** The temporary sticker files handed to the sticker editor (filesDir/sticker_cache). */
    public static final String tempFileName = cacheDir;

    static {
        // Logger.appContext must be set before this class is first used; otherwise checkNotNull
        // throws and class initialization fails.
        final Context context = Logger.appContext;
        Intrinsics.checkNotNull(context);
        authority = MathUtils.concat(context.getPackageName(), ".fileprovider");
    }
}
