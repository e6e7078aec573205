/*
 * A dialog that lists an ActionItemRepository's items in a RecyclerView, lets the user drag them
 * through an ItemTouchHelper, and offers two text buttons handled by DialogClickListener. The
 * constructor creates the adapter and the drag helper, onCreate inflates the layout and attaches
 * both to the list, and onDetachedFromWindow removes the repository's feature callback. The
 * adapter calls back through ItemActionCallback, where onHolderAction starts a drag.
 */
package app.dialog2;

import app.action2.ActionItemAdapter;
import app.action2.ActionItemRepository;
import app.action2.ItemActionCallback;
import app.assistant.databinding.ListTextBinding;
import app.compare.SwipeCallback;
import app.lambda.MergedLambda;

import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import androidx.databinding.ViewDataBinding;

public final class AssistantActionDialog extends Dialog implements ItemActionCallback {
    public ListTextBinding binding;
    public final ActionItemAdapter adapter;
    public final ItemTouchHelper adapterHelper;
    /**
     * DialogClickListener also reads this repository and saves its featureList when the second
     * text is clicked.
     */
    public final ActionItemRepository presenter = new ActionItemRepository();

    public AssistantActionDialog(Context context) {
        super(context);
        ActionItemAdapter actionItemAdapter = new ActionItemAdapter(true);
        // Makes this dialog the adapter's callback, so holder actions from the adapter reach
        // onHolderAction.
        actionItemAdapter.dataBinder = this;
        this.adapter = actionItemAdapter;
        // SwipeCallback gets a MergedLambda tagged 3 that captures this dialog, plus the value 1;
        // the helper is built here but attached to the list only in onCreate.
        this.adapterHelper = new ItemTouchHelper(new SwipeCallback(new MergedLambda(3, this), 1));
    }

    @Override
    public void onHolderAction(RecyclerView.ViewHolder viewHolder) {
        this.adapterHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemAction(int position, Object obj, RecyclerItemAction recyclerItemAction, View view) {
        throw null;
    }

    @Override
    public void onItemClick(int position, View view, Object obj) {
        // Item clicks need no handling in this dialog.
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be set before the steps below, since each of them reads this.binding.
        ListTextBinding inflate = (ListTextBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(getContext()), 2131558484, null, false, null);
        this.binding = inflate;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        ListTextBinding listTextBinding = this.binding;
        setContentView(listTextBinding.getRoot());
        ActionItemAdapter actionItemAdapter = this.adapter;
        actionItemAdapter.setSource(this.presenter);
        ListTextBinding listTextBinding2 = this.binding;
        listTextBinding2.recyclerView.setAdapter(actionItemAdapter);
        ListTextBinding listTextBinding3 = this.binding;
        this.adapterHelper.attachToRecyclerView(listTextBinding3.recyclerView);
        ListTextBinding listTextBinding4 = this.binding;
        // Listener action 0 goes to the first text and action 1 to the second; DialogClickListener
        // treats 0 as close and any other value as save and close.
        listTextBinding4.firstText.setOnClickListener(new DialogClickListener(this, 0));
        ListTextBinding listTextBinding5 = this.binding;
        listTextBinding5.secondText.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ActionItemRepository actionItemRepository = this.presenter;
        // Removes the repository's featureCallback from settingsNotifier once the dialog leaves
        // the window.
        actionItemRepository.settingsNotifier.removeCallback(actionItemRepository.featureCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window takes the full width and
            // only the height its content needs.
            window.setLayout(-1, -2);
        }
    }
}
