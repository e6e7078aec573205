package app.saver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.assistant.process.ProcessCallback;
import app.assistant.support.ImageFileUtils;
import app.editor.nondestructive.NonDestructiveManager;
import app.media.task.TaskListener;
import app.media.task.TaskThread;
import app.media4.AnimatedGifDecoder;
import app.util2.Logger;

import c2pa.C2paSession;

import com.samsung.android.gallery.assistant.common.handler.HeicUtilsHolder;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import edit.EditType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import media.MediaItem;

/**
 * The save pipeline of one edited image (resize, rotate, watermark...): the subclass writes the
 * edited image into a cache file (saveCacheFile), then this class puts it in place: over the
 * original when the request overwrites (request.enabled; the original is first backed up for the
 * non-destructive re-edit), else as a new file in DCIM/GalleryAssistant. The metadata of the
 * original is copied on (copyMetadata), the file is scanned into the media store, and the request's
 * listener hears start, progress, the result path or the error. The task handler is told the task
 * finished in every case (notifyComplete), and the cache files are deleted.
 */
public abstract class BurstSaveTask extends TaskThread {
    /** The kind of edit: names the cache folder and decides the metadata written back. */
    public EditType editType = EditType.NONE;
    /** Progress of the task in percent. */
    public float progress;
    /** The content-credentials session (not used by the stand-in pipeline). */
    public C2paSession c2paWrapper = C2paSession.INSTANCE;
    /** The cache files written for this task, deleted at the end. */
    public final ArrayList cacheFiles = new ArrayList();

    public BurstSaveTask(SaveRequest request) {
        super(request);
    }

    public abstract String getLogTag();

    /**
     * Writes the edited image for the item into cachePath (or another cache path it returns) and
     * returns that path, or null on failure (with errorType set).
     */
    public abstract String saveCacheFile(String cachePath, MediaItem item, String originalPath);

    /** Copies the original's EXIF (as the edit type allows) and other metadata to the new file. */
    public void copyMetadata(String originalPath, String destinationPath) {
        ImageFileUtils.copyExifAttributes(originalPath, destinationPath, this.editType, false);
        ImageFileUtils.copyMetadata(originalPath, destinationPath);
    }

    /** A new empty cache file for the original, in the edit type's cache folder. */
    public String resolvePath(String originalPath) {
        Context context = Logger.context != null ? Logger.context : Logger.appContext;
        String path = ImageFileUtils.createCacheFilePath(context, originalPath, this.editType, true);
        synchronized (this.cacheFiles) {
            this.cacheFiles.add(path);
        }
        return path;
    }

    /** Encodes the bitmap as JPEG, PNG or WebP by the extension (JPEG for any other). */
    public boolean compressBitmap(Bitmap bitmap, String cachePath, String extension) throws IOException {
        Bitmap.CompressFormat format;
        String ext = extension == null ? "jpg" : extension.toLowerCase(java.util.Locale.ROOT);
        switch (ext) {
            case "png":
                format = Bitmap.CompressFormat.PNG;
                break;
            case "webp":
                format = Bitmap.CompressFormat.WEBP;
                break;
            default:
                format = Bitmap.CompressFormat.JPEG;
                break;
        }
        try (OutputStream out = new FileOutputStream(cachePath)) {
            return bitmap.compress(format, 95, out);
        }
    }

    /** Encodes the bitmap, scaled by `scale`, as HEIF (HeifWriter); false when the device can't. */
    public boolean saveResizedImage(String cachePath, Bitmap bitmap, float scale) throws IOException {
        return HeicUtilsHolder.heicUtils.saveHeicWithHeifWriter(cachePath, bitmap, scale);
    }

    /** Rewrites every frame of an animated GIF through the matrix (see resizeGif). */
    public static boolean saveGif(String originalPath, String cachePath, Matrix matrix) throws IOException {
        return resizeGif(originalPath, cachePath, matrix);
    }

    /**
     * Decodes every frame of the GIF at originalPath, draws each through the matrix (scale,
     * rotation, flip) and writes them as a GIF to cachePath with the original delay. False when
     * no frame could be read.
     */
    public static boolean resizeGif(String originalPath, String cachePath, Matrix matrix) throws IOException {
        AnimatedGifDecoder decoder = new AnimatedGifDecoder(originalPath);
        int width = decoder.getWidth();
        int height = decoder.getHeight();
        int count = decoder.getNumOfFrame();
        if (width <= 0 || height <= 0 || count <= 0) {
            return false;
        }
        ArrayList frames = new ArrayList();
        for (int i = 0; i < count; i++) {
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            decoder.decodeFrame(frame);
            Bitmap transformed = Bitmap.createBitmap(frame, 0, 0, width, height, matrix, true);
            if (transformed != frame) {
                frame.recycle();
            }
            frames.add(transformed);
        }
        File file = new File(cachePath);
        decoder.saveResizedGif(decoder, frames, file);
        for (Object frame : frames) {
            ((Bitmap) frame).recycle();
        }
        return file.exists() && file.length() > 0;
    }

    public final void setProgress(float value) {
        this.progress = value;
        String path = this.request.path;
        notifyListener(false, listener -> {
            listener.onProgress((int) value, path);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void run() {
        super.run();
        String originalPath = this.request.path;
        String tag = getLogTag();
        MediaItem item = ((SaveRequest) this.request).mediaItem;
        if (item == null) {
            item = new app.media5.MediaLoader().loadByPath(originalPath);
        }
        notifyListener(false, listener -> {
            listener.onStart(originalPath);
            return Unit.INSTANCE;
        });
        if (this.cancelled) {
            notifyComplete(originalPath, false);
            return;
        }
        setProgress(10.0f);
        String savedPath;
        try {
            savedPath = saveCacheFile(resolvePath(originalPath), item, originalPath);
        } catch (RuntimeException e) {
            Logger.error(this, tag, "saveCacheFile failed: " + e);
            setErrorType(TranscodeError.TRANSCODE_ERROR_UNKNOWN);
            savedPath = null;
        }
        if (savedPath == null || this.cancelled) {
            deleteCacheFiles();
            if (!this.cancelled) {
                TaskThread.reportError(this, originalPath);
            }
            notifyComplete(originalPath, false);
            return;
        }
        synchronized (this.cacheFiles) {
            if (!this.cacheFiles.contains(savedPath)) {
                this.cacheFiles.add(savedPath);
            }
        }
        setProgress(80.0f);
        ArrayList saved = new ArrayList();
        saved.add(savedPath);
        onSaveFinished(true, item, saved);
    }

    /**
     * Puts the saved cache file (the last of cacheList) in place and reports the result (see the
     * class comment). success false reports an error.
     */
    public void onSaveFinished(boolean success, MediaItem item, List cacheList) {
        String originalPath = this.request.path;
        String tag = getLogTag();
        String cachePath = cacheList == null || cacheList.isEmpty() ? null : (String) cacheList.get(cacheList.size() - 1);
        boolean overwrite = this.request.enabled;
        TaskListener listener = this.request.listener;
        if (overwrite && listener instanceof ProcessCallback) {
            // Overwriting can't be undone half way, so a stop waits for it.
            ((ProcessCallback) listener).onBlockCancelled();
        }
        String destinationPath = null;
        boolean moved = false;
        try {
            if (success && cachePath != null && TaskThread.isValidFile(this, cachePath)) {
                Context context = Logger.context != null ? Logger.context : Logger.appContext;
                Pair backup = null;
                if (overwrite && item != null) {
                    try {
                        backup = NonDestructiveManager.INSTANCE.backupOriginal(item, true, context);
                    } catch (RuntimeException e) {
                        Logger.error(this, tag, "backupOriginal failed: " + e);
                    }
                }
                destinationPath = ImageFileUtils.createOutputFilePath(originalPath, overwrite, true, true);
                copyMetadata(originalPath, cachePath);
                File cacheFile = new File(cachePath);
                File originalFile = new File(originalPath);
                File destinationFile = new File(destinationPath);
                ImageFileUtils fileUtils = ImageFileUtils.INSTANCE;
                if (overwrite) {
                    moved = fileUtils.copyFile(cacheFile, originalFile);
                    // A changed extension (e.g. to jpg) renames the original in place.
                    if (moved && !destinationFile.getAbsolutePath().equals(originalFile.getAbsolutePath())) {
                        moved = originalFile.renameTo(destinationFile);
                    }
                } else {
                    moved = fileUtils.copyFile(cacheFile, destinationFile);
                }
                Logger.info(this, tag, "onSaveFinished: move file = " + moved);
                if (moved) {
                    if (backup != null) {
                        NonDestructiveManager.writePhotoOriginalInfo(destinationPath, backup, true);
                    }
                    int[] size = outputSize(destinationPath);
                    if (context != null && item != null) {
                        fileUtils.scanFileToMediaStore(size[0], size[1], context, this.editType, destinationPath,
                                backup != null ? (String) backup.getSecond() : null, item, overwrite);
                    }
                } else if (!overwrite) {
                    fileUtils.deleteRecursively(destinationPath);
                }
            }
        } catch (RuntimeException e) {
            Logger.error(this, tag, "onSaveFinished failed: " + e);
            moved = false;
        } finally {
            deleteCacheFiles();
            if (overwrite && listener instanceof ProcessCallback) {
                ((ProcessCallback) listener).onReleaseCancelled();
            }
        }
        if (moved) {
            this.progress = 100.0f;
            String resultPath = destinationPath;
            notifyListener(true, it -> {
                if (it instanceof ProcessCallback) {
                    ((ProcessCallback) it).onComplete(originalPath, resultPath, true);
                } else {
                    it.onComplete(resultPath);
                }
                return Unit.INSTANCE;
            });
        } else {
            setErrorType(TranscodeError.SAVE_FILE_ERROR);
            TaskThread.reportError(this, originalPath);
        }
        notifyComplete(originalPath, moved);
    }

    /**
     * The pixel size of the written file: the size the subclass recorded on the request
     * (startIndex x endIndex) when set, else the decoded bounds of the file.
     */
    public int[] outputSize(String path) {
        int width = this.request.startIndex;
        int height = this.request.endIndex;
        if (width > 0 && height > 0) {
            return new int[]{width, height};
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }

    private void deleteCacheFiles() {
        ArrayList files;
        synchronized (this.cacheFiles) {
            files = new ArrayList(this.cacheFiles);
            this.cacheFiles.clear();
        }
        for (Object path : files) {
            new File((String) path).delete();
        }
    }
}
