/*
 * Hosts a viewer screen whose view model is filled before the base fragment is created: the
 * arguments give an action item, which keys a sticky broadcast lookup whose position, item and
 * source are copied into the view model. The view binding then receives the same action item, and
 * the loading LiveData is observed from each start. On resume the video player for the viewer tab
 * is released, and on destroy pending thumbnail work is cleared.
 */
package com.samsung.android.gallery.assistant.app.ui.container.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import navigation.stack.ContextProvider
import navigation.stack.FragmentHolder
import navigation.stack.StackViewModel
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import app.handler.ThumbnailCache
import app.assistant.adapter.FunctionAdapter
import app.assistant.adapter.SwitchCallback
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.DialogType
import app.assistant.databinding.FilmStripViewerBinding
import app.assistant.action2.DialogTypeEvent
import app.assistant.action2.ListItemEvent
import app.assistant.action2.ViewerDataEvent
import app.media.MediaLoader
import app.viewer.util.ViewerCallback
import session.TabIndex
import app.video.VideoPlayer
import app.assistant.action.ActionListBuilder
import app.viewer.FragmentViewerBindingInflater
import app.viewer.ViewerViewModel
import java.util.ArrayList

class ViewerFragment : FragmentHolder(FragmentViewerBindingInflater.inflater), ContextProvider {

    @get:JvmName("getViewerViewModel") val viewModel by viewModels<ViewerViewModel>()

    override fun getViewModel(): StackViewModel? = viewModel

    /** The single loading observer, so repeated starts register it only once. */
    private val loadingObserver = FunctionAdapter(ViewerCallback(5, this), 18)

    override fun getResourceId(): Int = 2131100948

    override fun onCreate(savedInstanceState: Bundle?) {
        // The action (the event's key) comes from the arguments, which the base applies only in super.onCreate.
        applyArguments(arguments)
        (BroadcastRegistry.consumeStickyEvent(ViewerDataEvent(viewModel.actionItem)) as ListItemEvent?)?.apply {
            // If the sticky lookup returns null, none of these four fields are set and the view
            // model keeps its current values; the one item fills both player and adapter.
            viewModel.currentIndex = position
            viewModel.player = item
            viewModel.adapter = item
            viewModel.viewerInfo = source
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Observed with the fragment as lifecycle owner, so updates follow the fragment's
        // lifecycle.
        viewModel.loading.observe(this, loadingObserver)
    }

    override fun applyArguments(args: Bundle?) {
        super.applyArguments(args)
        // Missing arguments or a missing key both yield -1, which leaves the action item
        // unchanged; any other value is an ordinal into ActionItem.values(), e.g. 0 selects the
        // first declared constant.
        val index = arguments?.getInt("ACTION_ITEM", -1) ?: -1
        if (index != -1) {
            viewModel.actionItem = ActionItem.values()[index]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When no binding exists the safe cast gives null and the action item is not set on it.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            (binding as FilmStripViewerBinding?)?.actionItem = viewModel.actionItem
        }
    }

    override fun onResume() {
        VideoPlayer.playerLazy
        // The viewer tab's player is released before the base resume runs.
        VideoPlayer.getInstance().releasePlayer(TabIndex.VIEWER)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        ThumbnailCache.INSTANCE.clearPending()
    }

    override fun addMenuItems(list: ArrayList<Any>) {
        // Adds one entry that raises a clipper-revert confirm dialog event, shown with its
        // subtitle.
        list.add(ActionListItem(DialogTypeEvent(DialogType.CONFIRM_CLIPPER_REVERT, 2), SwitchCallback(this, 9))
            .apply { showSubTitle = true })
    }

    override fun createToolbarHelper(): MediaLoader = ActionListBuilder(this, 8)

    /**
     * Lets the postponed shared-element transition run, once the image view carries the
     * transition name of the item (ViewerTransitionAction).
     */
    fun finishTransition() {
        startPostponedEnterTransition()
    }
}
