/*
 * Fragment handler shared by three screens, with kind3 choosing which fragment type getFragment is
 * cast to and which hooks do work. Kind 0 serves the recover screen, 1 the save PDF screen and 2
 * the watermark viewer. Each hook casts at the moment it runs, so a handler built with the wrong
 * fragment fails with ClassCastException only when that hook is called. Observers are tied to the
 * fragment's view lifecycle owner. Each hook does nothing when the binding, or the view it needs,
 * is still null, and hooks with no branch for the current kind are no-ops.
 */
package app.assistant.action;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import navigation.stack.ContextProvider;
import base.FragmentHandler;
import navigation.stack.FragmentHolder;

import app.viewer.util.ViewerCallback;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.recover.RecoverFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;

import common.ViewerDelegate;

import app.assistant.databinding.AssistantListBinding2;
import app.assistant.databinding.CheckBoxActionBindingBase;
import app.assistant.databinding.TextInputAppBarBinding;

import app.assistant.bridge.DispatchLambda;

import app.adapter.RecyclerItemCallback;

import kotlin.jvm.internal.Intrinsics;

import lambda.ClickCallback;
import app.assistant.adapter.FunctionAdapter;
import lambda.MenuItemClickCallback;

import media.MediaItem;

import app.recover.RecoverStore;
import app.recover.RecoverViewModel;

import savepdf.OverflowListener;

import util.ViewUtils;

import app.viewer.ViewerViewModel;

import watermark.WatermarkDelegate;

public final class EditFragmentActionHandler extends FragmentHandler implements RecyclerItemCallback {
    /**
     * Fixed at construction. ActionListBuilder passes 0 with a RecoverFragment, 1 with a
     * SavePdfFragment and 2 with a ViewerFragment.
     */
    public final int kind3;

    public EditFragmentActionHandler(ContextProvider contextProvider, int kind) {
        super(contextProvider);
        this.kind3 = kind;
    }

    @Override
    public void onItemClick(int position, View view, Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
    }

    @Override
    public void initToolbar() {
        switch (this.kind3) {
            case 0: {
                // The binding is null until the fragment has a view; in that case the toolbar is
                // left untouched.
                AssistantListBinding2 assistantListBinding2 = (AssistantListBinding2) ((FragmentHolder) (RecoverFragment) getFragment()).binding;
                if (assistantListBinding2 != null) {
                    AssistantToolbar assistantToolbar = assistantListBinding2.toolbar;
                    if (assistantToolbar != null) {
                        assistantToolbar.setHostFragment((FragmentHolder) (RecoverFragment) getFragment());
                        assistantToolbar.setBackButtonEnabled(true);
                        // The title comes from the recover string resource, so it follows the
                        // device's locale.
                        String string = getContext().getString(R.string.action_recover);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        assistantToolbar.setCollapseTitle(string);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onItemAction(int position, Object obj, RecyclerItemAction recyclerItemAction, View view) {
        throw null;
    }

    @Override
    public void initActionEvent() {
        switch (this.kind3) {
            case 0: {
                // Recover screen only: this keeps the check-box bar in step with the store's
                // selection and list data.
                AssistantListBinding2 assistantListBinding2 = (AssistantListBinding2) ((FragmentHolder) (RecoverFragment) getFragment()).binding;
                if (assistantListBinding2 != null) {
                    CheckBoxActionBindingBase checkBoxActionBindingBase = assistantListBinding2.checkboxAction;
                    if (checkBoxActionBindingBase != null) {
                        RecoverStore recoverStore = (RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) getFragment()).getViewModel()).store;
                        // The updater's non-zero branch treats the first argument as the check-box
                        // binding and the third as this handler. That is the reverse of the roles
                        // used by the recover handler's own updater.
                        recoverStore.addListener(new SelectionVisibilityUpdater(checkBoxActionBindingBase, 1, this), true);
                        LiveData liveData = (SupportListMutableLiveData) recoverStore.listData.liveData;
                        // Observing with the view lifecycle owner means LiveData drops this
                        // observer once the fragment's view is destroyed.
                        LifecycleOwner lifecycleOwner = ((FragmentHolder) (RecoverFragment) getFragment()).getViewLifecycleOwner();
                        DispatchLambda dispatchLambda = new DispatchLambda(checkBoxActionBindingBase, 2, this);
                        liveData.observe(lifecycleOwner, new FunctionAdapter(dispatchLambda, 7));
                        FrameLayout frameLayout = checkBoxActionBindingBase.checkboxBtn;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "checkboxBtn");
                        ViewUtils.setOnClickAction(frameLayout, new ClickCallback(5, this));
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void initListeners() {
        switch (this.kind3) {
            case 1: {
                // Save PDF screen: the binding is read once for each listener, and each listener
                // is set only when the app bar exists at that moment.
                TextInputAppBarBinding textInputAppBarBinding = (TextInputAppBarBinding) ((FragmentHolder) (SavePdfFragment) getFragment()).binding;
                AssistantAppBarLayout assistantAppBarLayout = textInputAppBarBinding != null ? textInputAppBarBinding.appBarLayout : null;
                if (assistantAppBarLayout != null) {
                    assistantAppBarLayout.setOnMenuItemClickListener(new MenuItemClickCallback(8, this));
                }
                TextInputAppBarBinding textInputAppBarBinding2 = (TextInputAppBarBinding) ((FragmentHolder) (SavePdfFragment) getFragment()).binding;
                assistantAppBarLayout = textInputAppBarBinding2 != null ? textInputAppBarBinding2.appBarLayout : null;
                if (assistantAppBarLayout != null) {
                    // Overflow-showing events go to a single shared listener instance, not to this
                    // handler.
                    assistantAppBarLayout.setOverFlowShowingListener(OverflowListener.INSTANCE);
                }
                return;
            }
            case 2: {
                // Watermark viewer: the observer is added only when the view model's delegate is a
                // WatermarkDelegate with non-null state data. With any other delegate, this hook
                // does nothing.
                ViewerDelegate viewerDelegate = ((ViewerViewModel) ((FragmentHolder) (ViewerFragment) getFragment()).getViewModel()).delegate;
                WatermarkDelegate watermarkDelegate = viewerDelegate instanceof WatermarkDelegate ? (WatermarkDelegate) viewerDelegate : null;
                if (watermarkDelegate != null) {
                    LiveData stateData = watermarkDelegate.stateData;
                    if (stateData != null) {
                        LifecycleOwner lifecycleOwner = ((FragmentHolder) (ViewerFragment) getFragment()).getViewLifecycleOwner();
                        ViewerCallback viewerCallback = new ViewerCallback(9, this);
                        // State changes reach a viewer callback that holds this handler, and they
                        // stop when the fragment's view is destroyed.
                        stateData.observe(lifecycleOwner, new FunctionAdapter(viewerCallback, 21));
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
