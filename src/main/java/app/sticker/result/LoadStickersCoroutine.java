/*
 * Loads the user's saved stickers for the result screen as a coroutine body. It queries the
 * sticker content provider for file names, reverses their order, keeps each sticker whose file
 * opens for reading, and hands the list to the view model's store. It then launches
 * ResetLoadingCoroutine on the main dispatcher in the same scope to clear the loading flag. create
 * must run before invokeSuspend so that scope is set, and invoke does both in that order.
 */
package app.sticker.result;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import data.SeekerDataSource;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.samsung.android.gallery.assistant.common.model.StickerResItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

public final class LoadStickersCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope to launch the follow-up, so it
     * must be set before the body runs.
     */
    public Object scope;
    public final StickerViewModel viewModel;

    public LoadStickersCoroutine(StickerViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object report) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the incoming result holds a failure, it is rethrown here before any query starts.
        kotlin.ResultKt.throwOnFailure(report);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        StickerViewModel viewModel = this.viewModel;

        Context context = viewModel.application;
        // The trailing wildcard asks for every sticker under this path. Of the three projected
        // columns, only FILE_NAME is read.
        Uri myStickersProviderUri = Uri.parse("content://com.samsung.android.stickercenter.provider/sticker/TypeE/com.sec.android.mimage.photoretouching.my_stickers/*");
        ArrayList resIdList = new ArrayList();
        Cursor cursor = context.getContentResolver().query(myStickersProviderUri,
                new String[]{"FILE_NAME", "CONTENT_DESCRIPTION", "TIMESTAMP"},
                null, null, null);
        // A null cursor leaves resIdList empty, so an empty list still reaches the store below.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        resIdList.add(cursor.getString(cursor.getColumnIndexOrThrow("FILE_NAME")));
                    } while (cursor.moveToNext());
                }
            } catch (Throwable error) {
                // On a read error the cursor is closed before rethrowing. A failure while closing
                // is attached as suppressed so the original error is the one that propagates.
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }

        // Normal path: the cursor is closed once all rows are read.
        if (cursor != null) {
            cursor.close();
        }

        StickerViewModel viewModelCopy = this.viewModel;
        SeekerDataSource stickerStoreCopy = viewModelCopy.stickerStore;
        Context appContext = viewModelCopy.application;
        // Provider rows [a, b, c] become the list [c, b, a], and stickers are added to resList in
        // that order.
        List fileNames = CollectionsKt.toList(CollectionsKt.reversed(resIdList));

        ArrayList resList = new ArrayList<>();

        for (String file : (List<String>) fileNames) {
            // Each file name is appended after "LG/#" to form the URI of that sticker's file.
            Uri fileUri = Uri.parse("content://com.samsung.android.stickercenter.provider/sticker/TypeE/com.sec.android.mimage.photoretouching.my_stickers/LG/#" + file);
            try {
                // Only stickers whose file can be opened are listed.
                ParcelFileDescriptor parcelFileDescriptor = appContext.getContentResolver().openFileDescriptor(fileUri,  "r");

                // A null descriptor skips the sticker without raising an error.
                if (parcelFileDescriptor != null)  {
                    try {
                        resList.add(new StickerResItem(file, "com.sec.android.mimage.photoretouching.my_stickers", "TypeE"));
                    } catch (Throwable error) {
                        try {
                            parcelFileDescriptor.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                }

                // The descriptor is opened only to check that the file is readable, so it is
                // closed right away.
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
            } catch (IOException exception) {
                // An IOException drops only this sticker, and the loop goes on with the next file.
                Log.e("StickerDBUtils", "IOException : " + exception );
            }
        }
        // The list is handed to the store in one call after the loop ends.
        stickerStoreCopy.setItems(resList, false);
        kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        // MutableLiveData.setValue must run on the main thread, so the flag reset is launched on
        // Dispatchers.getMain() after the items are stored.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResetLoadingCoroutine(this.viewModel, null));
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        LoadStickersCoroutine coroutine = new LoadStickersCoroutine(this.viewModel, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadStickersCoroutine coroutine = (LoadStickersCoroutine) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
