package app.concurrent;

import app.assistant.process.LoadingProcess;

import com.samsung.android.gallery.assistant.app.model.LoadingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Main-thread progress step of one file of a LoadingProcess (kind 1): stores the progress on the
 * file's loading item. A file without an item is skipped.
 */
public final class IndexedTask extends Lambda implements Function0 {
    public final LoadingProcess owner;
    public final String filePath;
    public final int progress;
    public final int kind;

    public IndexedTask(LoadingProcess owner, String filePath, int progress, int kind) {
        super(0);
        this.owner = owner;
        this.filePath = filePath;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.owner.loadingData != null) {
            Object item = this.owner.loadingData.itemMap.get(this.filePath);
            if (item instanceof LoadingItem) {
                ((LoadingItem) item).progress = this.progress;
            }
        }
        return Unit.INSTANCE;
    }
}
