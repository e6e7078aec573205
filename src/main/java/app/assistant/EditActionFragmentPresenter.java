package app.assistant;

import app.delegate.IncludedLayouts;

import S6.n_2;
import S6.u_2;

import Z6.q_2;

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
import androidx.fragment.app.e0_2;
import androidx.lifecycle.z_2;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainViewModel;

import android.view.View;

/**
 * Presenter for edit mode. Its dialog delegate is created with CloseAction.DISMISS as its close
 * action.
 */
public final class EditActionFragmentPresenter extends BaseStackPresenter {
    public static final q_2[] DELEGATES;
    public final IncludedLayouts editDialogDelegate;

    static {
        n_2 property = new n_2(EditActionFragmentPresenter.class, "editDialog", "getEditDialog()Lcom/samsung/android/gallery/assistant/app/ui/main/edit/MainEditActionDialog;");
        DELEGATES = new q_2[]{u_2.a.d(property)};
    }

    public EditActionFragmentPresenter(MainFragment fragment) {
        super(fragment);
        CloseAction dismissAction = CloseAction.DISMISS;
        this.editDialogDelegate = new IncludedLayouts(this, dismissAction);
    }

    /**
     * Restores toolbar and binding state. Each step fetches the toolbar again, so a missing
     * binding skips that step instead of failing.
     */
    @Override
    public final void onDetached() {
        AssistantToolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.attachToActivity((FragmentHolder) ((MainFragment) getHost()));
        }
        AssistantToolbar backgroundToolbar = getToolbar();
        if (backgroundToolbar != null) {
            AssistantToolbar.applyBackgroundColor(backgroundToolbar, 0, getContext().getColor(2131099666), 1);
        }
        Toolbar menuToolbar = getToolbar();
        if (menuToolbar != null) {
            menuToolbar.setOnMenuItemClickListener(new ViewEventListener(11, this));
        }
        AssistantToolbar overflowToolbar = getToolbar();
        if (overflowToolbar != null) {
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
            // Bit 4 is set under the binding's own lock, and before r0 and Y0 are called.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 4L;
            }
            bindingImpl.r0(12);
            bindingImpl.Y0();
        }
        ((MainViewModel) ((FragmentHolder) ((MainFragment) getHost())).getViewModel()).options.getClass();
        z_2 progress = ImportManager.progress;
        e0_2 fragmentManager = ((FragmentHolder) ((MainFragment) getHost())).L();
        DispatchLambda2 observer = new DispatchLambda2(23, this);
        // The progress observer is tied to the fragment manager from L(), not to this presenter.
        progress.e(fragmentManager, new FunctionAdapter(observer, 15));
        AssistantMainBinding2 viewBinding = (AssistantMainBinding2) ((FragmentHolder) ((MainFragment) getHost())).binding;
        if (viewBinding != null) {
            View imageView = viewBinding.imageView;
            if (imageView != null) {
                imageView.setOnClickListener(new ClickHandler(10, this));
            }
        }
    }

    /**
     * Returns null once the binding is gone, which is why every caller checks the result.
     */
    public final AssistantToolbar getToolbar() {
        AssistantMainBinding2 binding = (AssistantMainBinding2) ((FragmentHolder) ((MainFragment) getHost())).binding;
        return binding != null ? binding.toolbar : null;
    }
}
