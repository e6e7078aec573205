package app.sticker.result;

import S6.k_2;

import android.app.Application;

import androidx.lifecycle.A_2;

import java.util.ArrayList;

import navigation.stack.StackViewModel;

import data.SeekerDataSource;

public final class StickerViewModel extends StackViewModel {
    public final SeekerDataSource stickerStore;
    public final A_2 isLoading;

    public StickerViewModel(Application application) {
        k_2.e(application, "app");
        super(application);
        // Loading starts as false.
        this.isLoading = new A_2(false);
        this.stickerStore = new SeekerDataSource();
    }

    @Override
    public final void b() {
        // The parent's cleanup runs first, then the store's items are emptied. The cast requires
        // that list to be an ArrayList.
        super.b();
        ((ArrayList) this.stickerStore.items).clear();
    }
}
