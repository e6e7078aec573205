/*
 * Shows two images with a progress bar while the view model compares them. onCreate takes a
 * capture reference, and onActivityCreatedInit reads the items from the "FIND_COMPARE_INIT_DATA"
 * event, stores them in the view model and starts the comparison on the IO dispatcher when there
 * are at least two. onViewCreated shows the first two items at once, and observeData swaps in the
 * compared pair and hides the progress bar once loading ends. onDestroy gives the capture
 * reference back and clears the shared ObjectCapture when no holder remains.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.find_compare

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import navigation.stack.FragmentHolder
import navigation.stack.StackViewModel
import androidx.databinding.ViewDataBinding
import android.widget.ImageView
import android.widget.ProgressBar
import com.samsung.android.gallery.assistant.app.model.LoadingState
import capture.CaptureThread
import capture.ObjectCapture
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind
import common.AppUtils
import app.assistant.databinding.ProgressImagesBinding
import event.EventData
import app.assistant.action2.ItemListEvent
import eventbus.Retriever
import app.ixberix.IxbeRixViewModel
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scope.acquireCapture

class IxbeRixFragment :
    FragmentHolder(ProgressImagesBinding::inflate) {

    private val viewModel by viewModels<IxbeRixViewModel>()

    override fun getViewModel(): StackViewModel? = viewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Paired with the decrement of ObjectCapture.refCount in onDestroy.
        acquireCapture()
    }

    override fun onActivityCreatedInit(bundle: Bundle?) {
        // A missing or differently typed event gives null items, and then nothing is stored or
        // compared.
        val items = ((Retriever.events["FIND_COMPARE_INIT_DATA"] as? EventData) as ItemListEvent?)?.items
        if (!items.isNullOrEmpty()) {
            viewModel.items = items
            val compareViewModel = viewModel
            val compareItems = compareViewModel.items
            if (!compareItems.isNullOrEmpty() && compareItems.size >= 2) {
                // Runs in viewModelScope, so the comparison goes on across view recreation and is
                // cancelled when the view model is cleared.
                compareViewModel.viewModelScope.launch(Dispatchers.IO) {
                    compareViewModel.compare()
                }
            } else {
                AppUtils.logW(compareViewModel, "Can't compare when size < 2")
            }
        }
        super.onActivityCreatedInit(bundle)
    }

    override fun onViewCreated(bundle: Bundle?) {
        super.onViewCreated(bundle)
        val compareItems = viewModel.items
        // Until a result arrives the first two items are shown; with fewer than two the images
        // stay empty.
        val pair = if (!compareItems.isNullOrEmpty() && compareItems.size >= 2) {
            Pair(compareItems[0], compareItems[1])
        } else {
            null
        }
        if (pair != null) {
            binding?.imageOne?.let { ImageLoader.loadThumbnail(it, pair.first, ThumbnailKind.MEDIUM) }
            binding?.imageTwo?.let { ImageLoader.loadThumbnail(it, pair.second, ThumbnailKind.MEDIUM) }
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.compareListLiveData.observe(viewLifecycleOwner) { data ->
            // No result yet (the live data starts at null) or none (the images could not be compared).
            if (data == null) return@observe
            binding?.imageOne?.let { ImageLoader.loadThumbnail(it, data.first, ThumbnailKind.MEDIUM) }
            binding?.imageTwo?.let { ImageLoader.loadThumbnail(it, data.second, ThumbnailKind.MEDIUM) }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading !is LoadingState.Loading) {
                binding?.progress?.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val refCount = ObjectCapture.refCount
        // Example: with two holders, the first destroy drops the count to 1 and releases nothing;
        // the second drops it to 0, nulls captured and posts the clear.
        if (refCount.decrementAndGet() <= 0) {
            AppUtils.logD(ObjectCapture, "release object capture")
            ObjectCapture.captured = null
        }
        if (refCount.get() <= 0) {
            // The clear runs on the capture thread's handler, not on the main thread.
            CaptureThread.handler.post { ObjectCapture.clear() }
        }
    }
}

/** The find-and-compare screen's binding is a ProgressImagesBinding; its views, read from the screen's binding. */
private val ViewDataBinding.imageOne: ImageView
    get() = (this as ProgressImagesBinding).imageOne

private val ViewDataBinding.imageTwo: ImageView
    get() = (this as ProgressImagesBinding).imageTwo

private val ViewDataBinding.progress: ProgressBar
    get() = (this as ProgressImagesBinding).progressBar
