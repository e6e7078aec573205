/*
 * Binds ActionItem rows of a RecyclerView to a data-bound layout, with stable ids taken from each
 * item's ordinal. The selectable flag picks the mode: selectable rows get a ripple background, a
 * resized icon, end margins, a long-press listener on the container and a touch listener on the
 * second icon, while other rows get a click handler on the whole row. Every row then gets a bottom
 * margin that is larger on the last row, and pending bindings run at once so the row is correct
 * before it is drawn.
 */
package app.action2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BindingViewHolder
import app.adapter.RecyclerItemCallback
import app.adapter2.ObservableListAdapter
import app.assistant.databinding.FragmentMainActionItemBinding
import app.handler.ActionItemClickHandler
import app.usecase.BaseUseCase
import app.util.ViewUtils
import app.util2.Logger
import com.samsung.android.gallery.assistant.R
import com.samsung.android.gallery.assistant.app.model.ActionItem

class ActionItemAdapter(@JvmField val selectable: Boolean) : ObservableListAdapter() {

    override fun getItemId(position: Int): Long {
        // A null item at the position gives RecyclerView.NO_ID instead of an id.
        return (ViewUtils.y(this, position) as ActionItem?)?.ordinal?.toLong() ?: RecyclerView.NO_ID
    }

    override fun bindItem(holder: BindingViewHolder, position: Int, item: Any, callback: RecyclerItemCallback?) {
        val actionItem = item as ActionItem
        // A null callback stays null and is handed on to the listeners; a callback of another type
        // fails this cast.
        val listener = callback as ItemActionCallback?

        (holder.binding as FragmentMainActionItemBinding).actionItem = actionItem
        (holder.binding as FragmentMainActionItemBinding).selectable = selectable
        if (selectable) {
            // When Logger.c is null the styling is skipped, but the listeners below are still
            // attached.
            Logger.c?.let {
                (holder.binding as FragmentMainActionItemBinding).container.background = it.getDrawable(R.drawable.ripple_spark_blue_round)
                ViewUtils.c0((holder.binding as FragmentMainActionItemBinding).icon, it.resources.getDimension(R.dimen.action_item_background_size).toInt())
                // Apply the icon width only when it changed
                val iconView: View = (holder.binding as FragmentMainActionItemBinding).icon
                val iconWidth = it.resources.getDimension(R.dimen.action_item_background_size).toInt()
                val layoutParams: ViewGroup.LayoutParams = iconView.layoutParams
                // Setting layoutParams asks for a new layout, so it is only done when the width
                // really differs.
                if (layoutParams.width != iconWidth) {
                    layoutParams.width = iconWidth
                    iconView.layoutParams = layoutParams
                }
                ViewUtils.L((holder.binding as FragmentMainActionItemBinding).icon, it.resources.getDimension(R.dimen.action_item_image_end_margin).toInt(), null, null, 14)
                ViewUtils.L((holder.binding as FragmentMainActionItemBinding).title, it.resources.getDimension(R.dimen.action_item_description_end_margin).toInt(), null, null, 14)
            }
            (holder.binding as FragmentMainActionItemBinding).container.setOnLongClickListener(ItemLongClickListener(listener, holder, 0))
            (holder.binding as FragmentMainActionItemBinding).secondIcon.setOnTouchListener(ItemTouchListener(listener, holder))
        } else {
            ViewUtils.e0(holder.itemView, ActionItemClickHandler(listener, holder, actionItem, 2))
        }
        // The last row gets 0xd and the others 0x8, e.g. with 5 items position 4 gets 13 and
        // positions 0 to 3 get 8.
        ViewUtils.L(holder.itemView, null, null, BaseUseCase.V(if (position >= itemCount - 1) 0xd else 0x8).toInt(), 7)
        (holder.binding as FragmentMainActionItemBinding).executePendingBindings()
    }

    override fun newViewHolder(parent: RecyclerView, viewType: Int): ViewBinding {
        // attachToParent is false because RecyclerView adds the row view itself.
        return FragmentMainActionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
