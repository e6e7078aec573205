/*
 * Adapts one Kotlin one-argument function object to many unrelated callbacks: the kind set at
 * construction picks which body invoke runs, and each body casts the captured object and the
 * argument to the types it needs. Most bodies update a fragment, presenter, view model or dialog
 * and return Unit. Two bodies return other values: kind 4 returns a string for a collection
 * element and kind 24 returns a Boolean. Any kind without its own case runs the default body,
 * which refreshes a progress dialog, so the captured object must match the kind or the cast throws
 * ClassCastException.
 */
package app.assistant.adapter;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ViewUtils;

import app.assistant.support.AnalyticsLogger;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import autoclear.AutoClearedDelegate;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

import app.assistant.databinding.AssistantMainBinding2;
import binding.LayoutProgressDialogBinding;
import app.assistant.databinding.ProgressImagesBinding;
import app.assistant.databinding.TextInputAppBarBinding;

import app.broadcast.BroadcastRegistry;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.find_compare.IxbeRixFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.rotate.RotateFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.result.ResultStickerFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;
import com.samsung.android.gallery.assistant.app.utils.AutoClearedValue$observer$1;

import app.dialog4.AssistantDialogs;

import app.assistant3.BaseEditFragment;

import app.estimate.ResetSizesLambda;
import app.estimate.SizeEstimateViewModel;

import app.adapter.ItemEventType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.assistant.EditActionFragmentPresenter;

import app.assistant3.AssistantView;

import app.permission.PermissionActivity;

import app.dialog3.ProgressDialog;

import recover.RecoverLambda;
import app.recover.RecoverViewModel;

import app.assistant.resize.ResizeAppBarController;

import app.tilt.RotatePresenter;
import app.tilt.RotateViewModel;
import app.tilt.TiltProgressUpdater;

import app.savepdf.SavePdfListDelegate;

import app.assistant2.AssistantSession;

import app.share.observer.ShareContentObserver;
import app.share.observer.ShareContentRegistry;

import app.assistant.action2.DialogTypeRequest;
import app.assistant.action2.DialogV2Event;

import app.sticker.StickerAdapter;

import app.util2.Logger;

import androidx.recyclerview.widget.RecyclerView;

import app.watermark.edit.WatermarkAdapter;
import app.watermark.edit.WatermarkEditFragment;

import androidx.core.view.ViewCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineStart;

public final class DispatchLambda2 extends Lambda implements Function1 {

    // Selects which lambda body invoke runs.
    public final int kind;

    // Object captured by the selected lambda body.
    public final Object captured;

    /**
     * The pair of kind and captured is fixed here and never changes, so one instance always runs
     * the same body with the same target.
     */
    public DispatchLambda2(int kind, Object captured) {
        // Passing 1 declares the arity of the Kotlin Lambda base, matching the single argument
        // invoke takes.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared Unit result returned by every body that has no value of its own.
        Unit unusedUnitResult = Unit.INSTANCE;
        // Stays null unless kind 3 receives a non-null pair, so a null pair clears the second
        // image.
        Bitmap bitmap = null;
        switch (kind) {
        case 0: {
            // Function1<List<?>, Unit>: toggles the compare menu item by list size > 1
            // and refreshes the adapter.
            boolean hasImages = ((List<?>) obj).size() > 1;
            CompareFragment fragment = (CompareFragment) captured;
            MenuItem menuItem = fragment.compareMenuItem;
            if (menuItem != null) {
                menuItem.setEnabled(hasImages);
            }
            // areEqual treats a null LiveData value like false, so the first icon is chosen only
            // when there are enough images and the flag is explicitly true; otherwise the second
            // icon is used.
            if (hasImages && Intrinsics.areEqual(((CompareModeViewModel) fragment.getViewModel()).enabled.getValue(), Boolean.TRUE)) {
                MenuItem iconItem = fragment.compareMenuItem;
                if (iconItem != null) {
                    iconItem.setIcon(fragment.getResources().getDrawable(2131231447, null));
                }
            } else {
                MenuItem iconItem = fragment.compareMenuItem;
                if (iconItem != null) {
                    iconItem.setIcon(fragment.getResources().getDrawable(2131231446, null));
                }
            }
            // The full adapter refresh runs even when the menu item is null, so the list still
            // reflects the new data.
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return unusedUnitResult;
        }

        case 2: {
            // Function1<Boolean, Unit>: (un)registers the content observers on the
            // storage permission state.
            Boolean result = (Boolean) obj;
            // A null result logs as "null" and matches neither branch below, so nothing is
            // registered or removed.
            String message = "has permission = " + result;
            PermissionActivity activity = (PermissionActivity) captured;
            Logger.log(activity, message);
            ShareContentRegistry registry = ShareContentRegistry.INSTANCE;
            registry.getClass();
            // areEqual is used instead of unboxing so a null result does not throw.
            boolean granted = Intrinsics.areEqual(result, Boolean.TRUE);
            CopyOnWriteArrayList listeners = ShareContentRegistry.listeners;
            if (granted) {
                // Each activity is tracked by its hash code, so the same activity granting twice
                // adds two entries to the list.
                listeners.add(Integer.valueOf(activity.hashCode()));
                Iterable list = ShareContentRegistry.shareUris;
                Context context = Logger.context;
                // checkNotNull throws if no application context has been stored yet, before any
                // observer is touched.
                Intrinsics.checkNotNull(context);
                ShareContentObserver observer = ShareContentRegistry.shareObserver;
                observer.getClass();
                if (list != null) {
                    for (Uri uri : (Iterable<Uri>) list) {
                        // The same observer instance is registered for every shared URI, with
                        // descendant notification on.
                        context.getContentResolver().registerContentObserver(uri, true, observer);
                    }
                }
                // A size of exactly 1 after the add means this is the first active listener, so
                // the registry is registered only on the transition from zero to one.
                if (listeners.size() == 1) {
                    ViewUtils.register(registry);
                }
            } else if (Intrinsics.areEqual(result, Boolean.FALSE)) {
                listeners.remove(Integer.valueOf(activity.hashCode()));
                Context context2 = Logger.context;
                Intrinsics.checkNotNull(context2);
                ShareContentObserver observer2 = ShareContentRegistry.shareObserver;
                observer2.getClass();
                // One unregister call detaches the shared observer from all URIs it was registered
                // for, even if other activities are still listed.
                context2.getContentResolver().unregisterContentObserver(observer2);
            }
            Logger.log(registry, "handleStoragePermissionState: mcount active = " + listeners.size());
            if (!activity.handlePermissionState(result)) {
                Intrinsics.areEqual(result, Boolean.TRUE);
            }
            return unusedUnitResult;
        }

        case 3: {
            // Function1<Pair<Bitmap, Bitmap>, Unit>: shows both compared images.
            Pair bitmapBitmapPair2 = (Pair) obj;
            FragmentHolder fragment = (IxbeRixFragment) captured;
            // The binding is null when the fragment has no view, in which case the image update is
            // skipped.
            ProgressImagesBinding layoutFeatureImageViewBinding = (ProgressImagesBinding) fragment.binding;
            if (layoutFeatureImageViewBinding != null) {
                ImageView imageView = layoutFeatureImageViewBinding.firstImageView;
                if (imageView != null) {
                    // A null pair clears the first image as well.
                    imageView.setImageBitmap(bitmapBitmapPair2 != null ? (Bitmap) bitmapBitmapPair2.getFirst() : null);
                }
            }
            ProgressImagesBinding layoutFeatureImageViewBinding2 = (ProgressImagesBinding) fragment.binding;
            if (layoutFeatureImageViewBinding2 != null) {
                ImageView imageView2 = layoutFeatureImageViewBinding2.secondImageView;
                if (imageView2 != null) {
                    if (bitmapBitmapPair2 != null) {
                        bitmap = (Bitmap) bitmapBitmapPair2.getSecond();
                    }
                    imageView2.setImageBitmap(bitmap);
                }
            }
            return unusedUnitResult;
        }

        case 4:
            // Function1<Object, CharSequence>
            return obj == (kotlin.collections.AbstractCollection) captured ? "(this Collection)" : String.valueOf(obj);

        case 5: {
            // Function1<Throwable, Unit>
            Throwable throwable = (Throwable) obj;
            RecoverViewModel recoverViewModel = (RecoverViewModel) captured;
            recoverViewModel.getClass();
            // The throwable is not inspected; any failure starts the same recovery coroutine on
            // the IO dispatcher with the flag set to true.
            BuildersKt.launch(ViewModelKt.getViewModelScope(recoverViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecoverLambda(true, recoverViewModel, null));
            return unusedUnitResult;
        }

        case 6: {
            // Function1<List<?>, Unit>
            List<?> result2 = (List<?>) obj;
            ResizeAppBarController controller = (ResizeAppBarController) captured;
            // The emitted list is ignored; size estimates are reset only while the controller
            // state is active, so an inactive controller leaves them untouched.
            if (controller.getState().active) {
                SizeEstimateViewModel sizeEstimateViewModel = controller.sizeEstimateViewModel;
                sizeEstimateViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(sizeEstimateViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ResetSizesLambda(sizeEstimateViewModel, null));
            }
            return unusedUnitResult;
        }

        case 10: {
            // Function1<List<?>, Unit>
            List<?> result4 = (List<?>) obj;
            RotatePresenter presenter = (RotatePresenter) captured;
            ((RotateViewModel) ((FragmentHolder) (RotateFragment) presenter.getFragment()).getViewModel()).refresh();
            presenter.updateViews();
            return unusedUnitResult;
        }

        case 11: {
            // Function1<Boolean, Unit>
            boolean bool = (Boolean) obj;
            RotateViewModel rotateViewModel = (RotateViewModel) captured;
            CoroutineScope scope = ViewModelKt.getViewModelScope(rotateViewModel);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The coroutine runs on the main dispatcher and gets the unboxed flag; a null argument
            // would throw while unboxing.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TiltProgressUpdater(rotateViewModel, bool, null));
            return unusedUnitResult;
        }

        case 12: {
            // Function1<List<?>, Unit>: updates the selected page count.
            List<?> result5 = (List<?>) obj;
            // The analytics event is sent on every emission, even when no title view exists.
            AnalyticsLogger.INSTANCE.sendEvent("701", "7011");
            TextView textView = null;
            BaseStackPresenter commonStackPresenter = (SavePdfListDelegate) captured;
            TextInputAppBarBinding savePdfAppbarLayoutBinding =
                    (TextInputAppBarBinding) ((FragmentHolder) (SavePdfFragment) commonStackPresenter.getFragment()).binding;
            if (savePdfAppbarLayoutBinding != null) {
                textView = savePdfAppbarLayoutBinding.titleView;
            }
            if (textView != null) {
                Resources resources = commonStackPresenter.getContext().getResources();
                int size = result5.size();
                // The list size chooses the plural form and is also the format argument; for
                // example, 3 selected pages select the plural form for 3 and insert 3.
                Object[] objArr = {Integer.valueOf(result5.size())};
                textView.setText(resources.getQuantityString(2131820560, size, objArr));
            }
            return unusedUnitResult;
        }

        case 13: {
            // Function1<Integer, Unit>
            int intValue = ((Number) obj).intValue();
            BaseEditFragment baseEditFragment = (BaseEditFragment) captured;
            RecyclerView.Adapter adapter2 = (StickerAdapter) baseEditFragment.getAdapter();
            ItemEventType eventType = ItemEventType.MASK_STICKER;
            // Passing a count of 1 with a payload asks for a partial rebind of only the item at
            // intValue instead of a full redraw.
            adapter2.notifyItemRangeChanged(intValue, 1, eventType);
            // Checkboxes and target views are updated after the item change so they agree with the
            // updated sticker state.
            baseEditFragment.updateCheckboxes();
            baseEditFragment.updateTargetViews();
            return unusedUnitResult;
        }

        case 17: {
            // Function1<Boolean, Unit>: shows or hides the loading dialog.
            Boolean bool2 = (Boolean) obj;
            // A null value throws here, so the dialog is never left undecided.
            Intrinsics.checkNotNull(bool2);
            boolean loading = bool2;
            ((ResultStickerFragment) captured).getClass();
            if (loading) {
                AssistantDialogs.show(DialogType.CIRCLE_PROGRESS_RESULT_STICKER_LOADING);
            } else {
                DialogType type = DialogType.CIRCLE_PROGRESS_RESULT_STICKER_LOADING;
                Intrinsics.checkNotNullParameter(type, "dialogType");
                // Hiding goes through a broadcast event carrying the dialog type rather than a
                // direct call, so whichever component shows dialogs receives it.
                BroadcastRegistry.INSTANCE.post(DialogV2Event.HIDE_DIALOG, new DialogTypeRequest(type));
            }
            return unusedUnitResult;
        }

        case 18: {
            // Function1<Bitmap, Unit>
            Bitmap bitmap2 = (Bitmap) obj;
            ((WatermarkAdapter) ((WatermarkEditFragment) captured).getAdapter()).notifyEvent(ItemEventType.MARK_WATERMARK);
            return unusedUnitResult;
        }

        case 23: {
            // Function1<Pair<Integer, Integer>, Unit>: shows the image and result counts in the title.
            Pair pair4 = (Pair) obj;
            // The title is updated only when both the pair and the stored context are present;
            // otherwise nothing changes.
            if (pair4 != null) {
                Context context3 = Logger.context;
                if (context3 != null) {
                    int intValue2 = ((Number) pair4.getFirst()).intValue();
                    int i = intValue2;
                    // A zero count becomes 1 only for choosing the plural form; the format
                    // arguments keep the original values, so a pair of 0 and 3 shows 0 using the
                    // form for one.
                    if (intValue2 == 0) {
                        i = 1;
                    }
                    int intValue3 = ((Number) pair4.getSecond()).intValue();
                    int i2 = intValue3 != 0 ? intValue3 : 1;
                    TextView appbarTitle = null;
                    EditActionFragmentPresenter editActionFragmentPresenter = (EditActionFragmentPresenter) captured;
                    AssistantMainBinding2 assistantMainViewForPresenterBinding =
                            (AssistantMainBinding2) ((FragmentHolder) (MainFragment) editActionFragmentPresenter.getFragment()).binding;
                    if (assistantMainViewForPresenterBinding != null) {
                        appbarTitle = assistantMainViewForPresenterBinding.titleView;
                    }
                    if (appbarTitle != null) {
                        // Both quantity strings are joined with a comma into one title line.
                        String imageCountText = context3.getResources().getQuantityString(2131820555, i, pair4.getFirst());
                        String resultText = context3.getResources().getQuantityString(2131820566, i2, pair4.getSecond());
                        appbarTitle.setText(imageCountText + ", " + resultText);
                    }
                }
            }
            return unusedUnitResult;
        }

        case 24: {
            // Function1<Map.Entry, Boolean>: whether the entry's view name is in the captured collection.
            Map.Entry entry = (Map.Entry) obj;
            // The entry must not be null; a null entry throws before the value is read.
            Intrinsics.checkNotNullParameter(entry, "entry");
            View target = (View) entry.getValue();
            String transitionName = ViewCompat.getTransitionName(target);
            // The view's transition name may be null, and contains then checks whether the
            // collection holds null.
            return CollectionsKt.contains((Collection) captured, transitionName);
        }

        case 25: {
            // Function1<Handler, Unit>
            Handler handler = (Handler) obj;
            Intrinsics.checkNotNullParameter(handler, "handler");
            // Posting queues the captured runnable on that handler's thread instead of running it
            // at once.
            handler.post((Runnable) captured);
            return unusedUnitResult;
        }

        case 26: {
            // Function1<String, Unit>
            String filepath = (String) obj;
            // A null path throws here, so the stored session path is never set to null by this
            // body.
            Intrinsics.checkNotNullParameter(filepath, "path");
            ((AssistantSession) captured).path = filepath;
            return unusedUnitResult;
        }

        case 27: {
            // Function1<lifecycle owner, Unit>: adds the auto-clear observer to the owner's lifecycle.
            androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
            // A null owner or lifecycle leaves the observer unregistered, so the value is not
            // cleared automatically.
            if (owner != null) {
                androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver((AutoClearedValue$observer$1) ((AutoClearedDelegate) captured).observer);
                }
            }
            return unusedUnitResult;
        }

        default: {
            // Function1<Boolean, Unit>: refreshes the progress dialog's path, counts and bar.
            Boolean bool3 = (Boolean) obj;
            ProgressDialog progressDialog = (ProgressDialog) captured;
            LayoutProgressDialogBinding layoutProgressDialogBinding = progressDialog.progressBinding;
            // The Boolean argument is unused; every emission reads the current progress state, and
            // nothing happens once the dialog's binding is gone.
            if (layoutProgressDialogBinding != null) {
                String extPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // The text is held in a reference object so the posted runnable later sees the
                // final chosen text.
                Ref.ObjectRef pathViewObject = new Ref.ObjectRef();
                String path = progressDialog.getProgress().path;
                // Only the external storage root plus the separator is removed, so with root
                // /storage/emulated/0 the path /storage/emulated/0/DCIM/a.jpg shows as DCIM/a.jpg.
                String displayPath = kotlin.text.StringsKt.removePrefix(path, (CharSequence) (extPath + "/"));
                pathViewObject.element = displayPath;
                // A path equal to the root plus the separator becomes empty, so a fallback string
                // resource is shown instead.
                if (displayPath.length() == 0) {
                    String string = progressDialog.requireContext().getString(2131952086);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    pathViewObject.element = string;
                }
                TextView pathView = (TextView) layoutProgressDialogBinding.pathView;
                // The marquee is reset only when the text really changes, so repeated progress
                // updates for the same file do not restart scrolling.
                if (!Intrinsics.areEqual(pathView.getText(), pathViewObject.element)) {
                    // Removing the pending scroll runnable and deselecting the view stops the old
                    // marquee before the new runnable is posted for the new text.
                    pathView.removeCallbacks(progressDialog.scrollRunnable);
                    pathView.setText((CharSequence) pathViewObject.element);
                    pathView.setSelected(false);
                    pathView.post(new PathMarqueeRunnable(progressDialog, layoutProgressDialogBinding, pathViewObject));
                }
                // Counts are shown as current over total, for example 3 / 10.
                String result7 = progressDialog.getProgress().current + " / " + progressDialog.getProgress().total;
                ((TextView) layoutProgressDialogBinding.countView).setText(result7);
                String result8 = progressDialog.getProgress().percent + "%";
                ((TextView) layoutProgressDialogBinding.percentView).setText(result8);
                // The same percent drives the text and the bar, and the bar animates to the new
                // value.
                int result9 = progressDialog.getProgress().percent;
                ((LinearProgressIndicator) layoutProgressDialogBinding.progressBar).setProgress(result9, true);
            }
            return unusedUnitResult;
        }
        }
    }
}
