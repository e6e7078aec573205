package app.action;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ActionItemList;

/**
 * The home action order editor: its list adapter and the order being edited (model). A moved row
 * is moved in both.
 */
public abstract class ActionEditController {
    public final RecyclerView.Adapter adapter;
    public final ActionItemList model;

    public ActionEditController(RecyclerView.Adapter adapter, ActionItemList model) {
        this.adapter = adapter;
        this.model = model;
    }
}
