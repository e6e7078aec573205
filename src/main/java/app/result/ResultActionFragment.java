package app.result;

import com.samsung.android.gallery.assistant.app.ui.edit.result.ResultEditFragment;

import result.ResultEditPresenter;

/**
 * The result screen's presenter as the receiver of a "RESULT_EDIT_LIST_ITEM <action>" list: the
 * chosen action is started on the result items through the screen's view model
 * (app.assistant.adapter.ListItemCallback kind 1).
 */
public class ResultActionFragment extends ResultEditPresenter {

    public ResultActionFragment(ResultEditFragment resultEditFragment) {
        super(resultEditFragment);
    }
}
