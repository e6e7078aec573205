/*
 * Shows WatermarkOption icons in a list and marks the row whose option equals selectedItem as
 * selected. Changing the selection through setSelectedItem rebinds every row, and clicks go to the
 * listener through ClickHandler.
 */
package app.watermark

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BindingViewHolder
import app.adapter.RecyclerItemCallback
import app.adapter2.SimpleListAdapter
import app.assistant.adapter.ClickHandler
import app.assistant.databinding.FragmentWatermarkOptionItemBinding
import watermark.model.WatermarkOption

class WatermarkOptionAdapter : SimpleListAdapter() {
    /**
     * Assigning this field directly does not refresh the rows; setSelectedItem does.
     */
    @JvmField
    var selectedItem: WatermarkOption? = null

    override fun bindItem(holder: BindingViewHolder, position: Int, item: Any, listener: RecyclerItemCallback?) {
        val option = item as WatermarkOption

        (holder.binding as FragmentWatermarkOptionItemBinding).iconView.setImageResource(option.iconRes)
        (holder.binding as FragmentWatermarkOptionItemBinding).selected = option == selectedItem

        holder.itemView.setOnClickListener(ClickHandler(listener, holder, option, 1))
    }

    fun setSelectedItem(item: WatermarkOption) {
        selectedItem = item
        // A full refresh redraws both the previously selected row and the new one.
        notifyDataSetChanged()
    }

    /** Selects an option given as a plain value, e.g. its enum constant (each is a WatermarkOption). */
    fun setSelectedItem(item: Any) {
        // An argument that is not a WatermarkOption fails this cast.
        setSelectedItem(item as WatermarkOption)
    }

    /** Shows the given options (e.g. an enum's constants), in this order. */
    fun setItems(options: Array<out Any?>) {
        // The array is copied into a new list, so later writes to the array do not reach the
        // adapter.
        setItems(options.toMutableList())
    }

    override fun newViewHolder(parent: RecyclerView, viewType: Int): ViewBinding {
        return FragmentWatermarkOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
