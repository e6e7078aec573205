/*
 * Saves bitmaps as PNG files in app storage and turns them into content URIs that another package
 * may open. It also checks for an installed package at a minimum version. saveBitmapForShare
 * chains saveBitmapToFile into getShareUri, using the directory name and FileProvider authority
 * from StickerPaths.
 */
package app.media3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.util2.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShareUtils {
    public static final BitmapComparator fileSaver = new BitmapComparator();
    public static final PickerLauncher typeInfo = PickerLauncher.INSTANCE;

    /**
     * Returns the written file, or null if anything along the way throws (directory, name search,
     * create, compress). str names an optional subdirectory and str2 the base file name without
     * extension.
     */
    public static File saveBitmapToFile(File file, String str, String str2, Bitmap bitmap) {
        Object result;
        try {
            if (str != null) {
                file = new File(file, str);
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            // Appends _1, _2, ... until the file name is free
            String fileName = str2.concat(".png");
            // With photo.png and photo_1.png present, the loop tries photo_1.png, then
            // photo_2.png, and writes that one.
            int i = 1;
            while (new File(file, fileName).exists()) {
                fileName = str2 + "_" + i + ".png";
                i++;
            }
            File outFile = new File(file, fileName);
            result = outFile;
            outFile.createNewFile();
            OutputStream stream = new FileOutputStream(outFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } catch (Throwable e) {
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            CloseableKt.closeFinally(stream, null);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (File) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * False when the package is absent or its versionCode is below the minimum. Logger.appContext
     * must be set, or checkNotNull throws, and that error is not caught here.
     */
    public static boolean isVocInstalled() {
        try {
            Context context = Logger.appContext;
            Intrinsics.checkNotNull(context);
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.samsung.android.voc", 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            return packageInfo.versionCode >= 183501000;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Returns null when saving fails. The file goes to filesDir/lassoEditDir, which the
     * FileProvider authority must expose for getUriForFile to succeed.
     */
    public static Uri saveBitmapForShare(Context context, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        File filesDir = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        File fileSaveBitmapToFile = saveBitmapToFile(filesDir, StickerPaths.lassoEditDir, str, bitmap);
        if (fileSaveBitmapToFile == null) {
            return null;
        }
        return getShareUri(context, fileSaveBitmapToFile, "com.sec.android.mimage.photoretouching");
    }

    public static Uri getShareUri(Context context, File file, String str) {
        Uri uriD = FileProvider.getUriForFile(context, StickerPaths.authority, file);
        // Mode 3 is FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION, granted to
        // the package named by str.
        context.grantUriPermission(str, uriD, 3);
        Intrinsics.checkNotNull(uriD);
        return uriD;
    }

    /** Whether the installed Samsung Members app supports the contact-us request (isVocInstalled). */
    public static boolean supportsContactUs() {
        return isVocInstalled();
    }
}
