/*
 * Shows compared photos with a seek bar that drives the shared split ratio in the parent's
 * CompareModeViewModel. onBindViews sets the bar from the ratio and installs its listener. It then
 * observes the ratio and the compare list state with the view lifecycle and installs a
 * touch-intercept listener on the compare view. setupPhotoView turns on zoom and touch handling
 * for a PhotoView and starts its bitmap load on the IO dispatcher.
 */
package assistant.compare

import app.assistant.adapter.CompareModeViewModel
import app.assistant.adapter.FunctionAdapter
import app.assistant.adapter.ViewEventListener
import app.assistant.databinding.PhotoCompareBindingBase
import app.assistant.support.MainDispatch
import app.assistant.fragment.LoadBitmapRunnable
import app.assistant.fragment.SeekBarListener
import kotlinx.coroutines.Dispatchers
import media.MediaItem
import navigation.stack.FragmentHolder
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.samsung.android.gallery.assistant.common.photoview.PhotoView

class PhotoViewFragment : FragmentHolder(PhotoCompareBindingBase::inflate) {

    /**
     * Scoped to the parent fragment, so it shares split ratio and list state with the parent's
     * other children that scope it the same way.
     */
    @get:JvmName("compareModeViewModel") private val viewModel: CompareModeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getViewModel(): CompareModeViewModel = viewModel

    override fun onBindViews(savedInstanceState: Bundle?) {
        super.onBindViews(savedInstanceState)

        (binding as PhotoCompareBindingBase?)?.seekBar?.progress = ((viewModel.splitRatio.value ?: 0.5f) * 100).toInt()
        (binding as PhotoCompareBindingBase?)?.seekBar?.setOnSeekBarChangeListener(SeekBarListener(this, 1))
        // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on the next onBindViews.
        viewModel.splitRatio.observe(viewLifecycleOwner, FunctionAdapter(PhotoObserver(this, 0), 4))
        (binding as PhotoCompareBindingBase?)?.compareView?.setInterceptTouchEventListener(ViewEventListener(6, this))
        viewModel.supportData.listState.liveData.observe(
            viewLifecycleOwner, FunctionAdapter(PhotoObserver(this, 1), 4)
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun setupPhotoView(photoView: PhotoView?, item: MediaItem?) {
            photoView?.setZoomEnabled(true)
            // With a null view, the zoom and touch setup is skipped but the bitmap load is still
            // launched.
            if (photoView != null) {
                photoView.zoomController.enabled = true
            }
            if (photoView != null) {
                photoView.touchListener = photoView.createTouchListener(photoView.parent)
                photoView.setOnTouchListener(photoView.touchListener)
            }
            // A zero delay starts the load right away, off the main thread on the IO dispatcher.
            MainDispatch.launchDelayed(Dispatchers.IO, LoadBitmapRunnable(item, photoView, 1), 0L)
        }
    }
}
