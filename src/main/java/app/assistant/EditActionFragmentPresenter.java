/*
 * Presents the edit screen of the main fragment and configures it each time it is shown. It sets
 * up the binding's toolbar, binds the view model into the layout and wires click, menu and
 * overflow listeners. Each toolbar step fetches the toolbar again and skips it when the binding or
 * toolbar is null. The edit dialog is kept in a delegate built with CloseAction.DISMISS. Import
 * progress is observed with the view lifecycle owner, so the observer is tied to the fragment's
 * view lifecycle, not the fragment's.
 */
package app.assistant;

import app.delegate.IncludedLayouts;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.assistant.databinding.AssistantMainBinding2;
import app.assistant.databinding.AssistantMainBindingImpl;

import app.action2.ImportManager;

import app.assistant.adapter.FunctionAdapter;
import app.assistant.adapter.DispatchLambda2;
import app.assistant.adapter.ViewEventListener;

import app.ui.assistant.ClickHandler;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainViewModel;

import android.view.View;

public final class EditActionFragmentPresenter extends BaseStackPresenter {
    /**
     * Holds the single property reference for "editDialog", used as the key into
     * editDialogDelegate.
     */
    public static final KProperty[] DELEGATES;
    public final IncludedLayouts editDialogDelegate;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(EditActionFragmentPresenter.class, "editDialog", "getEditDialog()Lcom/samsung/android/gallery/assistant/app/ui/main/edit/MainEditActionDialog;", 0);
        DELEGATES = new KProperty[]{Reflection.property1(property)};
    }

    public EditActionFragmentPresenter(MainFragment fragment) {
        super(fragment);
        CloseAction dismissAction = CloseAction.DISMISS;
        this.editDialogDelegate = new IncludedLayouts(this, dismissAction);
    }

    @Override
    public final void onShown() {
        AssistantToolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.attachToActivity((FragmentHolder) ((MainFragment) getHost()));
        }
        AssistantToolbar backgroundToolbar = getToolbar();
        if (backgroundToolbar != null) {
            // Applies a background colour resolved from a colour resource through the presenter's
            // context, with -1 as the first argument.
            backgroundToolbar.applyBackgroundColor(-1, getContext().getColor(2131099666));
        }
        Toolbar menuToolbar = getToolbar();
        if (menuToolbar != null) {
            // Menu item clicks go to a ViewEventListener of kind 11 that holds this presenter.
            menuToolbar.setOnMenuItemClickListener(new ViewEventListener(11, this));
        }
        AssistantToolbar overflowToolbar = getToolbar();
        if (overflowToolbar != null) {
            // Each time the overflow menu shows, the analytics event "101"/"1018" is posted.
            overflowToolbar.setOverFlowShowingListener(OverflowLogAction.INSTANCE);
        }
        AssistantToolbar titleToolbar = getToolbar();
        if (titleToolbar != null) {
            titleToolbar.setCollapseTitle(2131951692);
        }
        AssistantToolbar scrollToolbar = getToolbar();
        if (scrollToolbar != null) {
            scrollToolbar.updateScrollState(true);
        }
        AssistantMainBinding2 binding = (AssistantMainBinding2) ((FragmentHolder) ((MainFragment) getHost())).binding;
        if (binding != null) {
            MainViewModel model = (MainViewModel) ((FragmentHolder) ((MainFragment) getHost())).getViewModel();
            AssistantMainBindingImpl bindingImpl = (AssistantMainBindingImpl) binding;
            bindingImpl.viewModel = model;
            // The dirty bit is set under the binding's own monitor. notifyPropertyChanged and
            // requestRebind then make the layout re-evaluate its expressions against the new view
            // model.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 4L;
            }
            bindingImpl.notifyPropertyChanged(12);
            bindingImpl.requestRebind();
        }
        ((MainViewModel) ((FragmentHolder) ((MainFragment) getHost())).getViewModel()).options.getClass();
        LiveData progress = ImportManager.progress;
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed, even if the fragment itself remains.
        LifecycleOwner fragmentManager = ((FragmentHolder) ((MainFragment) getHost())).getViewLifecycleOwner();
        DispatchLambda2 observer = new DispatchLambda2(23, this);
        progress.observe(fragmentManager, new FunctionAdapter(observer, 15));
        AssistantMainBinding2 viewBinding = (AssistantMainBinding2) ((FragmentHolder) ((MainFragment) getHost())).binding;
        if (viewBinding != null) {
            View imageView = viewBinding.imageView;
            if (imageView != null) {
                // Clicks on the image view go to a ClickHandler of kind 10 that holds this
                // presenter.
                imageView.setOnClickListener(new ClickHandler(10, this));
            }
        }
    }

    public final AssistantToolbar getToolbar() {
        AssistantMainBinding2 binding = (AssistantMainBinding2) ((FragmentHolder) ((MainFragment) getHost())).binding;
        // Returns null whenever the host has no binding, so every caller checks for null.
        return binding != null ? binding.toolbar : null;
    }
}
