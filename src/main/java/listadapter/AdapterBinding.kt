package listadapter

import android.view.View
import app.adapter.RecyclerItemCallback
import app.adapter2.BaseListAdapter
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction

/**
 * Calls onClick(view, item, position) for each item click of the list (the adapter's item
 * callback).
 */
fun BaseListAdapter.bind(onClick: (View?, Any?, Int) -> Unit) {
    BaseListAdapter.attachBinder(this, object : RecyclerItemCallback {
        override fun onItemClick(position: Int, view: View?, clickItem: Any?) {
            onClick(view, clickItem, position)
        }

        override fun onItemAction(position: Int, item: Any?, action: RecyclerItemAction?, view: View?) {
        }
    })
}
