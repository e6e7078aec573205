/*
 * Performs one of several deferred UI steps, chosen by kind, on a target with a second argument
 * item. Kind 1 finishes the touch-region setup posted by UiTaskRunnable, feeding a
 * TouchDelegateBuilder to every collected configurator and then to item. The other kinds focus an
 * empty-view button, show the keyboard for a dialog input, run a runnable under a lock, build
 * toolbar touch targets or schedule a delayed context task.
 */
package app.ui.util

import android.content.Context
import android.graphics.Typeface
import android.media.Image
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallerInitializer
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerViewV2
import com.samsung.android.sum.core.channel.SurfaceChannelImpl
import app.assistant.databinding.TextInputBinding
import app.dialog3.InputDialogFragment
import executor.ContextRunnable
import executor.ScopedLock
import function.TouchAreaConsumer
import os.AsyncHandlers
import support.ViewModelStoreOwner
import touch.AnchorType
import touch.TouchDelegateBuilder
import java.util.Random

// Runs one of several small tasks, chosen by [kind], on [target] and [item].
class DispatchRunnable(val target: Any, val kind: Int, val item: Any) : Runnable {
  override fun run() {
    val d = item
    when (kind) {
      0 -> (target as TypefaceCallback).applyTypeface(d as Typeface)

      1 -> {
        val owner = target as ViewModelStoreOwner
        val builder = TouchDelegateBuilder(owner.view as View)

        // The stored configurators are applied first and item last, so item receives a builder
        // that already holds every region.
        for (configurator in owner.callbacks) {
          (configurator as TouchAreaConsumer).accept(builder)
        }

        (d as TouchAreaConsumer).accept(builder)
      }

      2 -> {
        val view = target as View
        val eventBinding = d as AssistantRecyclerView
        // Visibility 0 is View.VISIBLE, so hidden views keep their alpha.
        if (view.visibility == 0) {
          view.alpha = 1.0F
        }

        if (eventBinding.emptyViewButtonEnabled) {
          eventBinding.emptyViewButton?.isSelected = true
          eventBinding.emptyViewButton?.requestFocus()
        }

      }

      3 -> {
        val view = target as View
        val eventBinding = d as AssistantRecyclerViewV2
        if (view.visibility == 0) {
          view.alpha = 1.0F
        }

        if (eventBinding.emptyViewButtonEnabled) {
          eventBinding.emptyViewButton?.isSelected = true
          eventBinding.emptyViewButton?.requestFocus()
        }

      }

      5 -> {
        SurfaceChannelImpl.c(
          (target as SurfaceChannelImpl), (d as Image)
        )
      }

      6 -> {
        val view = target as TextInputBinding
        val dialog = d as InputDialogFragment
        // The input is focused before the keyboard is requested, since showSoftInput targets the
        // focused view.
        view.input.requestFocus()
        val imm = dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view.input, 0)
      }

      7 -> {
        (d as Runnable)
        val lock = target as ScopedLock

        // The finally block releases the lock even if the runnable throws.
        try {
          d.run()
        } finally {
          lock.release()
        }
      }

      8 -> {
        val toolbar = target as Toolbar
        val container = d as ViewGroup
        val userList = TouchDelegateBuilder(container)
        var isAdded = false

        if (toolbar.v(toolbar.e_3)) {
          // top and bottom are the gaps from e_3 to the container's top and bottom edges, e.g.
          // height 56 with e_3 spanning 8 to 48 gives 8 and 8.
          val top = toolbar.e_3.top
          val bottom = container.height - toolbar.e_3.bottom
          userList.add(toolbar.e_3, AnchorType.of(0, top, 0, bottom))
          isAdded = true
        }

        // First ActionMenuView among the toolbar's children, if any
        var actionMenuView: View? = null
        for (index in 0 until container.childCount) {
          val child = container.getChildAt(index)
          if (child is ActionMenuView) {
            actionMenuView = child
            break
          }
        }

        if (actionMenuView != null && actionMenuView.visibility == 0) {
          val menu = actionMenuView as ViewGroup
          for (idx in 0 until menu.childCount) {
            val child = menu.getChildAt(idx)
            if (child.visibility == 0) {
              // With a 48-pixel item, mid is 24, so the first visible item gets (24, 24, 0, 24)
              // and later items get (0, 24, 0, 24).
              val mid = child.measuredWidth / 2
              val left = if (idx == 0) {
                mid
              } else {
                0
              }

              userList.add(child, AnchorType.of(left, mid, 0, mid))
              isAdded = true
            }
          }
        }

        // The container's touch delegate is replaced only when at least one area was added.
        if (isAdded) {
          container.setTouchDelegate(userList)
        }
      }

      else -> {
        target as ProfileInstallerInitializer
        val context = d as Context
        val mainHandler = AsyncHandlers.create(Looper.getMainLooper())
        // maxOf(1000, 1) is 1000, so nextInt yields 0 to 999 and the task runs 5000 to 5999 ms
        // later on the main looper.
        val randomDelay = Random().nextInt(maxOf(1000, 1))

        mainHandler.postDelayed(ContextRunnable(context, 1), (randomDelay + 5000).toLong())
      }
    }
  }
}
