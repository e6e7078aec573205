/*
 * Handles two watermark logo events for a WatermarkInfoDialog, chosen by $r8$classId. Id 0 takes
 * the first item of a picker result and saves its medium thumbnail as a PNG in a "watermark logo"
 * folder under the app files directory. It then stores the name, path and bitmap on the dialog's
 * logo settings and posts WatermarkDialogAction id 1 to switch the watermark to the logo. Any
 * other id opens the media picker for a watermark logo. In id 0, any missing link from event to
 * thumbnail to written file ends the call with no settings change.
 */
package app.watermark;

import android.graphics.Bitmap;

import app.assistant.action2.AppEvent;
import app.assistant.action2.DialogRequest;
import app.assistant.action2.ItemListEvent;
import app.assistant.support.ImageFileUtils;
import app.assistant.support.MainDispatch;
import app.assistant.support.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import app.bitmap.BitmapUtils;
import app.broadcast.EventCallback;
import app.media2.MediaHelper;
import app.media3.PickerLauncher;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import media.MediaItem;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkLogo;

import com.samsung.android.gallery.assistant.app.model.ImportType;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkInfoDialog;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

public final class LogoPickCallback implements EventCallback {
    public final int $r8$classId;
    public final WatermarkInfoDialog f$0;

    public LogoPickCallback(WatermarkInfoDialog watermarkInfoDialog, int classId) {
        this.$r8$classId = classId;
        this.f$0 = watermarkInfoDialog;
    }

    @Override // app.broadcast.EventCallback
    public final void onEvent(AppEvent appEvent) {
        switch (this.$r8$classId) {
            case 0:
                ItemListEvent itemListEvent = (ItemListEvent) appEvent;
                WatermarkInfoDialog watermarkInfoDialog = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog, "this$0");
                // A null event, a null or empty item list, or a failed thumbnail load each return
                // without touching the dialog; only the first picked item is used.
                if (itemListEvent != null) {
                    List<MediaItem> list = itemListEvent.items;
                    if (list != null) {
                        MediaItem mediaItem = (MediaItem) CollectionsKt.firstOrNull(list);
                        if (mediaItem != null) {
                            Bitmap loadThumbnail = BitmapUtils.bitmapLoader.loadThumbnail(mediaItem, ThumbnailKind.MEDIUM, true);
                            if (loadThumbnail != null) {
                                String path = watermarkInfoDialog.requireContext().getFilesDir().getPath();
                                ImageFileUtils imageFileUtils = MiscUtils.primaryHolder;
                                String logoDirPath = new File(path, "watermark logo").getPath();
                                Intrinsics.checkNotNullExpressionValue(logoDirPath, "getPath(...)");
                                // The whole folder is deleted before writing, so only the newly
                                // saved logo is left in it; the mkdirs call below recreates the
                                // folder.
                                imageFileUtils.deleteRecursively(logoDirPath);
                                Intrinsics.checkNotNull(path);
                                long currentTimeMillis = System.currentTimeMillis();
                                String str = mediaItem.displayName;
                                // The timestamp keeps names distinct across picks: a displayName
                                // of "cat.jpg" at 12345 ms gives logo_cat.jpg_12345.png.
                                String fileName = "logo_" + str + "_" + currentTimeMillis;
                                Intrinsics.checkNotNullParameter(fileName, "fileName");
                                // Write the thumbnail as PNG; any error becomes a failure result
                                Object result;
                                try {
                                    File logoDir = new File(new File(path), "watermark logo");
                                    if (!logoDir.exists()) {
                                        logoDir.mkdirs();
                                    }
                                    File logoFile = new File(logoDir, fileName.concat(".png"));
                                    logoFile.createNewFile();
                                    OutputStream outputStream = new FileOutputStream(logoFile);
                                    try {
                                        loadThumbnail.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                        outputStream.flush();
                                    } catch (Throwable th) {
                                        kotlin.io.CloseableKt.closeFinally(outputStream, th);
                                        throw th;
                                    }
                                    kotlin.io.CloseableKt.closeFinally(outputStream, null);
                                    result = logoFile;
                                } catch (Throwable th2) {
                                    result = ResultKt.createFailure(th2);
                                }
                                // A failure leaves file null, so the logo settings stay unchanged.
                                File file = (File) (!(result instanceof Failure) ? result : null);
                                if (file != null) {
                                    WatermarkInfo watermarkInfo = watermarkInfoDialog.getWatermarkInfo();
                                    String logoPath = file.getPath();
                                    Intrinsics.checkNotNullExpressionValue(logoPath, "getPath(...)");
                                    watermarkInfo.getClass();
                                    Intrinsics.checkNotNullParameter(str, "name");
                                    WatermarkLogo watermarkLogo = watermarkInfo.logo;
                                    // The picked item's display name, not the generated file name,
                                    // is stored as the logo name, together with the saved path and
                                    // the in-memory thumbnail.
                                    watermarkLogo.name = str;
                                    watermarkLogo.path = logoPath;
                                    watermarkLogo.bitmap = loadThumbnail;
                                    // The switch to showing the logo (logo on, name off, redraw)
                                    // is posted through MainDispatch.launchMain instead of being
                                    // run inline.
                                    MainDispatch.launchMain(new WatermarkDialogAction(watermarkInfoDialog, 1));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                DialogRequest dialogRequest = (DialogRequest) appEvent;
                WatermarkInfoDialog watermarkInfoDialog2 = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog2, "this$0");
                // The DialogRequest itself is not read, and the picker starts with an empty
                // preselection.
                PickerLauncher.launchPicker(watermarkInfoDialog2, ImportType.WATERMARK_LOGO, EmptyList.INSTANCE, new MediaHelper(9));
                return;
        }
    }
}
