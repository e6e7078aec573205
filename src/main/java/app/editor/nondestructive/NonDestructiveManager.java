/*
 * Keeps the original of an edited photo or video and records how to find it again. backupOriginal
 * or backupVideoOriginal copies the source into a per-user or per-volume backup folder, inserts a
 * file record keyed by a hash, and returns a (backup path, hash key) pair. The write methods then
 * attach JSON re-edit data, that hash key and watermark info to the edited file through the shared
 * NonDestructiveSupport.helper, so a backup call comes before the re-edit writes that use its
 * pair. getFileSize feeds both backups; dumpJson writes a JSON object to shared storage for
 * inspection.
 */
package app.editor.nondestructive;

import app.base.BaseUseCase;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.assistant.support.ImageFileUtils;
import app.assistant.support.MiscUtils;

import sellabex.ConvertJsonNDEVideoUtils;

import watermark.model.CameraInfo;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkType;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.UserHandle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.media.SemExtendedFormat;

import app.util2.Logger;

import edit.EditType;


import kotlin.text.StringsKt;


import media.MediaItem;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.io.CloseableKt;

public final class NonDestructiveManager {
    /**
     * Holds no state; only the backup methods are instance methods, and the rest are static.
     */
    public static final NonDestructiveManager INSTANCE = new NonDestructiveManager();

    public static void dumpJson(JSONObject jSONObject) {
        // The millisecond timestamp in the name gives each call its own file instead of
        // overwriting an earlier dump.
        String dumpPath = "/storage/emulated/0/DCIM/MetaDump" + System.currentTimeMillis() + ".json";
        try {
            // Below API level 33 the method returns without writing anything.
            if (Build.VERSION.SDK_INT < 33) {
                return;
            }
            // closeFinally closes the writer on both the normal and the failing path; on failure
            // the writer is closed before the throwable is rethrown.
            Writer writer = WriterUtils.newWriter(dumpPath, StandardCharsets.UTF_8);
            try {
                writer.write(jSONObject.toString());
                writer.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(writer, th);
                throw th;
            }
            CloseableKt.closeFinally(writer, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Same as dumpJson: writes the JSON meta dump of a non-destructive edit. */
    public static void writeMetaDump(JSONObject json) {
        dumpJson(json);
    }

    /** Same as writeWatermarkInfo (the name the edit task uses). */
    public static void saveWatermarkInfo(String imagePath, WatermarkInfo watermarkInfo) {
        writeWatermarkInfo(imagePath, watermarkInfo);
    }

    public static long getFileSize(Context context, String filePath) {
        // The filesystem length is the fallback size, and File.length gives 0 for a missing file.
        long length = new File(filePath).length();
        // Looks up the MediaStore images row whose _data column equals the path and asks only for
        // its _size column.
        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_size"}, "_data = ?", new String[]{filePath}, null);
        if (query != null) {
            try {
                // Only the first matching row is read; with no row the filesystem length is kept.
                if (query.moveToFirst()) {
                    length = query.getLong(query.getColumnIndex("_size"));
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(query, th);
                throw th;
            }
        }
        // closeFinally also accepts the null cursor that query can return, so this line runs on
        // both branches.
        CloseableKt.closeFinally(query, null);
        return length;
    }

    /**
     * Stores the video re-edit JSON and the original's hash key as extended-format chunks of the
     * edited file, either rewriting a chunk the file already carries or building one from the
     * backup path and edit parameters.
     */
    public static void writeVideoReEditData(String filePath, String originalPath, String hashKey, MediaItem mediaItem, int rotation, int orientation, EditType editType, boolean flip) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(editType, "editType");
        // Reads any chunk already stored under the re-edit tag; null means the file has none yet.
        byte[] extendedData = SemExtendedFormat.getData(new File(filePath), "VideoEditor_Re_Edit_Data");
        ConvertJsonNDEVideoUtils convertJsonNDEVideoHelper = ConvertJsonNDEVideoUtils.INSTANCE;
        if (extendedData != null) {
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            String reEditData = new String(extendedData, charset);
            // Only a rotation rewrites existing data; for any other edit type the stored JSON is
            // written back unchanged.
            if (editType == EditType.ROTATE) {
                reEditData = convertJsonNDEVideoHelper.updateRotation(reEditData, rotation, orientation, flip, mediaItem).toString();
                Intrinsics.checkNotNullExpressionValue(reEditData, "toString(...)");
            }
            NonDestructiveSupport.helper.addData(2977, reEditData, filePath, "VideoEditor_Re_Edit_Data");
        } else {
            // The builder may return null, and then no re-edit chunk is written, though the hash
            // key below still can be.
            String reEditData = convertJsonNDEVideoHelper.buildReEditJson(originalPath, mediaItem, hashKey, rotation, orientation, flip, editType);
            if (reEditData != null) {
                NonDestructiveSupport.helper.addData(2977, reEditData, filePath, "VideoEditor_Re_Edit_Data");
            }
        }
        // A null or empty key is skipped, as with the nulls a failed backupVideoOriginal passes on
        // through saveReEditData.
        if (!TextUtils.isEmpty(hashKey)) {
            NonDestructiveSupport.helper.addData(2977, hashKey, filePath, "Original_Path_Hash_Key");
        }
    }

    /**
     * Expects the pair from backupOriginal: first the backup path, second the hash key. Nothing is
     * written for an empty path, a disabled flag or a null pair.
     */
    public static void writePhotoOriginalInfo(String filePath, Pair pair, boolean enabled) {
        String json;
        if (filePath == null || filePath.length() == 0 || !enabled || pair == null) {
            return;
        }
        String hashKey = (String) pair.getSecond();
        String path = (String) pair.getFirst();
        // Throws when the pair holds a null path, even though the pair itself is non-null.
        Intrinsics.checkNotNullParameter(path, "path");
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("originalPath", path);
            // Every photo record written here carries this flag as true.
            jSONObject.put("isNotReEdit", true);
            json = jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        if (json != null) {
            NonDestructiveSupport.helper.addData(2977, json, filePath, "PhotoEditor_Re_Edit_Data");
        }
        if (hashKey != null) {
            NonDestructiveSupport.helper.addData(2977, hashKey, filePath, "Original_Path_Hash_Key");
        }
    }

    /**
     * Serializes an enabled watermark frame into JSON and attaches it to the image under its own
     * tag; a null info or a disabled frame writes nothing.
     */
    public static void writeWatermarkInfo(String imagePath, WatermarkInfo watermarkInfo) {
        try {
            Intrinsics.checkNotNullParameter(imagePath, "imagePath");
            if (watermarkInfo != null) {
                WatermarkFrameInfo frame = watermarkInfo.frame;
                if (frame.enabled) {
                    JSONObject rootJson = new JSONObject();
                    JSONObject infoJson = new JSONObject();
                    infoJson.put("modelName", WatermarkInfo.getBrandName());
                    CameraInfo cameraInfo = frame.cameraInfo;
                    JSONObject cameraJson;
                    // With no camera info the null value passed to put removes the key, so the
                    // JSON has no cameraInfo entry.
                    if (cameraInfo != null) {
                        cameraJson = new JSONObject();
                        try {
                            cameraJson.put("ISO", cameraInfo.iso);
                            cameraJson.put("35mmFocalLength", cameraInfo.focalLength);
                            cameraJson.put("EV", cameraInfo.exposureBiasValue);
                            cameraJson.put("FNumber", cameraInfo.fNumber);
                            cameraJson.put("shutterSpeed", cameraInfo.exposureTime);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        cameraJson = null;
                    }
                    infoJson.put("cameraInfo", cameraJson);
                    String dateTime = frame.dateTime;
                    JSONObject dateTimeJson = new JSONObject();
                    // The text is split on spaces, taking the first piece as date and the last as
                    // time; a value with no space yields the same whole string for both.
                    if (dateTime != null && !Intrinsics.areEqual(dateTime, "")) {
                        List parts = StringsKt.split(dateTime, new String[]{" "}, false, 0);
                        dateTimeJson.put("date", CollectionsKt.first(parts));
                        dateTimeJson.put("time", CollectionsKt.last(parts));
                    } else {
                        dateTimeJson.put("date", "");
                        dateTimeJson.put("time", "");
                    }
                    infoJson.put("dateTime", dateTimeJson);
                    rootJson.put("info", infoJson);
                    // TYPE_A maps to "left"; every other frame type is written as "center".
                    rootJson.put("frameType", frame.type == WatermarkType.TYPE_A ? "left" : "center");
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    String frameColor = watermarkInfo.style.color.toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(frameColor, "toLowerCase(...)");
                    rootJson.put("frameColor", frameColor);
                    rootJson.put("watermarkVersion", "1.0");
                    String json = rootJson.toString();
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    NonDestructiveSupport.helper.addData(3201, json, imagePath, "Watermark_Info");
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Copies the photo into the backup folder, inserts a file record and returns (backup path,
     * hash key), or null when backup is disabled, the item is a burst shot, the context is null or
     * the copy fails.
     */
    public final Pair backupOriginal(MediaItem mediaItem, boolean backupEnabled, Context context) {
        String path;
        String hashKey;
        if (backupEnabled && !mediaItem.isBurstShot() && context != null) {
            String filePath = mediaItem.filePath;
            long fileSize = getFileSize(context, filePath);
            File sourceFile = new File(filePath);
            File originalFolder = new File("/data/sec/photoeditor/");
            // A folder that cannot be created is only printed and the method goes on.
            if (!originalFolder.exists() && !originalFolder.mkdir()) {
                try {
                    throw new IOException("Unable to create file");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String volumeName = NondestructiveUtils.getVolumeName(filePath);
            ImageFileUtils imageFileUtils = MiscUtils.imageFileUtils;
            // Files on a non-emulated volume with a known name go under secondary/<volume name>;
            // all others go under the current user's id.
            File targetDirectory = volumeName != null && !NondestructiveUtils.isEmulatedStorage(filePath)
                    ? imageFileUtils.getOrCreateDirectory(imageFileUtils.getOrCreateDirectory(originalFolder, "secondary"), volumeName)
                    : imageFileUtils.getOrCreateDirectory(originalFolder, String.valueOf(UserHandle.myUserId()));
            String sha256Hash = ImageFileUtils.sha256Hash(filePath);
            String fileExtension = NondestructiveUtils.getFileExtension(filePath);
            // The name joins the SHA-256 of the content, an underscore, the size and the extension
            // text, so a hash "ab12" and size 2048 give "ab12_2048" followed by the extension.
            File backupFile = new File(targetDirectory, sha256Hash + "_" + fileSize + fileExtension);
            String absolutePath;
            try {
                // keeps the IOException handler valid for the copy call
                if (false) {
                    throw (IOException) null;
                }
                BaseUseCase.copyFile(sourceFile, backupFile);
                // The same absolute path is passed as both source and target; the result only
                // decides whether success is logged.
                if (NondestructiveUtils.moveFileAtData(context, backupFile.getAbsolutePath(), backupFile.getAbsolutePath())) {
                    Log.i("NonDestructiveManager", "moveOnVold success");
                }
                absolutePath = backupFile.getAbsolutePath();
            } catch (IOException e) {
                Logger.error(this, "NonDestructiveManager", "cannot get original Path: " + e.getMessage());
                absolutePath = null;
            }
            Pair pair;
            if (absolutePath != null) {
                // The record key hashes the backup path, not the content, and appends the size,
                // e.g. "<path hash>/2048" for 2048 bytes.
                String recordHashKey = HashProvider.getDefault().hashString(absolutePath, StandardCharsets.UTF_8).toString() + "/" + fileSize;
                NondestructiveUtils.insertFileRecord(context, absolutePath, recordHashKey, fileSize);
                pair = new Pair(absolutePath, recordHashKey);
            } else {
                pair = new Pair(null, null);
            }
            path = (String) pair.getFirst();
            hashKey = (String) pair.getSecond();
        } else {
            path = null;
            hashKey = null;
        }
        // The internal pair of nulls is turned into a null result, so callers only need a null
        // check.
        return (path != null && hashKey != null) ? new Pair(path, hashKey) : null;
    }

    /** Same as backupVideoOriginal: the (backup path, hash key) of the video's kept original. */
    public final Pair moveVideoOriginal(Context context, String filePath) {
        return backupVideoOriginal(context, filePath);
    }

    /**
     * writeVideoReEditData with the original's backup path and hash key as the transcode listener
     * holds them (the two values moveVideoOriginal returned, null without a backup).
     */
    public static void saveReEditData(String filePath, Object originalPath, Object hashKey, MediaItem mediaItem, int rotation, int orientation, EditType editType, boolean flip) {
        writeVideoReEditData(filePath, (String) originalPath, (String) hashKey, mediaItem, rotation, orientation, editType, flip);
    }

    /**
     * Copies the video into the user's photo-editor folder, inserts a file record and returns
     * (backup path, partial hash).
     */
    public final Pair backupVideoOriginal(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        long fileSize = getFileSize(context, filePath);
        ImageFileUtils imageFileUtils = MiscUtils.imageFileUtils;
        File userDirectory = imageFileUtils.getOrCreateDirectory(imageFileUtils.getPhotoEditorDir(), String.valueOf(UserHandle.myUserId()));
        // Repeats the query made for fileSize; both values feed the name and the record.
        long sizeSuffix = getFileSize(context, filePath);
        String partialHash = MiscUtils.secondaryHolder.computePartialHash(filePath);
        // A partial hash "ab12" and size 4096 give "ab12_4096.mp4".
        String fileName = partialHash + "_" + sizeSuffix + ".mp4";
        String backupPath = new File(userDirectory, fileName).getPath();
        // Unlike the photo key, the hash key here is the partial hash alone, with no size suffix.
        Pair pair = new Pair(backupPath, partialHash);
        // The record is inserted only after a successful copy; a failed copy returns a pair of
        // nulls.
        try {
            // keeps the IOException handler valid for the copy call
            if (false) {
                throw (IOException) null;
            }
            File sourceFile = new File(filePath);
            Object targetPath = pair.getFirst();
            Intrinsics.checkNotNull(targetPath);
            BaseUseCase.copyFile(sourceFile, new File((String) targetPath));
            NondestructiveUtils.insertFileRecord(context, (String) pair.getFirst(), (String) pair.getSecond(), fileSize);
        } catch (IOException e) {
            Logger.error(this, "NonDestructiveManager", "cannot get video original Path: " + e.getMessage());
            // Failure returns a pair of nulls rather than null, so callers must check each
            // element.
            return new Pair(null, null);
        }
        return pair;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
