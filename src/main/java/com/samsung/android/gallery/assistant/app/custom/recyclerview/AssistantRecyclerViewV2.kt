/*
 * A RecyclerView that shows a separate empty view in place of the list whenever the adapter has no
 * items. setAdapter accepts only RecyclerItemBinder adapters, moves adapterObserver onto the new
 * adapter and then calls checkIfEmpty. checkIfEmpty inflates a ViewStub on first use and fades the
 * empty view in. It applies the button and text settings from the emptyView* fields only when the
 * empty view is shown.
 */
package com.samsung.android.gallery.assistant.app.custom.recyclerview

import app.adapter.RecyclerItemBinder
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.samsung.android.gallery.assistant.R
import app.util2.Logger
import recycler.EmptyViewStateListener
import recycler.RecyclerDataObserver

@SuppressLint("RestrictedApi")
open class AssistantRecyclerViewV2(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    // Widgets
    @JvmField
    var emptyView: View? = null
    @JvmField
    var emptyViewButton: Button? = null
    @JvmField
    var emptyViewClickListener: Runnable? = null
    @JvmField
    var emptyViewButtonEnabled = false
    @JvmField
    var emptyViewTextEnabled = false

    @JvmField
    val adapterObserver: RecyclerDataObserver

    init {
        setItemViewCacheSize(20)
        getItemAnimator()
        // Registered only on the current adapter; setAdapter moves it when adapters change.
        adapterObserver = RecyclerDataObserver(this, 1)
    }

    /**
     * Any adapter with 0 items counts as empty. A null adapter falls to the list branch, which
     * makes the list INVISIBLE if it was hidden.
     */
    fun checkIfEmpty() {
        Logger.d(this, "not include empty view")
        if (emptyView == null) {
            Logger.d(this, "checkIfEmpty failed")
            return
        }
        val adapter = getAdapter()

        if (adapter != null && adapter.itemCount == 0) {
            // Runs only while the empty view is GONE, so it is shown and faded once until the list
            // branch hides it again.
            if (emptyView!!.visibility == View.GONE) {
                Logger.d(this, "setEmptyViewVisible")
                if (emptyView is ViewStub) { //lazy inflate
                    // The field is replaced by the inflated layout, so the stub is inflated only
                    // once.
                    emptyView = (emptyView as ViewStub?)?.inflate()
                }
                isVisible = false
                emptyView?.run {
                    alpha = 0f
                    visibility = View.VISIBLE

                    // The layout may lack the button, leaving emptyViewButton null.
                    val button = findViewById<Button>(R.id.empty_button)
                    button?.let {
                        it.text = ""
                        it.visibility = if (emptyViewButtonEnabled) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // The field is read at click time, so a later setEmptyViewClickListener
                        // call still applies.
                        it.setOnClickListener {
                            emptyViewClickListener?.run()
                        }
                    }
                    emptyViewButton = button

                    findViewById<TextView>(R.id.empty_text)?.let {
                        it.text = ""
                        it.visibility = if (emptyViewTextEnabled) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                    // Fades from alpha 0 to 1 over 100 ms, starting 50 ms later.
                    postDelayed({
                        ObjectAnimator.ofFloat(this, View.ALPHA, 1f)
                            .setDuration(100).start()
                    }, 50)
                }
            }
        } else if (!isVisible) {
            Logger.d(this, "setListViewVisible")
            // Reached when the adapter has items, or when there is no adapter, and the list is
            // hidden. The empty view is hidden and focus moves back to the list.
            visibility = if (getAdapter() == null) INVISIBLE else View.VISIBLE
            emptyView?.visibility = View.GONE
            requestFocus()
        }
    }

    final override fun computeVerticalScrollOffset(): Int {
        return super.computeVerticalScrollOffset()
    }

    /**
     * A null result for FOCUS_DOWN, or a NullPointerException or IllegalArgumentException during
     * the search, yields the focused view, so focus stays put.
     */
    final override fun focusSearch(focused: View, direction: Int): View? {
        return try {
            val result: View? = super.focusSearch(focused, direction)
            if (direction == FOCUS_DOWN && result == null) {
                Logger.warn(this, "focusSearch fail in list view. result = null")
                return focused
            }
            result
        } catch (e: NullPointerException) {
            Logger.error(this, "focus search failed")
            focused
        } catch (e: IllegalArgumentException) {
            Logger.error(this, "focus search failed")
            focused
        }
    }

    public override fun getAdapter(): RecyclerView.Adapter<*>? {
        return super.getAdapter()
    }

    val itemCount: Int
        get() {
            val adapter = getAdapter()
            // 0 when no adapter is set.
            return adapter?.itemCount ?: 0
        }

    public final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    public final override fun onLayout(isChanged: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(isChanged, l, t, r, b)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Null is allowed through; non-null adapters must be RecyclerItemBinder instances.
        if (adapter != null && adapter !is RecyclerItemBinder) {
            throw AssertionError("have to use child of ADAPTER")
        }

        val originAdapter = getAdapter()
        if (originAdapter != null) {
            // Unregistering first stops the previous adapter's changes from reaching this view.
            originAdapter.unregisterAdapterDataObserver(adapterObserver)
        }

        super.setAdapter(adapter)
        // When the adapter is null, checkIfEmpty is skipped and the visibility of the list and
        // empty view is left unchanged.
        adapter?.let {
            it.registerAdapterDataObserver(adapterObserver)
            checkIfEmpty()
        }
    }

    fun setEmptyViewClickListener(listener: Runnable?) {
        emptyViewClickListener = listener
    }

    /**
     * These flags matter only when the empty view is next shown by checkIfEmpty.
     */
    fun setEmptyViewEnable(enable: Boolean) {
        emptyViewButtonEnabled = enable
        emptyViewTextEnabled = enable
    }

    fun setEmptyViewStateListener(emptyViewStateListener: EmptyViewStateListener?) {
    }

    override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        // Rejects null too, since null is neither type.
        if (layout !is LinearLayoutManager && layout !is StaggeredGridLayoutManager)
            throw AssertionError("layout manager should be LinearLayoutManager or StaggeredGridLayoutManager")
        super.setLayoutManager(layout)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
