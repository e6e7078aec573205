/*
 * Carries out one small UI or service action per run, picked by the integer kind and applied to a
 * single target object that is cast to the type that kind expects. Most branches are one call on
 * the target, such as showing the soft keyboard, marking state as posted or invalidating a
 * drawable. The larger branches load and save one queued sticker, split a LinearLayout's area into
 * touch regions for its visible buttons, copy a content view's bounds into a zoom controller, and
 * recentre a film strip. The touch-region branch only collects the regions and then posts a
 * DispatchRunnable of kind 1 on the layout, which builds the touch delegate. A target of the wrong
 * type for its kind fails with a ClassCastException.
 */
package app.ui.tasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.AnimatedImageDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.DispatchRunnable
import app.bitmap.BitmapUtils
import com.google.android.material.textfield.TextInputLayout
import com.samsung.android.app.sdk.deepsky.objectcapture.base.ObjectInfo
import com.samsung.android.gallery.assistant.app.model.StickerItem
import com.samsung.android.gallery.assistant.app.service.StickerService
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripLayoutManager
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind
import com.samsung.android.sdk.scs.ai.extension.lts.LongTextSummarizer
import com.samsung.android.sum.core.filter.DecoderFilter
import com.samsung.android.sum.core.filter.EncoderFilter
import com.samsung.android.sum.core.service.LocalServiceProxy
import com.samsung.android.sum.core.service.RemoteServiceProxy
import app.dialog3.ProgressDialog
import endicon.DropdownHelper
import endicon.SearchBarController
import app.video.PlayerListener
import app.filmstrip.holder.VideoItemHolder
import app.filmstrip.holder.FilmStripHolder2
import app.util2.Logger
import request.StickerRequest
import source.MediaSource
import state.PostedState
import support.DialogBuilder
import support.ViewModelStoreOwner
import touch.AnchoredView
import touch.ListenerHolder
import touch.TouchDelegateBuilder
import touch.ViewDelegateConsumer
import app.viewer2.ContentSizeHolder
import java.util.ArrayList

// Runs one of several UI tasks, chosen by [kind], on [target].
class UiTaskRunnable(val kind: Int, val target: Any) : Runnable {
  override fun run() {
    when (kind) {
      1 -> {
        val view = target as View
        val context = view.context
        val inputMethodManager = context.getSystemService(
          Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Flags of 0 ask for the keyboard with no extra show options.
        inputMethodManager.showSoftInput(view, 0)
      }
      3 -> {
        (target as PostedState).posted = true
      }
      4 -> {
        val controller = target as SearchBarController
        controller.setExpanded(true)
      }
      5 -> {
        val helper = target as DropdownHelper
        // The autocomplete's current popup state is written both to the helper's setter and to
        // wasShowing, so the two agree after this task.
        val isShowing = helper.autoComplete.isPopupShowing()
        helper.setPopupShowing(isShowing)
        helper.wasShowing = isShowing
      }
      6 -> {
        val inputLayout = target as TextInputLayout
        inputLayout.editText!!.requestLayout()
      }
      7 -> {
        val activity = target as androidx.activity.ComponentActivity
        activity.invalidateOptionsMenu()
      }
      13 -> {
        val service = target as StickerService
        // Only one request is handled per run, and an empty queue makes this branch do nothing.
        val request = service.pollItem()
        if (request != null) {
          val stickerSaver = service.getHelper()
          val item = request.args[0] as StickerItem
          // hadSuccess is reset before any work, and saveSticker below is called for every polled
          // request, whether or not a bitmap was produced.
          stickerSaver.hadSuccess = false
          val mediaItem = item.mediaItem
          stickerSaver.path = mediaItem.filePath
          val originalBitmap = item.sticker?.bitmap
          // A sticker that already carries a bitmap is used as is; otherwise a medium thumbnail is
          // decoded and segmented.
          if (originalBitmap == null) {
            val ctx = stickerSaver.context
            val mediaSource = MediaSource(ctx, mediaItem)
            val objectSegmenter = DialogBuilder(mediaSource)
            val fetched = BitmapUtils.bitmapLoader.load(mediaItem, ThumbnailKind.MEDIUM, true)
            val fetchedOk = fetched != null
            val mediaId = mediaItem.id
            Logger.log(stickerSaver, "decode original bitmap: $mediaId is $fetchedOk")
            if (fetched != null) {
              val w = fetched.getWidth()
              val h = fetched.getHeight()
              val detected = objectSegmenter.detectObjects(fetched)
              val sticker = if (detected != null && !detected.isEmpty()) {
                val config = Bitmap.Config.ARGB_8888
                // The result is a transparent ARGB_8888 canvas the size of the thumbnail, so only
                // the detected objects end up visible.
                val stickerBitmap = Bitmap.createBitmap(w, h, config, true)
                val canvas = Canvas(stickerBitmap)
                for (objectInfo in detected) {
                  val info = objectInfo as ObjectInfo
                  // Each object's bitmap is drawn at its bound rect's top-left corner, so an
                  // object with bounds starting at (40, 60) lands at x=40, y=60 on the sticker.
                  canvas.drawBitmap(info.getObjBitmap(), info.getBoundRect().left.toFloat(), info.getBoundRect().top.toFloat(), Paint())
                }
                stickerBitmap
              } else {
                // No detected objects means no sticker, and pendingResult keeps whatever value it
                // already held.
                null
              }
              val ok = sticker != null
              Logger.log(stickerSaver, "make sticker bitmap: $mediaId is $ok")
              if (sticker != null) {
                stickerSaver.pendingResult = Pair(sticker, mediaItem)
              }
            }
          } else {
            stickerSaver.pendingResult = Pair(originalBitmap, mediaItem)
          }
          stickerSaver.saveSticker()
        }
      }
      15 -> {
        LongTextSummarizer.c(target as LongTextSummarizer)
      }
      16 -> {
        DecoderFilter.a(target as DecoderFilter)
      }
      17 -> {
        EncoderFilter.a(target as EncoderFilter)
      }
      18 -> {
        LocalServiceProxy.d(target as LocalServiceProxy)
      }
      19 -> {
        RemoteServiceProxy.f(target as RemoteServiceProxy)
      }
      20 -> {
        val dialog = target as ProgressDialog
        val uiSelectedView = dialog.binding?.messageView
        val selectedView = uiSelectedView as TextView?
        selectedView?.setSelected(true)
      }
      21 -> {
        // Splits the layout's area into touch areas for its visible buttons
        val layout = target as LinearLayout
        val expandableButtons = ArrayList<View>()
        val childCount = layout.childCount
        var index = 0
        while (index < childCount) {
          val child = layout.getChildAt(index)
          // Visibility 8 is View.GONE, so buttons that are INVISIBLE still get a touch region.
          if (child is Button && child.visibility != 8) {
            expandableButtons.add(child)
          }
          index++
        }
        val builder = if (expandableButtons.size == 0) {
          null
        } else {
          val height = layout.height
          val width = layout.width
          val layoutBounds = Rect(0, 0, width, height)
          val buttonBounds = ArrayList<Rect>()
          for (button in expandableButtons) {
            buttonBounds.add(TouchDelegateBuilder.childBounds(layout, button))
          }
          // LinearLayout orientation 0 is horizontal and 1 is vertical, and the divider is told
          // which axis to split along.
          val divider = if (layout.orientation == 0) {
            ListenerHolder(0, layoutBounds)
          } else {
            ListenerHolder(1, layoutBounds)
          }
          // A sentinel rect is appended so that buttonBounds[i + 1] exists for the last button.
          // With width 300 and the last button ending at right 280, paddedRight is 300 + 20 = 320,
          // so the sentinel begins beyond the layout edge by the trailing gap.
          val last = buttonBounds[buttonBounds.size - 1]
          val paddedRight = width + maxOf(0, width - last.right)
          val paddedBottom = height + maxOf(0, height - last.bottom)
          buttonBounds.add(Rect(paddedRight, paddedBottom, width, height))
          // The first button has no predecessor, so it is compared against an empty rect.
          var previous = Rect(0, 0, 0, 0)
          val touchDelegateBuilder = ViewModelStoreOwner(layout)
          var i = 0
          while (i < expandableButtons.size) {
            val bounds = buttonBounds[i]
            // Each button's area is derived from its own bounds and those of its neighbours on
            // both sides.
            val anchorArea = divider.areaBetween(previous, bounds, buttonBounds[i + 1])
            touchDelegateBuilder.callbacks.add(AnchoredView(expandableButtons[i], anchorArea))
            i++
            previous = bounds
          }
          touchDelegateBuilder
        }
        if (builder != null) {
          val view = builder.view as View
          val consumer = ViewDelegateConsumer(0, view)
          // The DispatchRunnable of kind 1 runs after the next layout pass. It applies every
          // collected AnchoredView to a fresh TouchDelegateBuilder on the layout and then passes
          // the builder to this consumer.
          view.post(DispatchRunnable(builder, 1, consumer))
        }
      }
      22 -> {
        val sizeHolder = target as ContentSizeHolder
        val zoomController = sizeHolder.zoomController
        if (zoomController != null) {
          // contentView is required to be non-null whenever a zoom controller exists.
          val contentView = sizeHolder.contentView!!
          val left = contentView.x
          val top = contentView.y
          // x and y include translation, so a view at x=10 with width 200 gives right = 210 in
          // parent coordinates.
          val right = contentView.x + contentView.width
          val bottom = contentView.y + contentView.height
          val boundsTemp = RectF(left, top, right, bottom)
          val contentBounds = zoomController.bounds.rect
          // The controller's existing rect is updated in place rather than replaced.
          contentBounds.set(boundsTemp)
        }
      }
      23 -> {
        val drawable = target as AnimatedImageDrawable
        drawable.invalidateSelf()
      }
      24 -> {
        val listener = target as VideoItemHolder
        // The callback fires only for a holder that has an item and a valid adapter position.
        if (listener.currentItem() != null && listener.getPosition() >= 0) {
          val callback = listener.callback
          if (callback != null) {
            listener.getPosition()
            callback.onHolderReady(listener)
          }
        }
      }
      else -> {
        val layoutManager = target as FilmStripLayoutManager
        val filmStripView = layoutManager.filmStripView
        // Recentering happens only while the scroll state is 2. It is skipped unless a centre
        // holder exists, its frame is visible and it is active.
        if (filmStripView.getScrollState() == 2) {
          val centerHolder = filmStripView.getCenterViewHolder()
          if (centerHolder == null || !centerHolder.isFrameVisible() || !centerHolder.active) {
            return
          }
          filmStripView.scrollToCenter()
        }
      }
    }
  }
}

/** Whether the holder's frame of thumbnails shows (its isFrameVisible). */
private fun FilmStripHolder2.isFrameVisible(): Boolean = isFrameVisible
