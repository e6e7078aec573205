package events

import app.assistant.databinding.GridListBinding
import app.compare.CompareFragment2
import app.touch.ItemTouchListener
import java.util.Collections

/**
 * A drag-reorder listener of a list screen, picked by kind (target is the screen). Kind 6 belongs
 * to CompareFragment2's drag helper (ItemDragItemTouch): a dragged item moves within the compare
 * items (the screen's ItemFilter) and the grid shows the move. Other kinds refuse the move.
 */
class ViewEventSource(@JvmField val kind: Int, @JvmField val target: Any?) : ItemTouchListener {

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (kind != 6) {
            return false
        }
        val fragment = target as CompareFragment2
        @Suppress("UNCHECKED_CAST")
        val items = fragment.supportViewModel().items as MutableList<Any?>
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size || toPosition >= items.size) {
            return false
        }
        // Step by step, so every item in between shifts by one place, as the grid shows it.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        (fragment.binding as GridListBinding?)?.recycler?.adapter?.notifyItemMoved(fromPosition, toPosition)
        return true
    }
}
