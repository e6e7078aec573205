package app.edit.result;

import app.edit.data.ResultEditData;

import navigation.stack.BaseStackPresenter;
import navigation.stack.ContextProvider;

/**
 * Base of the result list presenter: it owns the list data of the result screen, whose changes
 * (app.compare.ActionRunnable kind 3) update the "N photos and M videos" title.
 */
public abstract class ResultListFragment extends BaseStackPresenter {
    public final ResultEditData editData = new ResultEditData();

    public ResultListFragment(ContextProvider view) {
        super(view);
    }

    public ResultEditData getEditData() {
        return this.editData;
    }
}
