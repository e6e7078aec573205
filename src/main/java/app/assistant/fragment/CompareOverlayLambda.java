/*
 * Reacts to compare-screen data for an AssistantSettingsFragment, and kind chooses which input it
 * handles. Kind 0 takes a Float preview scale, stores it on the compare image view and redraws
 * that view. Other kinds read the first two selected items from the view model's filter. The first
 * item loads into the plain photo view and the second into the compare image view, each on the IO
 * dispatcher through LoadBitmapRunnable. Views are looked up in the fragment's binding at call
 * time, so the result depends on the view existing then.
 */
package app.assistant.fragment;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.assistant.databinding.AssistantCompareBinding;

import android.os.Handler;

import com.samsung.android.gallery.assistant.common.compare.CompareImageView;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import media.MediaItem;

import app.assistant.support.MainDispatch;

public final class CompareOverlayLambda extends Lambda implements Function1 {
    public final int kind;
    public final AssistantSettingsFragment host;

    public CompareOverlayLambda(AssistantSettingsFragment assistantSettingsFragment, int i) {
        super(1);
        this.kind = i;
        this.host = assistantSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CompareImageView compareImageView = null;
        AssistantSettingsFragment assistantSettingsFragment = this.host;
        switch (this.kind) {
            case 0:
                Float f = (Float) obj;
                AssistantCompareBinding assistantCompareBinding = (AssistantCompareBinding) assistantSettingsFragment.binding;
                if (assistantCompareBinding != null) {
                    compareImageView = assistantCompareBinding.compareImageView;
                }
                if (compareImageView != null) {
                    // A null scale throws here instead of reaching the view.
                    Intrinsics.checkNotNull(f);
                    compareImageView.previewScale = f;
                }
                AssistantCompareBinding assistantCompareBinding2 = (AssistantCompareBinding) assistantSettingsFragment.binding;
                // The binding is read again instead of reusing the view found above. If the
                // binding or the view is missing, no redraw happens.
                if (!(assistantCompareBinding2 == null || (compareImageView = assistantCompareBinding2.compareImageView) == null)) {
                    compareImageView.invalidate();
                }
                return unit;
            default:
                List list = (List) obj;
                // At least two selected items are needed: get(0) and get(1) throw
                // IndexOutOfBoundsException with fewer, and any items beyond the second are
                // ignored.
                List items = assistantSettingsFragment.getViewModel().getFilter().getSelectedItems();
                AssistantCompareBinding assistantCompareBinding3 = (AssistantCompareBinding) assistantSettingsFragment.binding;
                PhotoView photoView = assistantCompareBinding3 != null ? assistantCompareBinding3.photoView : null;
                // Unlike kind 0, a missing binding or view here throws NullPointerException
                // instead of being skipped.
                Intrinsics.checkNotNull(photoView);
                MediaItem firstItem = (MediaItem) items.get(0);
                // Zoom handling and a fresh touch listener, built against the parent, are set up
                // before the bitmap load starts, so the view responds to touch while the image is
                // still loading.
                photoView.attacher.enabled = true;
                photoView.setOnTouchListener(photoView.touchListener = photoView.createTouchListener(photoView.getParent()));
                Handler handler = MainDispatch.mainHandler;
                LoadBitmapRunnable firstLoader = new LoadBitmapRunnable(firstItem, photoView, 0);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // With a zero delay, loading starts as soon as the IO dispatcher runs it. The
                // bitmap comes back on the main thread through BitmapLoadCallback.
                MainDispatch.launchDelayed(dispatcher, firstLoader, 0L);
                AssistantCompareBinding assistantCompareBinding4 = (AssistantCompareBinding) assistantSettingsFragment.binding;
                if (assistantCompareBinding4 != null) {
                    compareImageView = assistantCompareBinding4.compareImageView;
                }
                Intrinsics.checkNotNull(compareImageView);
                MediaItem secondItem = (MediaItem) items.get(1);
                compareImageView.attacher.enabled = true;
                compareImageView.setOnTouchListener(compareImageView.touchListener = compareImageView.createTouchListener(compareImageView.getParent()));
                // The two loads run independently, so either view may show its image first.
                MainDispatch.launchDelayed(dispatcher, new LoadBitmapRunnable(secondItem, compareImageView, 0), 0L);
                return unit;
        }
    }
}
