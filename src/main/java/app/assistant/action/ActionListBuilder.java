/*
 * Fills a caller-supplied list with the presenters and controllers for one screen, choosing the
 * set by the kind fixed at construction. The context provider passed to fillItems must be the
 * fragment type that kind expects, because each branch casts it directly and a mismatch throws
 * ClassCastException. Every handler added in one call receives that same fragment, so they share
 * its binding and view model. The list order is the order in which they are added. The base
 * loader's other hooks are disabled and throw if called.
 */
package app.assistant.action;

import navigation.stack.ContextProvider;
import navigation.stack.FragmentHolder;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.recover.RecoverFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.resize.ResizeFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.result.ResultEditFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.rotate.RotateFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.StickerFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;

import app.tilt.RotatePresenter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.media.MediaLoader;

import app.assistant.ActionFragmentPresenter;
import app.assistant.EditActionFragmentPresenter;

import app.assistant.resize.ResizeAppBarController;
import app.assistant.resize.ResizeSettingsController;

import result.ResultEditPresenter;

import app.savepdf.PdfNameController;
import app.savepdf.SavePdfController;
import app.savepdf.SavePdfListDelegate;

import sticker.StickerEditPresenter;

import app.assistant.viewer.ClipperPresenter;
import app.assistant.viewer.FilmStripPresenter;
import app.assistant.viewer.StickerPresenter;
import app.assistant.viewer.ViewerItemPresenter;

import app.viewer.ViewerViewModel;

import app.watermark.edit.WatermarkEditFragment;

public final class ActionListBuilder extends MediaLoader {
    /**
     * Selects the branch in fillItems: 0 expects a RecoverFragment, 1 a ResizeFragment, 2 a
     * ResultEditFragment, 3 a RotateFragment, 4 a SavePdfFragment, 5 a StickerFragment, 6 a
     * WatermarkFragment, 7 a MainFragment, and any other value a ViewerFragment.
     */
    public final int kind;

    /**
     * The kind is not checked here, so an out-of-range value is accepted and only later selects
     * the viewer branch.
     */
    public ActionListBuilder(ContextProvider contextProvider, int kind) {
        super(contextProvider);
        this.kind = kind;
    }

    /** The home screen's builder (kind 7). */
    public ActionListBuilder(ContextProvider contextProvider) {
        this(contextProvider, 7);
    }

    // The loader's other roles do not apply to a presenter list builder.

    @Override
    public final android.content.IntentFilter createIntentFilter() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int resolveMode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int readWidth() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStateChanged() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final app.media.task.TaskRequest createState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void fillItems(ArrayList arrayList, ContextProvider contextProvider) {
        switch (this.kind) {
            case 0: {
                RecoverFragment recoverFragment = (RecoverFragment) contextProvider;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                // Kind 0 of the edit action handler sets up the recover toolbar and the check-box
                // bar. The selection and list logic come from the recover handler added next.
                arrayList.add(new EditFragmentActionHandler(recoverFragment, 0));
                arrayList.add(new RecoverActionHandler(recoverFragment));
                return;
            }
            case 1: {
                ResizeFragment resizeFragment = (ResizeFragment) contextProvider;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                arrayList.add(new ResizeAppBarController(resizeFragment));
                arrayList.add(new ResizeSettingsController(resizeFragment));
                return;
            }
            case 2: {
                ResultEditFragment resultEditFragment = (ResultEditFragment) contextProvider;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                arrayList.add(new ResultEditPresenter(resultEditFragment));
                return;
            }
            case 3: {
                RotateFragment rotateFragment = (RotateFragment) contextProvider;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                arrayList.add(new RotatePresenter(rotateFragment));
                return;
            }
            case 4: {
                SavePdfFragment savePdfFragment = (SavePdfFragment) contextProvider;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                // Kind 1 of the edit action handler wires the app bar's menu clicks and overflow
                // listener. The three PDF controllers follow it in the list.
                arrayList.add(new EditFragmentActionHandler(savePdfFragment, 1));
                arrayList.add(new SavePdfListDelegate(savePdfFragment));
                arrayList.add(new PdfNameController(savePdfFragment));
                arrayList.add(new SavePdfController(savePdfFragment));
                return;
            }
            case 5: {
                StickerFragment stickerFragment = (StickerFragment) contextProvider;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                arrayList.add(new StickerEditPresenter(stickerFragment));
                return;
            }
            case 6: {
                WatermarkFragment watermarkFragment = (WatermarkFragment) contextProvider;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                arrayList.add(new WatermarkEditFragment(watermarkFragment));
                return;
            }
            case 7: {
                MainFragment mainFragment = (MainFragment) contextProvider;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                arrayList.add(new EditActionFragmentPresenter(mainFragment));
                arrayList.add(new ActionFragmentPresenter(mainFragment));
                return;
            }
            // Reached for every kind outside 0 to 7, so a builder made with kind 8 or -1 expects a
            // ViewerFragment here.
            default: {
                ViewerFragment viewerFragment = (ViewerFragment) contextProvider;
                Intrinsics.checkNotNullParameter(arrayList, "list");
                arrayList.add(new ClipperPresenter(viewerFragment));
                arrayList.add(new FilmStripPresenter(viewerFragment));
                arrayList.add(new ViewerItemPresenter(viewerFragment));
                // The two extras below depend on the action item in the viewer's view model at the
                // moment of filling. The same value is compared against two different constants,
                // so at most one extra is added. A later change of the action item is not
                // reflected until fillItems runs again.
                FragmentHolder fragmentHolder = (FragmentHolder) viewerFragment;
                if (((ViewerViewModel) fragmentHolder.getViewModel()).getActionItem() == ActionItem.CLIPPER) {
                    // Only for the clipper action item, which then has four entries: the three
                    // base presenters plus a sticker presenter.
                    arrayList.add(new StickerPresenter(viewerFragment));
                }
                if (((ViewerViewModel) fragmentHolder.getViewModel()).getActionItem() == ActionItem.WATERMARK) {
                    // Only for the watermark action item. Kind 2 of the edit action handler
                    // observes a watermark delegate's state, so it is added only in that mode.
                    arrayList.add(new EditFragmentActionHandler(viewerFragment, 2));
                }
                return;
            }
        }
    }
}
