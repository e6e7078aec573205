/*
 * Puts a list of image URIs on the system clipboard as one multi-item clip. execute first deletes
 * the copy entry under the app's files directory. Then, if a clipboard service is available, it
 * builds the clip from the URIs and sets it as the primary clip. It always returns Unit.
 */
package app.imageactions;

import usecase.BaseUseCase;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.command.CommandHandler;
import app.command.ResultContinuation;

import app.media3.StickerPaths;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ClipboardImageCopyAction extends BaseUseCase {

    @Override
    public final Object execute(CommandHandler commandHandler, Object obj, ResultContinuation resultContinuation) {
        List list = (List) obj;
        String str = StickerPaths.authority;
        Context context = commandHandler.context;
        // If this entry is a non-empty directory, File.delete leaves it in place.
        File file = new File(context.getFilesDir(), StickerPaths.copyDir);
        if (file.exists()) {
            file.delete();
        }
        Object systemService = commandHandler.context.getSystemService("clipboard");
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        Unit unit = Unit.INSTANCE;
        if (clipboardManager != null) {
            // Capacity is the list size when obj is a Collection, otherwise 10. One MIME entry is
            // added per URI, so three URIs give three image/png entries.
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            // One MIME type per copied image
            for (Uri uri : (List<Uri>) list) {
                arrayList.add("image/png");
            }
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            // The list must be non-empty, because first throws NoSuchElementException on an empty
            // list. The first URI seeds the clip and the loop from index 1 adds the rest, so for
            // three URIs indices 1 and 2 are added there.
            Uri firstItem = (Uri) CollectionsKt.first(list);
            ClipData clipData = new ClipData("", strArr, new ClipData.Item(firstItem));
            int i = list.size();
            for (int i2 = 1; i2 < i; i2++) {
                clipData.addItem(new ClipData.Item((Uri) list.get(i2)));
            }
            clipboardManager.setPrimaryClip(clipData);
        }
        return unit;
    }
}
