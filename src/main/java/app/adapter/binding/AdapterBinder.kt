package app.adapter.binding

import app.adapter.RecyclerItemCallback
import app.adapter2.BaseListAdapter

/** Connects list adapters to the callback that receives their item clicks and actions. */
object AdapterBinder {
    /** Sets the adapter's item callback and rebinds its rows. */
    @JvmStatic
    fun setCallback(adapter: BaseListAdapter, callback: RecyclerItemCallback?) {
        BaseListAdapter.attachBinder(adapter, callback)
    }
}
