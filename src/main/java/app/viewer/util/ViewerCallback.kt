package app.viewer.util

import androidx.core.view.WindowInsetsControllerCompat
import android.view.WindowManager
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment
import container.ViewSlot
import app.assistant.databinding.FilmStripViewerBindingBase
import delegate.ControlsDelegate
import delegate.PagerDelegate
import filmstrip.FilmStripDelegate
import image.ImageItem
import image.ImagePage
import item.KeyedItem
import kotlin.jvm.internal.Lambda
import load.ImageLoadTarget
import media.MediaItem
import observer.StateObserver
import overlay.OverlayController
import source.ImageSources
import state.StateHolder
import state.ViewState
import util.ItemRegistry
import util.ViewUtils

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] is the object it works on.
 */
class ViewerCallback(val kind: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * p1 is cast to the type each kind expects, so a mismatched argument throws
     * ClassCastException; any kind without a branch falls to the last one.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // These branches come first and serve the objects the callers actually pass (a SefKey
            // index map, the viewer presenters, a running task, a list row's parts); the later
            // branches with the same kind are never reached.
            3 -> {
                // SefKeyRegistry: each key is indexed by its name.
                val key = p1 as app.media4.SefKey
                @Suppress("UNCHECKED_CAST")
                (target as java.util.HashMap<Any?, Any?>).put(key.keyName, key)
                Unit
            }
            7 -> {
                // FilmStripPresenter: the seeker visibility drives the viewer controls.
                val visible = p1 as Boolean?
                val host = (target as navigation.stack.BaseStackPresenter).getHost() as ViewerFragment
                val view = (host.binding as FilmStripViewerBindingBase?)?.controlsLayout
                if (view != null) ViewUtils.setVisible(view, visible)
                Unit
            }
            8 -> {
                // StickerPresenter: a sticker item changed; its page is redrawn, and the revert
                // button follows when it is the shown page.
                val index = (p1 as Number).toInt()
                val presenter = target as app.assistant.viewer.StickerPresenter
                val pager = presenter.getPager()
                pager?.adapter?.notifyItemChanged(index)
                if (pager?.currentItem == index) presenter.updateRevertButton(index)
                Unit
            }
            9 -> {
                // EditFragmentActionHandler (watermark viewer): the page whose preview changed is
                // redrawn.
                val index = p1 as Int?
                val host = (target as navigation.stack.BaseStackPresenter).getHost() as ViewerFragment
                val binding = host.binding as FilmStripViewerBindingBase?
                if (index != null) binding?.viewPager?.adapter?.notifyItemChanged(index)
                Unit
            }
            12, 18 -> {
                // A task (clipper task, transcode job) tells its listener that it started on its
                // file.
                val listener = p1 as app.media.task.TaskListener
                listener.onStart((target as app.media.task.TaskThread).request.path)
                Unit
            }
            21 -> {
                // SharedElementMapper: the first list-row part with a thumbnail view is the shared
                // element; the view is kept in the ref.
                val part = p1 as assistant.holder.ItemHolder
                val view = part.thumbnail
                @Suppress("UNCHECKED_CAST")
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = view
                view != null
            }
            1 -> {
                (target as () -> Any?)()
            }
            3 -> {
                val item = p1 as KeyedItem
                (target as ItemRegistry).put(item.key(), item)
                Unit
            }
            5 -> {
                val isVisible = p1 as Boolean
                target as ViewerFragment
                // Both branches mirror each other: the fullscreen flag and insets type 2 are
                // changed together on the fragment's window.
                if (isVisible) {
                    target.requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    val window = target.requireActivity().window
                    // The controller is built from the current window on each call.
                    val controller = WindowInsetsControllerCompat(window, window.decorView)
                    controller.show(2)
                } else {
                    target.requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    val window = target.requireActivity().window
                    val controller = WindowInsetsControllerCompat(window, window.decorView)
                    controller.hide(2)
                }
                Unit
            }

            7 -> {
                val visible = p1 as Boolean?
                val fi = ((target as ControlsDelegate).fragment() as ViewerFragment).binding as FilmStripViewerBindingBase?
                val view = fi?.controlsLayout
                // A null visible value is still passed on; nothing happens when the controls
                // layout is absent.
                if (view != null) ViewUtils.setVisible(view, visible)
                Unit
            }
            8 -> {
                val index = (p1 as Number).toInt()
                val fs = target as PagerDelegate

                // The adapter is notified first; the page is refreshed only when it is the current
                // item.
                fs.viewPager()?.adapter?.let { it.notifyItemChanged(index) }

                if (fs.viewPager()?.currentItem == index)
                    fs.refreshCurrentItem(index)
                Unit
            }
            9 -> {
                // A null index reaches !! only when the binding, pager and adapter all exist.
                val index = p1 as Int?
                val fi = ((target as FilmStripDelegate).fragment() as ViewerFragment).binding as FilmStripViewerBindingBase?

                fi?.viewPager?.adapter?.let { it.notifyItemChanged(index!!) }
                Unit
            }
            12 -> {
                val it = p1 as StateObserver
                it.onStateChanged(((target as StateHolder).state as ViewState).value)
                Unit
            }
            13 -> {
                val it = p1 as MediaItem
                // Items match on id alone.
                it.id == (target as MediaItem).id
            }

            18 -> {
                val it = p1 as ImageLoadTarget
                val thumbnailView = target as ImagePage
                val item = thumbnailView.item as ImageItem
                it.load(ImageSources.create(item.originalPath, item.info, false, false))
                Unit
            }
            20 -> {
                val it = p1 as ViewSlot
                val root = (target as OverlayController).binding.root
                it.attachView(root)
                Unit
            }
            21 -> {
                val it1 = p1 as ViewSlot
                val view = it1.currentView()
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = view
                // The ref's element is overwritten even with null, and the result reports whether a
                // view was present.
                view != null
            }

            else -> {
                null
            }
        }
    }
}
