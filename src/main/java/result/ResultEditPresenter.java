package result;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.assistant.action.AssistantAdapterFactory;
import app.assistant.databinding.AppBarRecyclerBinding;
import app.compare.ActionRunnable;
import app.edit.result.ResultListFragment;
import app.media.MediaRepository;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.ui.edit.result.ResultEditFragment;

import common.ItemSelectionListener;

import navigation.stack.FragmentHolder;

import recycler.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presenter of the result screen (ResultEditActivity): it loads the output files named by the
 * activity's "path_list" extra from the media table into the list data, shows them in the result
 * list, and keeps the "N photos and M videos" title in step with the list (ActionRunnable kind 3).
 */
public class ResultEditPresenter extends ResultListFragment implements ItemSelectionListener {
    private final ActionRunnable titleUpdater = new ActionRunnable(3, this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AssistantAdapterFactory adapter;

    public ResultEditPresenter(ResultEditFragment resultEditFragment) {
        super(resultEditFragment);
    }

    @Override
    public void onCreated() {
        super.onCreated();
        this.editData.addListener(this.titleUpdater, true);
        loadResults();
    }

    @Override
    public void onResumed() {
        super.onResumed();
        AppBarRecyclerBinding binding = (AppBarRecyclerBinding) ((FragmentHolder) getHost()).binding;
        if (binding == null || binding.recycler == null) {
            return;
        }
        if (this.adapter == null) {
            // Kind 1 rows: thumbnails for images, video rows for videos.
            AssistantAdapterFactory newAdapter = new AssistantAdapterFactory(1);
            newAdapter.setStore(this.editData);
            BaseAdapter.setItemCallback(newAdapter, this);
            this.adapter = newAdapter;
        }
        if (binding.recycler.getAdapter() != this.adapter) {
            binding.recycler.setAdapter(this.adapter);
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        this.editData.removeListener(this.titleUpdater);
    }

    /** Reads the result paths from the host activity's intent and loads their media items. */
    public final void loadResults() {
        Intent intent = requireActivity() != null ? requireActivity().getIntent() : null;
        String[] paths = intent != null ? intent.getStringArrayExtra("path_list") : null;
        if (paths == null || paths.length == 0) {
            Logger.warn(this, "no result paths");
            return;
        }
        final List<String> pathList = new ArrayList<>(Arrays.asList(paths));
        Thread loader = new Thread(() -> {
            List items;
            try {
                items = new MediaRepository(0).loadByPaths(pathList);
            } catch (RuntimeException e) {
                Logger.error(this, "loadResults failed: " + e);
                items = new ArrayList();
            }
            final List loaded = items;
            this.mainHandler.post(() -> this.editData.setItems(loaded, true));
        }, "result-loader");
        loader.start();
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
    }

    @Override
    public void onItemAction(int position, Object item, RecyclerItemAction action, View view) {
    }
}
