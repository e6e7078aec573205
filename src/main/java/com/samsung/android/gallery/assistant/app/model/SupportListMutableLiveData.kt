/*
 * Holds a list of diffable items in LiveData. Reads go through getList or getFilteredList, and
 * writes replace the whole list and notify observers.
 */
package com.samsung.android.gallery.assistant.app.model

import androidx.lifecycle.MutableLiveData
import com.samsung.android.gallery.assistant.common.model.IDiff

class SupportListMutableLiveData<I : IDiff>(value: Any?) : MutableLiveData<Any?>(value) {
    @JvmField
    var filter: ((I) -> Boolean)? = null

    /**
     * Always throws, so the list can only be read through the methods below, which use the
     * parent's value.
     */
    override fun getValue(): Nothing {
        throw NullPointerException()
    }

    override fun setValue(value: Any?) {
        setList(value as List<I>)
    }

    fun getFilteredList(): List<I> {
        // Keeps an item only if the filter is unset or accepts it, and the item is ready. With no
        // filter, [ready, not ready] yields one item, and a null value yields an empty list.
        return (super.getValue() as List<I>?)?.filterTo(ArrayList()) {
            val fil = filter
            if (fil?.invoke(it) == false) false else it.isReady()
        } ?: emptyList()
    }

    fun getList(): List<I> {
        return (super.getValue() as List<I>?) ?: emptyList()
    }

    /**
     * Sets the current list again so that observers are notified without a change.
     */
    fun refresh() {
        super.setValue((super.getValue() as List<I>?) ?: emptyList<I>())
    }

    fun setList(value: List<I>) {
        super.setValue(value)
    }

    /** Replaces the list and notifies the observers. */
    fun setItems(items: List<I>) {
        setList(items)
    }

    /** Empties the list and notifies the observers. */
    fun clear() {
        setList(emptyList())
    }
}
