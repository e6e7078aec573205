/*
 * Packs several zero-argument actions into one function object: invoke() switches on an integer
 * kind and runs one action against the stored target and arg. Two constructors fix the kind (21
 * for a player listener with an item, 19 for a tile manager with a view), and the third takes any
 * kind. The casts of target and arg depend on kind, so a mismatched pair only fails with
 * ClassCastException when invoke runs. Handled kinds return Unit.
 */
package app.command;

import kotlin.jvm.internal.Lambda;

import usecase.BaseUseCase;

import kotlin.Unit;

import app.assistant.action2.ActionItemEvent;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.adapter.ItemEventType;
import app.adapter2.BaseListAdapter;
import app.assistant.ActionFragmentPresenter;
import app.assistant2.StickerSaver;
import app.media2.MediaHelper;
import app.tiles.ImageInfo;
import app.tiles.ScaleState;
import app.util2.Logger;
import app.video.PlayerListener;
import app.viewer2.ViewerItemHolder;

import com.samsung.android.gallery.assistant.app.extension.FragmentExtKt$doOnResume$1$1;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import media.MediaItemProvider;

import tileview.TileImageView;
import tileview.TileViewManager;

/** One callback class serving several call sites; {@code kind} selects the behaviour. */
public final class DispatchingLambda extends Lambda implements Function0 {
    /**
     * Handled values are 0, 4, 5, 6, 8, 12, 17, 19, 20, 21 and 23.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * The leading int is not stored; the kind is always 21 here.
     */
    public DispatchingLambda(int ignored, PlayerListener playerListener, MediaItemProvider item) {
        super(0);
        this.kind = 21;
        this.target = playerListener;
        this.arg = item;
    }

    /**
     * An unlisted kind falls to the default branch, which returns null.
     */
    public DispatchingLambda(Object target, int kind, Object arg) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The boolean is not stored; the kind is always 19, with the manager as target and the view as
     * arg.
     */
    public DispatchingLambda(TileViewManager manager, TileImageView view, boolean ignored) {
        super(0);
        this.kind = 19;
        this.target = manager;
        this.arg = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseUseCase baseUseCase = (BaseUseCase) this.target;
                CommandHandler handler = (CommandHandler) this.arg;
                // Kind 0 hands the CommandHandler kept in arg to the use case.
                baseUseCase.handleCommand(handler);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 shows arg as text; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context) this.target, (CharSequence) this.arg, 0).show();
                return Unit.INSTANCE;
            case 5:
                Fragment fragment = (Fragment) this.target;
                Lifecycle lifecycle = fragment.getLifecycle();
                Function0 onBackListener = (Function0) this.arg;
                // Kind 5 does not call the function in arg; it only passes it, with the fragment,
                // to a new observer on the fragment's lifecycle.
                lifecycle.addObserver(new FragmentExtKt$doOnResume$1$1(fragment, onBackListener));
                return Unit.INSTANCE;
            case 6:
                ActionFragmentPresenter presenter = (ActionFragmentPresenter) this.target;
                // A dismissed presenter is skipped, so kind 6 forwards the event's action item
                // only while the presenter is still live.
                if (!presenter.dismissed) {
                    presenter.onAction(0, null, ((ActionItemEvent) this.arg).actionItem);
                }
                return Unit.INSTANCE;
            case 8:
                StickerSaver stickerSaver = (StickerSaver) this.target;
                // Kind 8 passes the string in arg to the sticker saver's owner.
                BaseUseCase.notifyResult(stickerSaver.owner, (String) this.arg);
                return Unit.INSTANCE;
            case 12:
                com.samsung.android.visual.ai.sdkcommon.c callback = (com.samsung.android.visual.ai.sdkcommon.c) this.target;
                // Any exception from onSuccess is caught and logged with arg as the log owner, so
                // kind 12 still returns Unit.
                try {
                    callback.onSuccess();
                } catch (Exception e9) {
                    MediaHelper mediaHelper = (MediaHelper) this.arg;
                    // Dereferences arg so that a null helper fails here with a
                    // NullPointerException rather than inside the logging call.
                    mediaHelper.getClass();
                    Logger.log(mediaHelper, "C2paDummy", "exception create " + e9.getMessage());
                }
                return Unit.INSTANCE;
            case 17:
                BaseListAdapter baseListAdapter = (BaseListAdapter) this.target;
                // Kind 17 notifies the whole range only while the adapter is not dirty; with 5
                // items that is notifyRangeChanged(0, 5, type).
                if (!baseListAdapter.dirty) {
                    int count = baseListAdapter.itemCount();
                    baseListAdapter.observer.notifyRangeChanged(0, count, (ItemEventType) this.arg);
                }
                return Unit.INSTANCE;
            case 19:
                TileImageView tileImageView = (TileImageView) this.arg;
                ((TileViewManager) this.target).register(tileImageView);
                return Unit.INSTANCE;
            case 20:
                Bitmap bitmap = (Bitmap) this.target;
                // A recycled bitmap is skipped, because Android throws when a recycled bitmap is
                // drawn.
                if (!bitmap.isRecycled()) {
                    PhotoView photoView = (PhotoView) ((ViewerItemHolder) this.arg).stickerView;
                    if (photoView != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Swaps the NONE state for a new one keyed by the view's image key, so
                        // updateSize runs on a per-view state and not on NONE.
                        if (photoView.scaleState == ScaleState.NONE) {
                            photoView.scaleState = new ScaleState(photoView.imageKey);
                        }
                        // The image size and layout are refreshed only when updateSize reports a
                        // change; the bitmap is shown either way.
                        if (photoView.scaleState.updateSize(width, height, true)) {
                            ImageInfo imageInfo = photoView.scaleState.imageInfo;
                            imageInfo.width = width;
                            imageInfo.height = height;
                            photoView.refreshLayout();
                        }
                        photoView.showBitmap(bitmap);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                PlayerListener playerListener = (PlayerListener) this.target;
                // The listener may be null here. The result is Unit in both paths.
                if (playerListener != null) {
                    playerListener.onItem((MediaItemProvider) this.arg);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 23:
                Bitmap bitmap2 = (Bitmap) this.arg;
                Object imageTarget = this.target;
                ((ImageView) imageTarget).setImageBitmap(bitmap2);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
