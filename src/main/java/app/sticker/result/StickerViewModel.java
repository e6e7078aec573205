/*
 * Holds the sticker result screen's state: a store of sticker items filled by
 * LoadStickersCoroutine, and a loading flag that starts false and is cleared by
 * ResetLoadingCoroutine. stickerStore and resultItems point to one object.
 */
package app.sticker.result;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import navigation.stack.StackViewModel;

import data.SeekerDataSource;

public final class StickerViewModel extends StackViewModel {
    public final SeekerDataSource stickerStore;
    public final MutableLiveData isLoading;
    /** The same store (the name the result screen's count reads). */
    public final SeekerDataSource resultItems;

    public StickerViewModel(Application application) {
        super(application);
        this.isLoading = new MutableLiveData(false);
        this.stickerStore = new SeekerDataSource();
        // This is an alias, not a copy, so items set through stickerStore are seen through
        // resultItems.
        this.resultItems = this.stickerStore;
    }

    @Override
    public final void onCleared() {
        // After the base cleanup, the store's items are emptied. The cast requires items to be an
        // ArrayList.
        super.onCleared();
        ((ArrayList) this.stickerStore.items).clear();
    }

    /** The result stickers (stickerStore). */
    public final SeekerDataSource getStickers() {
        return this.stickerStore;
    }

    /** True while the result stickers load (isLoading). */
    public final MutableLiveData getLoading() {
        return this.isLoading;
    }
}
