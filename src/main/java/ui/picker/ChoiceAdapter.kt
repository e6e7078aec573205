/*
 * Serves list and spinner choices through one ArrayAdapter whose behavior is set by mode, which
 * the chosen constructor fixes. Modes 0 and 2 draw their own drop-down rows and color the row
 * whose index the checked provider returns. Mode 1 keeps the stock rows but copies
 * DialogParams.checkedItems onto a ListView. Because data and checkedProvider hold differently
 * typed values in each mode, every branch casts them back to what its constructor stored.
 */
package ui.picker

import app.assistant.adapter.DispatchLambda
import assistant.viewer.tasks.ViewerTask
import compat.Colors
import dialog.DialogParams
import functions.OnBackListener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.annotation.LayoutRes
import android.widget.ListView as RecycleListView

internal class ChoiceAdapter : ArrayAdapter<CharSequence?> {
    private val data: Any?

    internal constructor(context: Context, items: Array<String>, images: DispatchLambda) : super(
        context, 2131558533, items
    ) {
        // In mode 0, data is the string array, and images is later read as the provider of the
        // highlighted index.
        mode = 0
        data = items
        checkedProvider = images
    }

    internal constructor(context: Context, items: ArrayList<CharSequence?>, note: ViewerTask) : super(
        context, 2131558712, items
    ) {
        mode = 2
        data = items
        checkedProvider = note
    }

    /**
     * A spinner of plain labels (a watermark option row, WatermarkOptionView.setupSpinner): the
     * drop-down rows of mode 2, checked() returning the index of the highlighted row.
     */
    internal constructor(context: Context, items: ArrayList<String>, checked: () -> Int) : super(
        context, 2131558712, ArrayList<CharSequence?>(items)
    ) {
        mode = 2
        data = items
        // Wrapping the lambda lets getDropDownView invoke it through the same OnBackListener cast
        // used by the other drop-down mode.
        checkedProvider = OnBackListener.of(checked)
    }

    constructor(
        params: DialogParams,
        context: Context,
        @LayoutRes layoutResId: Int,
        objects: Array<CharSequence?>,
        multi: RecycleListView?
    ) : super(context, layoutResId, android.R.id.text1, objects) {
        // In mode 1, data holds the ListView on which rows are checked, and checkedProvider holds
        // the params that supply checkedItems.
        mode = 1
        data = multi
        checkedProvider = params
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        when (mode) {
            0 -> {
                val inflated = LayoutInflater.from(context).inflate(2131558708, parent, false)
                val textView: TextView = inflated as CheckedTextView
                textView.text = (data as Array<String>)[position]
                // The provider must return a Number, and its int value is the highlighted
                // position: returning 1 colors the second row apart from the rest.
                if (position == ((checkedProvider as OnBackListener).invoke() as Number).toInt()) {
                    textView.setTextColor(Colors.getColor(context, 2131100466))
                } else {
                    textView.setTextColor(Colors.getColor(context, 2131100471))
                }
                return textView
            }

            2 -> {
                val inflated = LayoutInflater.from(context).inflate(2131558711, parent, false)
                val textView: TextView = inflated as CheckedTextView
                // Items are Strings or CharSequences depending on the constructor, and both are
                // read through List.
                textView.text = (data as List<*>)[position] as CharSequence?
                if (position == ((checkedProvider as OnBackListener).invoke() as Number).toInt()) {
                    textView.setTextColor(Colors.getColor(context, 2131100466))
                } else {
                    textView.setTextColor(Colors.getColor(context, 2131100969))
                }
                return textView
            }

            else -> return super.getDropDownView(position, convertView, parent)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        when (mode) {
            1 -> {
                val result = super.getView(position, convertView, parent)
                val checkedItems = (checkedProvider as DialogParams).checkedItems
                // Rows whose checkedItems entry is true are checked on the list as they are drawn.
                // A null array leaves every row unchanged.
                if (checkedItems != null && checkedItems[position])
                    (data as RecycleListView).setItemChecked(position, true)
                return result
            }

            else -> return super.getView(position, convertView, parent)
        }
    }

    /**
     * Selects the branch in getView and getDropDownView; modes without a branch fall back to
     * ArrayAdapter.
     */
    private val mode: Int
    private val checkedProvider: Any
}
