/*
 * Static helpers for a media-editing flow: they choose cache and gallery output paths, copy files,
 * EXIF tags and container metadata from an original to an edited copy, hash files, and push the
 * edited item's fields into the media provider. createCacheFilePath and createOutputFilePath hold
 * MiscUtils.lock while they check for, delete or create files, so concurrent path requests do not
 * pick the same name. A typical edit picks an extension and a path first, writes the result
 * elsewhere, then copies EXIF or metadata across and finally scans or updates the provider row.
 * The EXIF readers feed formatExifValue to build the display strings held in CameraInfo and the
 * modified-time text.
 */
package app.assistant.support;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.media.ExifInterface;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.system.ErrnoException;
import android.system.Os;
import android.system.StructStat;
import android.text.TextUtils;
import android.util.Log;

import app.device.AndroidVersion;
import app.device.DeviceVersion;
import app.media4.MetadataWriter;
import app.transcode2.VideoMetadata;
import app.util2.Logger;
import edit.EditType;
import files.FileNameUtils;
import math.MathUtils;
import media.MediaItem;
import regex.PendingList;
import kotlin.text.StringsKt;
import watermark.model.CameraInfo;

import com.samsung.android.sum.core.types.CodecType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.text.CharsKt;
import app.transcode2.BitrateReader;

public final class ImageFileUtils {
    public static ImageFileUtils cachedInstance;

    /**
     * Shared instance used as the owner for log calls in copyExifAttributes.
     */
    public static final ImageFileUtils INSTANCE = new ImageFileUtils();

    /**
     * copyExifAttributes walks the first 37 entries, which is all of them; adding a tag here also
     * means raising that loop bound.
     */
    public static final String[] EXIF_TAGS = {"YResolution", "XResolution", "Model", "Make", "Software", "YCbCrPositioning", "Orientation", "DateTime", "GPSLatitude", "GPSLatitudeRef", "GPSLongitudeRef", "GPSLongitude", "ExifVersion", "ApertureValue", "ExposureProgram", "ColorSpace", "ImageUniqueID", "MaxApertureValue", "BrightnessValue", "DateTimeOriginal", "MeteringMode", "SubSecTimeOriginal", "WhiteBalance", "ExposureMode", "ExposureTime", "Flash", "SubSecTime", "FNumber", "FocalLengthIn35mmFilm", "DigitalZoomRatio", "ShutterSpeedValue", "FocalLength", "ISOSpeedRatings", "OffsetTime", "OffsetTimeOriginal", "SubSecTimeDigitized", "SceneCaptureType"};
    public static final ImageFileUtils secondaryInstance = new ImageFileUtils();

    /**
     * The path is built as filesDir/cacheFolder/baseName_millis.ext under the shared lock, and an
     * empty file is created there before returning, so the path exists for the writer. The flag v
     * picks an image extension: png, webp, heic, heif and gif are kept in lowercase, and anything
     * else becomes jpg, so "IMG.DNG" gives a name ending ".jpg" and "a.PNG" one ending ".png".
     * When v is false the extension is always mp4.
     */
    public static final String createCacheFilePath(Context context, String str, EditType editType, boolean v) {
        try {
            Intrinsics.checkNotNullParameter(str, "originalPath");
            Intrinsics.checkNotNullParameter(editType, "editType");
            File file = new File(str);
            String extension;
            if (v) {
                String extension_ = FileNameUtils.getExtension(file);
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                extension = extension_.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                if (!Intrinsics.areEqual(extension, "png") && !Intrinsics.areEqual(extension, "webp") && !Intrinsics.areEqual(extension, "heic") && !Intrinsics.areEqual(extension, "heif") && !Intrinsics.areEqual(extension, "gif")) {
                    extension = "jpg";
                }
            } else {
                extension = "mp4";
            }
            synchronized (MiscUtils.lock) {
                // Edit types other than rotate, resize and watermark map to an empty folder name,
                // so their cache files go straight into the files directory.
                File file2 = new File(context.getFilesDir(), getCacheFolderName(editType));
                String path = file2.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                if (!new File(path).exists()) {
                    // mkdir makes only the last level, which is enough because the files directory
                    // already exists.
                    new File(path).mkdir();
                }
                String baseName = FileNameUtils.getBaseName(file);
                StringBuilder sb = new StringBuilder();
                sb.append(file2.getPath());
                sb.append("/");
                sb.append(baseName);
                sb.append("_");
                sb.append(System.currentTimeMillis());
                sb.append(".");
                sb.append(extension);
                String sb2 = sb.toString();
                File file3 = new File(sb2);
                // Two calls in the same millisecond for the same name give the same path; the old
                // file is deleted and recreated empty.
                if (file3.exists()) {
                    file3.delete();
                }
                file3.createNewFile();
                return sb2;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The extension is lowercased with the root locale, so "IMG.HEIF" maps to HEIF and a file with
     * no extension, or "x.png", maps to JPEG_QURAM.
     */
    public static final CodecType getCodecType(File file) {
        String extension = FileNameUtils.getExtension(file);
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = extension.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return (Intrinsics.areEqual(lowerCase, "heic") || Intrinsics.areEqual(lowerCase, "heif")) ? CodecType.HEIF : CodecType.JPEG_QURAM;
    }

    /**
     * Picks the extension an encoded image is saved with, given its width i and height i2. A heic
     * or heif source only stays HEIF when DeviceVersion reports U_MR5 ready and both sides exceed
     * 512 pixels; otherwise it becomes jpg. For example, 4000x3000 on a ready device gives "heic",
     * while 512x800 gives "jpg" because a side equal to 512 fails the test. Any other extension is
     * returned lowercased unchanged.
     */
    public static final String getEffectiveExtension(File file, int i, int i2) {
        String result;
        Locale locale = Locale.ROOT;
        String extension = FileNameUtils.getExtension(file);
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = extension.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if ((Intrinsics.areEqual(lowerCase, "heic") || Intrinsics.areEqual(lowerCase, "heif")) && (!DeviceVersion.isReady(AndroidVersion.U_MR5) || i <= 512 || i2 <= 512)) {
            result = "jpg";
        } else {
            String extension2 = FileNameUtils.getExtension(file);
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            result = extension2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
        }
        return result;
    }

    /**
     * With z (overwrite) the original directory and base name are kept and only the extension is
     * swapped, and no existence check or file creation happens. Otherwise the result goes into the
     * DCIM output folder under the original base name, with "(1)", "(2)" and so on appended until
     * the name is free: if IMG.jpg exists, the first free path might be IMG(1).jpg. z2 selects an
     * image extension by the same rule as createCacheFilePath, and z3 creates the chosen file
     * empty so a later caller cannot take the same name.
     */
    public static final String createOutputFilePath(String str, boolean z, boolean z2, boolean z3) {
        try {
            Intrinsics.checkNotNullParameter(str, "originalPath");
            synchronized (MiscUtils.lock) {
                File file = new File(str);
                String extension;
                if (z2) {
                    String extension_ = FileNameUtils.getExtension(file);
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    extension = extension_.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                    if (!Intrinsics.areEqual(extension, "png") && !Intrinsics.areEqual(extension, "webp") && !Intrinsics.areEqual(extension, "heic") && !Intrinsics.areEqual(extension, "heif") && !Intrinsics.areEqual(extension, "gif")) {
                        extension = "jpg";
                    }
                } else {
                    extension = "mp4";
                }
                // The output folder is created even when overwriting, and mkdir makes only the
                // final level.
                if (!new File("/storage/emulated/0/DCIM/GalleryAssistant/").exists()) {
                    new File("/storage/emulated/0/DCIM/GalleryAssistant/").mkdir();
                }
                String basePath;
                if (z) {
                    // Keep the original location, only the extension may change
                    int lastDot = StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false);
                    // A dot before the last separator belongs to a directory, so "/a/b.c/IMG" is
                    // kept whole rather than cut at "b".
                    basePath = lastDot > str.lastIndexOf(File.separator) ? str.substring(0, lastDot) : str;
                    Intrinsics.checkNotNullExpressionValue(basePath, "substring(...)");
                } else {
                    basePath = "/storage/emulated/0/DCIM/GalleryAssistant/".concat(FileNameUtils.getBaseName(file));
                }
                String path = basePath + "." + extension;
                if (!z) {
                    int i = 1;
                    // Each probe reads the disk; the lock keeps another thread from creating the
                    // same name between this loop and the createNewFile below.
                    while (new File(path).exists()) {
                        path = basePath + "(" + i + ")." + extension;
                        i++;
                    }
                    if (z3) {
                        new File(path).createNewFile();
                    }
                }
                return path;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The gallery path a result is saved to (createOutputFilePath: originalPath, overwrite the
     * original, isImage, reserve the new file).
     */
    public static final String createGalleryFilePath(String originalPath, boolean overwrite, boolean isImage, boolean reserve) {
        return createOutputFilePath(originalPath, overwrite, isImage, reserve);
    }

    /** The codec a picture file is encoded with (getCodecType: HEIF for heic/heif, JPEG otherwise). */
    public static final CodecType getImageFormat(File file) {
        return getCodecType(file);
    }

    /**
     * Returns the text after the last dot, or "" for null, empty, dotless paths and dots that sit
     * in a directory name. Examples: "x/photo.tar.gz" gives "gz", "x/name." gives "", "a.b/file"
     * gives "" because the dot comes before the separator. The case is kept as written.
     */
    public static final String getExtensionFromPath(String str) {
        String substring = "";
        if (str != null && str.length() != 0) {
            String separator = File.separator;
            Intrinsics.checkNotNullExpressionValue(separator, "separator");
            int lastSeparator = StringsKt.lastIndexOf(str, separator, StringsKt.getLastIndex(str), false);
            int lastDot = StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false);
            if (lastDot >= 0 && lastDot >= lastSeparator) {
                substring = str.substring(lastDot + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            }
        }
        return substring;
    }

    /**
     * Writes the edited item's fields into the provider row whose _data equals str and returns
     * true only when at least one row changed. With z the row gets the original file hash (when
     * not null) and the source timestamp as date_added; without z it gets the burst group id when
     * it is non-zero. Width and height are written only when both are positive, and datetaken and
     * date_restored both take the item's dateTaken.
     */
    public static final boolean updateMediaResolver(int i, int i2, Context context, EditType editType, String str, String str2, MediaItem mediaItem, boolean z) {
        ContentValues contentValues;
        Bundle bundle;
        Logger.info(AnalyticsInit.holder, "MediaScannerUtils", "updateNewDataInResolver: oldPath: " + Logger.display(mediaItem.filePath) + ", newId: " + Logger.display(str));
        // A rotate edit stores orientation 0, matching copyExifAttributes, which writes "1"
        // (normal) into the EXIF Orientation tag for rotated files.
        int i3 = editType == EditType.ROTATE ? 0 : mediaItem.orientation;
        boolean z2 = true;
        if (z) {
            contentValues = new ContentValues();
            if (str2 != null) {
                contentValues.put("original_file_hash", str2);
            }
            contentValues.put("date_added", Long.valueOf(mediaItem.timestamp));
        } else {
            ContentValues contentValues2 = new ContentValues();
            int i4 = mediaItem.burstIndex;
            if (i4 != 0) {
                contentValues2.put("burst_group_id", Integer.valueOf(i4));
            }
            contentValues = contentValues2;
        }
        if (i > 0 && i2 > 0) {
            contentValues.put("width", Integer.valueOf(i));
            contentValues.put("height", Integer.valueOf(i2));
        }
        long j = mediaItem.dateTaken;
        contentValues.put("datetaken", Long.valueOf(j));
        contentValues.put("date_restored", Long.valueOf(j));
        contentValues.put("orientation", Integer.valueOf(i3));
        bundle = new Bundle();
        bundle.putString("android:query-arg-sql-selection", "_data = ?");
        bundle.putStringArray("android:query-arg-sql-selection-args", new String[]{str});
        // Match-pending 1 lets the update also reach rows still marked pending, such as a file
        // that was just written.
        bundle.putInt("android:query-arg-match-pending", 1);
        int update = context.getContentResolver().update(Uri.parse("content://secmedia/media"), contentValues, bundle);
        Logger.info(AnalyticsInit.holder, "MediaScannerUtils", "ContentResolver.update - res: " + update);
        return update > 0 ? z2 : false;
    }

    /**
     * Each byte becomes two lowercase hex digits: adding 256 to the unsigned value forces three
     * digits, and the leading "1" is dropped. For b = -1, 255 + 256 = 511 = 0x1ff gives "ff"; for
     * b = 5, 261 = 0x105 gives "05". An empty array gives "".
     */
    public static final String toHexString(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            CharsKt.checkRadix(16);
            String toString = Integer.toString((b & 255) + 256, 16);
            Intrinsics.checkNotNullExpressionValue(toString, "toString(...)");
            String substring = toString.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            sb.append(substring);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Streams the whole file through SHA-256 in 256 KiB reads and returns the 64-character hex
     * digest. A missing file or read error prints the stack trace and returns null instead of
     * throwing, so callers must handle null.
     */
    public static final String sha256Hash(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream = new FileInputStream(str);
            Throwable th = null;
            try {
                byte[] bArr = new byte[262144];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    messageDigest.update(bArr, 0, read);
                }
                byte[] digest = messageDigest.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                String hex = toHexString(digest);
                return hex;
            } catch (final Throwable namely) {
                th = namely;
                throw namely;
            } finally {
                // closeFinally closes the stream and, when an exception is already in flight,
                // keeps it as the primary one.
                CloseableKt.closeFinally(fileInputStream, th);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        return null;
    }

    /**
     * Adds the status bar and navigation bar heights, read from the platform dimension resources,
     * to the display metrics height. A resource that is not defined counts as 0, so on a
     * 2000-pixel display with an 80-pixel status bar and no navigation bar resource the result is
     * 2080.
     */
    public static final int getScreenHeightWithBars(Context context) {
        int i;
        int i2 = context.getResources().getDisplayMetrics().heightPixels;
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
        int i3 = i2 + dimensionPixelSize;
        Resources resources2 = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier2 > 0) {
            Resources resources3 = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
            i = resources3.getDimensionPixelSize(identifier2);
        } else {
            i = 0;
        }
        return i3 + i;
    }

    public static final String getCacheFolderName(EditType editType) {
        switch (editType) {
            case ROTATE:
                return "rotate cache";
            case RESIZE:
                return "resize cache";
            case WATERMARK:
                return "watermark cache";
            default:
                return "";
        }
    }

    /**
     * Same naming as createCacheFilePath with a fixed mp4 extension, but it takes no lock and
     * creates no file, so only the directory is guaranteed to exist. It requires Logger.appContext
     * to be set before the call.
     */
    public static final String createVideoCachePath(String str, EditType editType) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        Intrinsics.checkNotNullParameter(editType, "editType");
        Context context = Logger.appContext;
        Intrinsics.checkNotNull(context);
        File file = new File(context.getFilesDir(), getCacheFolderName(editType));
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        if (!new File(path).exists()) {
            new File(path).mkdir();
        }
        String baseName = FileNameUtils.getBaseName(new File(str));
        StringBuilder sb = new StringBuilder();
        sb.append(file.getPath());
        sb.append("/");
        sb.append(baseName);
        sb.append("_");
        sb.append(System.currentTimeMillis());
        sb.append(".");
        sb.append("mp4");
        return sb.toString();
    }

    /**
     * Copies each listed tag from file str to file str2 and saves str2 once at the end. A read or
     * save IOException is only logged, so the destination may keep its earlier tags.
     */
    public static final void copyExifAttributes(String str, String str2, EditType editType, boolean z) {
        Intrinsics.checkNotNullParameter(str, "from");
        Intrinsics.checkNotNullParameter(str2, "to");
        Intrinsics.checkNotNullParameter(editType, "editType");
        ImageFileUtils imageFileUtils = INSTANCE;
        try {
            ExifInterface exifInterface = new ExifInterface(str);
            ExifInterface exifInterface2 = new ExifInterface(str2);
            String[] strArr = EXIF_TAGS;
            for (int i = 0; i < 37; i++) {
                String str3 = strArr[i];
                // After a rotate the pixels already carry the turn, so the copy is marked as
                // normal orientation rather than inheriting the source's.
                if (editType == EditType.ROTATE && Intrinsics.areEqual(str3, "Orientation")) {
                    exifInterface2.setAttribute(str3, "1");
                } else if (Intrinsics.areEqual(str3, "Make") && (z || Intrinsics.areEqual("SAMSUNG", exifInterface.getAttribute("Make")))) {
                    Logger.debug(imageFileUtils, "ExifUtils", "maker Tag: " + exifInterface.getAttribute("Make"));
                    if (StringsKt.contains(String.valueOf(exifInterface.getAttribute("Make")), "samsung", true)) {
                        exifInterface2.setAttribute("Make", "SAMSUNG");
                    }
                } else {
                    exifInterface2.setAttribute(str3, exifInterface.getAttribute(str3));
                }
            }
            exifInterface2.saveAttributes();
        } catch (IOException e) {
            Log.e("ExifUtils", e.toString());
        }
    }

    /**
     * Whether the destination is HEIF is decided from the destination's extension, not the
     * source's. When MetadataWriter.open returns null for the source, nothing is prepared or
     * written and the call does nothing.
     */
    public static final void copyMetadata(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "from");
        Intrinsics.checkNotNullParameter(str2, "to");
        Locale locale = Locale.ROOT;
        String extension = FileNameUtils.getExtension(new File(str2));
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = extension.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean z = Intrinsics.areEqual(lowerCase, "heic") || Intrinsics.areEqual(lowerCase, "heif");
        MetadataWriter metadataWriterOpen = new MetadataWriter().open(str);
        if (metadataWriterOpen != null) {
            metadataWriterOpen.prepare(str2);
        }
        if (metadataWriterOpen != null) {
            metadataWriterOpen.write(str2, z);
        }
    }

    /**
     * Copies through file channels and returns true once the transfer loop ends; a missing source
     * or unopenable destination returns false. On any other IOException it logs the owner, group
     * and mode of both files, deletes the destination and returns false.
     */
    public final boolean copyFile(File file, File file2) {
        StructStat structStat;
        StructStat structStat2;
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The destination's existence and size are read before opening it, as the truncate check
        // below needs the old length.
        boolean zExists = file2.exists();
        long length = file2.length();
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            Throwable th = null;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                Throwable th2 = null;
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    FileChannel channel2 = fileOutputStream.getChannel();
                    long size = channel.size();
                    long j = 0;
                    ImageFileUtils imageFileUtils = MiscUtils.primaryHolder;
                    while (j < size) {
                        // transferTo may move fewer bytes than asked, so the loop keeps going from
                        // the new position until size bytes are copied.
                        long transferTo = channel.transferTo(j, size - j, channel2);
                        j += transferTo;
                        if (j < size) {
                            Logger.debug(imageFileUtils, "FileUtils", "copy#transferTo remained " + (size - j) + " " + transferTo + " " + j);
                        }
                    }
                    // Drop leftover bytes when overwriting a longer existing file
                    if (zExists && j < length) {
                        Logger.debug(imageFileUtils, "FileUtils", "copy#truncate " + j + " " + length);
                        channel2.truncate(j);
                    }
                    // z only feeds the log line; the method's result does not depend on it.
                    boolean z = size == j;
                    Logger.debug(imageFileUtils, "FileUtils", "copy {" + z + "," + size + "," + j + "} +" + (System.currentTimeMillis() - jCurrentTimeMillis));
                } catch (Throwable th3) {
                    th2 = th3;
                    throw th3;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, th2);
                }
            } catch (Throwable th4) {
                th = th4;
                throw th4;
            } finally {
                CloseableKt.closeFinally(fileInputStream, th);
            }
            return true;
        } catch (FileNotFoundException e) {
            Logger.error(this, "FileUtils", "copy failed. e=" + e.getMessage());
            return false;
        } catch (IOException e2) {
            Logger.error(this, "FileUtils", "copy failed. src=" + file.getAbsolutePath() + ", dst=" + file2.getAbsolutePath());
            try {
                structStat = Os.stat(file.getAbsolutePath());
                structStat2 = Os.stat(file2.getAbsolutePath());
            } catch (ErrnoException e3) {
                Logger.error(this, "FileUtils", e3.toString());
                structStat = null;
                structStat2 = null;
            }
            if (structStat != null && structStat2 != null) {
                Logger.error(this, "FileUtils", "src : ".concat(String.format("uid: %d, gid: %d, mode: %x", Arrays.copyOf(new Object[]{Integer.valueOf(structStat.st_uid), Integer.valueOf(structStat.st_gid), Integer.valueOf(structStat.st_mode)}, 3))));
                Logger.error(this, "FileUtils", "dst : ".concat(String.format("uid: %d, gid: %d, mode: %x", Arrays.copyOf(new Object[]{Integer.valueOf(structStat2.st_uid), Integer.valueOf(structStat2.st_gid), Integer.valueOf(structStat2.st_mode)}, 3))));
            }
            e2.printStackTrace();
            file2.delete();
            return false;
        }
    }

    /**
     * The directory is returned even when mkdirs fails; the failure is only logged, so callers
     * must not assume it exists.
     */
    public final File getPhotoEditorDir() {
        File file = new File("/data/sec/photoeditor/");
        if (!file.exists() && !file.mkdirs()) {
            Logger.warn(this, "file not make");
        }
        return file;
    }

    /**
     * Creates only the single child level under file; a missing parent makes mkdir fail, which is
     * logged and the File is still returned.
     */
    public final File getOrCreateDirectory(File file, String str) {
        Intrinsics.checkNotNullParameter(str, "director");
        File file2 = new File(file, str);
        if (!file2.exists() && !file2.mkdir()) {
            Logger.error(this, "FileUtils", "Unable to create file");
        }
        return file2;
    }

    /**
     * For a directory, deletes each direct entry and then the directory itself; a nested directory
     * that is not empty fails to delete, which leaves the parent non-empty as well. The per-entry
     * results are only logged. The return value is true only if path still existed and its final
     * delete succeeded, so a path that does not exist gives false.
     */
    public final boolean deleteRecursively(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        File file = new File(str);
        boolean z = true;
        if (file.isDirectory()) {
            String[] strArrList = null;
            if (file.isDirectory()) {
                strArrList = file.list();
            }
            if (strArrList != null) {
                Iterator iterator = ArrayIteratorKt.iterator(strArrList);
                z = true;
                while (iterator.hasNext()) {
                    String str2 = (String) iterator.next();
                    Intrinsics.checkNotNull(str2);
                    z &= new File(file, str2).delete();
                }
            }
            Logger.debug(this, "FileUtils", "deleteDirectoryFiles [" + z + "]");
        }
        return file.exists() && file.delete();
    }

    /**
     * Builds CameraInfo in the order ISO, 35 mm focal length, exposure bias, f-number, exposure
     * time, each formatted by formatExifValue. Missing integer and double tags are read as 0,
     * which formatExifValue turns into "". An unreadable file throws its IOException unchecked.
     */
    public final CameraInfo readExposureInfo(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "path");
            ExifInterface exifInterface = new ExifInterface(str);
            String attribute = exifInterface.getAttribute("ISOSpeedRatings");
            return new CameraInfo(formatExifValue(attribute, "ISOSpeedRatings"), formatExifValue(String.valueOf(exifInterface.getAttributeInt("FocalLengthIn35mmFilm", 0)), "FocalLengthIn35mmFilm"), formatExifValue(String.valueOf(exifInterface.getAttributeDouble("ExposureBiasValue", 0.0d)), "ExposureBiasValue"), formatExifValue(exifInterface.getAttribute("FNumber"), "FNumber"), formatExifValue(exifInterface.getAttribute("ExposureTime"), "ExposureTime"));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Hashes a block taken from the middle of large files instead of the whole content
    public final String computePartialHash(String str) {
        Intrinsics.checkNotNullParameter(str, "filepath");
        long length = new File(str).length();
        // For a file of length L above LARGE_SIZE_LIMIT, reading starts at L/2 minus
        // MEDIUM_SIZE_LIMIT; smaller files are hashed from offset 0.
        long j = length / 2;
        int i2 = MiscUtils.MEDIUM_SIZE_LIMIT;
        try {
            long j2 = j - i2;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Intrinsics.checkNotNullExpressionValue(messageDigest, "getInstance(...)");
            FileInputStream fileInputStream = new FileInputStream(str);
            Throwable th = null;
            try {
                int i3 = MiscUtils.LARGE_SIZE_LIMIT;
                if (length > i3) {
                    long jSkip = fileInputStream.skip(j2);
                    // A short skip would hash the wrong region, so the method gives up and returns
                    // null rather than produce a hash that does not match other calls.
                    if (j2 != jSkip) {
                        ImageFileUtils imageFileUtils = MiscUtils.secondaryHolder;
                        StringBuilder sb = new StringBuilder("Mismatch: skipped expected: ");
                        sb.append(j2);
                        sb.append(", actual: ");
                        sb.append(jSkip);
                        Logger.info(imageFileUtils, "HashUtils", sb.toString());
                        return null;
                    }
                }
                byte[] bArr = new byte[i3];
                int i4 = MiscUtils.SMALL_SIZE_LIMIT;
                byte[] bArr2 = new byte[i4];
                int i5 = 0;
                // Reads in SMALL_SIZE_LIMIT chunks until LARGE_SIZE_LIMIT bytes are filled, the
                // file length is reached or the stream ends, and then hashes only the i5 bytes
                // actually read.
                while (i5 < i3 && i5 < length) {
                    int i6 = fileInputStream.read(bArr, i5, i4);
                    if (i6 < 0) {
                        break;
                    }
                    i5 += i6;
                }
                messageDigest.update(bArr, 0, i5);
                byte[] digest = messageDigest.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                return toHexString(digest);
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            } finally {
                CloseableKt.closeFinally(fileInputStream, th);
            }
        } catch (NoSuchAlgorithmException e) {
            Logger.error(this, "HashUtils", "NoSuchAlgorithmException: " + e.getMessage());
            return null;
        } catch (IOException e2) {
            Logger.error(this, "HashUtils", "IOException: " + e2.getMessage());
            return null;
        } catch (OutOfMemoryError e3) {
            Logger.error(this, "HashUtils", "OutOfMemoryError: " + e3.getMessage());
            return null;
        }
    }

    /**
     * Turns a raw EXIF value into display text for one tag name in str2; an empty or null value
     * and any unknown tag name give "". Examples: ISO "100" gives "ISO 100", focal length "26"
     * gives "26mm" and "0" gives "", f-number "1.8" gives "F1.8". Non-numeric focal length or bias
     * values throw NumberFormatException, while bad exposure times are caught and give "".
     */
    public final String formatExifValue(String str, String str2) {
        CharSequence objOf;
        String strValueOf;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String str3 = null;
        switch (str2) {
            case "ISOSpeedRatings":
                objOf = MathUtils.concat("ISO ", str);
                break;
            case "FocalLengthIn35mmFilm":
                Intrinsics.checkNotNull(str);
                if (Integer.parseInt(str) != 0) {
                    objOf = str.concat("mm");
                    break;
                }
                return "";
            case "FNumber":
                objOf = MathUtils.concat("F", str);
                break;
            case "ExposureTime":
                Intrinsics.checkNotNull(str);
                if (!TextUtils.isEmpty(str)) {
                    try {
                        double dParseDouble;
                        // A fraction such as "1/250" is read as numerator divided by denominator,
                        // giving 0.004; a plain decimal is parsed directly.
                        if (StringsKt.contains(str, "/", false)) {
                            String[] parts = (String[]) new PendingList("/").split(str, 2).toArray(new String[0]);
                            dParseDouble = Double.parseDouble(parts[0]) / Double.parseDouble(parts[1]);
                        } else {
                            dParseDouble = Double.parseDouble(str);
                        }
                        if (dParseDouble < 1.0d) {
                            // Under one second the speed is shown as a reciprocal rounded to the
                            // nearest whole: 0.004 gives 1/0.004 + 0.5 = 250.5, so "1/250s". A
                            // value of 0 keeps j at 0, and no text is produced.
                            long j = dParseDouble == 0.0d ? 0L : (long) ((1 / dParseDouble) + 0.5f);
                            // Round to the usual shutter speed steps
                            if (j == 59) {
                                j = 60;
                            } else if (j == 91) {
                                j = 90;
                            } else if (j == 179) {
                                j = 180;
                            } else if (j == 345) {
                                j = 350;
                            } else if (j == 769) {
                                j = 750;
                            } else if (j == 1429) {
                                j = 1500;
                            }
                            if (j != 0) {
                                str = String.format(Locale.getDefault(), "1/%ds", Arrays.copyOf(new Object[]{Long.valueOf(j)}, 1));
                                str3 = str;
                            }
                        } else {
                            // At one second or more the whole seconds are shown with a '' mark
                            // plus a 1/n fraction for the remainder. "2.5" gives j2 = 2 and j3 =
                            // 2, so "2'' 1/2s". A remainder close to a full second, such as
                            // "1.999", rounds j3 to 1 and carries into the seconds, giving "2''".
                            // "1.0" has no remainder, so d stays 0 and only "1''" is printed.
                            long j2 = (long) dParseDouble;
                            double d2 = dParseDouble - j2;
                            long j3 = (long) ((1 / d2) + 0.5f);
                            double d = 0.0d;
                            if (j3 == 1) {
                                j2++;
                            } else {
                                d = d2;
                            }
                            String str4 = j2 + "''";
                            if (d > 1.0E-4d) {
                                str4 = str4 + String.format(Locale.getDefault(), " %d/%ds", Arrays.copyOf(new Object[]{Integer.valueOf(1), Long.valueOf(j3)}, 2));
                            }
                            str3 = str4;
                        }
                    } catch (NumberFormatException unused) {
                        Logger.trace(this, "toReciprocal failed ".concat(str));
                    }
                }
                return str3 != null ? str3 : "";
            case "ExposureBiasValue":
                Intrinsics.checkNotNull(str);
                // A zero bias gives "", so no bias is shown; otherwise one decimal in the default
                // locale with "ev", e.g. "-0.67" gives "-0.7ev".
                if (Double.parseDouble(str) == 0.0d) {
                    return "";
                }
                strValueOf = String.valueOf(Double.parseDouble(str));
                Locale locale = Locale.getDefault();
                Object[] objArr = new Object[1];
                objArr[0] = Double.valueOf(Double.parseDouble(strValueOf));
                String str5 = String.format(locale, "%.1f", Arrays.copyOf(objArr, 1));
                Intrinsics.checkNotNullExpressionValue(str5, "format(...)");
                objOf = str5.concat("ev");
                break;
            default:
                return "";
        }
        return objOf.toString();
    }

    /**
     * Formats epoch milliseconds in UTC with the pattern dd/MM/yyyy HH:mm using US digits. Any
     * exception is logged and null is returned.
     */
    public final String formatModifiedTime(long j) {
        try {
            Instant instantOfEpochMilli = Instant.ofEpochMilli(j);
            Intrinsics.checkNotNullExpressionValue(instantOfEpochMilli, "ofEpochMilli(...)");
            Instant instant = instantOfEpochMilli;
            ZoneOffset zoneOffsetUTC = ZoneOffset.UTC;
            Intrinsics.checkNotNullExpressionValue(zoneOffsetUTC, "UTC");
            LocalDateTime localDateTime = instant.atZone(zoneOffsetUTC).toLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
            DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale.US);
            Intrinsics.checkNotNullExpressionValue(dateTimeFormatterOfPattern, "ofPattern(...)");
            return localDateTime.format(dateTimeFormatterOfPattern);
        } catch (Exception e) {
            Logger.logError(this, "get date time modified error ".concat(e.toString()));
            return null;
        }
    }

    /**
     * Prefers the EXIF DateTime tag, reformatting it from yyyy:MM:dd HH:mm:ss to dd/MM/yyyy HH:mm
     * with no zone change. When the tag is missing it falls back to formatModifiedTime(j), which
     * works in UTC. When the tag is present but does not match the pattern, the raw tag text is
     * returned unchanged; an unreadable file throws its IOException unchecked.
     */
    public final String getTimeModified(String str, long j) {
        try {
            Intrinsics.checkNotNullParameter(str, "path");
            String attribute = new ExifInterface(str).getAttribute("DateTime");
            if (attribute == null) {
                try {
                    return formatModifiedTime(j);
                } catch (Exception e) {
                    Logger.logError(this, "get date time modified error ".concat(e.toString()));
                    return null;
                }
            }
            try {
                LocalDateTime localDateTime = LocalDateTime.parse(attribute, DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss"));
                DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
                Logger.trace(this, "getTimeModified " + attribute + " | " + localDateTime.format(dateTimeFormatterOfPattern));
                String str2 = localDateTime.format(dateTimeFormatterOfPattern);
                Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
                return str2;
            } catch (Exception e2) {
                Logger.logError(this, "get date time modified error ".concat(e2.toString()));
                return attribute;
            }
        } catch (IOException e3) {
            throw sneakyThrow(e3);
        }
    }

    /**
     * Reads frame rate, width, height and mime type from the first track whose mime starts with
     * "video/", and the bitrate from BitrateReader for the whole path. With no video track, or on
     * any error, the numbers stay 0 and mime stays null, and an object is still returned. The
     * extractor is released in every case.
     */
    public final VideoMetadata extractVideoMetadata(String str) {
        Intrinsics.checkNotNullParameter(str, "videoPath");
        MediaExtractor mediaExtractor = new MediaExtractor();
        int frameRate = 0;
        int bitRate = 0;
        int width = 0;
        int height = 0;
        String mime = null;
        try {
            mediaExtractor.setDataSource(str);
            int trackCount = mediaExtractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                String string = trackFormat.getString("mime");
                if (string != null && StringsKt.startsWith(string, "video/", false)) {
                    mediaExtractor.selectTrack(i);
                    frameRate = trackFormat.getInteger("frame-rate", 0);
                    bitRate = BitrateReader.getBitrate(str);
                    width = trackFormat.getInteger("width", 0);
                    height = trackFormat.getInteger("height", 0);
                    mime = string;
                    break;
                }
            }
        } catch (Exception e) {
            Logger.error(this, "VideoMetadata", "Error extracting metadata: " + e.getMessage());
        } finally {
            mediaExtractor.release();
        }
        return new VideoMetadata(frameRate, bitRate, width, height, mime);
    }

    /** Whether the device has the UniImgp library the EXIF-keeping HEIF encode needs. */
    public final boolean isUniImgpSupported() {
        return hasUniImpgLibrary();
    }

    /**
     * Looks for the native library file first under the system lib directory and then under lib64;
     * finding either returns true. Any exception while checking is logged and treated as not
     * present.
     */
    public final boolean hasUniImpgLibrary() {
        try {
            String absolutePath = Environment.getRootDirectory().getAbsolutePath();
            String str = absolutePath + "/lib/libsume_jni.media.samsung.so";
            if (TextUtils.isEmpty(str) || !new File(str).exists()) {
                String str2 = absolutePath + "/lib64/libsume_jni.media.samsung.so";
                if (TextUtils.isEmpty(str2)) {
                    return false;
                }
                if (!new File(str2).exists()) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            Logger.error(this, "FileUtils", "check support UniImpg lib failed e=" + e);
            return false;
        }
    }

    /**
     * A missing file is logged and nothing is scanned. Otherwise MediaScanClient is started with
     * an ImageScanListener that carries the same eight values, in the same order, as
     * updateMediaResolver takes; exceptions from that setup are only printed.
     */
    public final void scanFileToMediaStore(int i, int i2, Context context, EditType editType, String str, String str2, MediaItem mediaItem, boolean z) {
        Intrinsics.checkNotNullParameter(str, "pathToScan");
        Intrinsics.checkNotNullParameter(editType, "mType");
        if (!new File(str).exists()) {
            Logger.error(this, "MediaScannerUtils", "File not found");
            return;
        }
        try {
            new MediaScanClient(context, str, new ImageScanListener(i, i2, context, editType, str, str2, mediaItem, z));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original checked exception propagates
        // unchanged; the RuntimeException return type lets callers write "throw sneakyThrow(e)"
        // where a value or throw is required.
        throw (T) thrown;
    }

    /** The file type of a path for c2pa: its extension without the dot ("jpg"), "" when none. */
    public static String getFileExtension(String path) {
        return getExtensionFromPath(path);
    }
}
