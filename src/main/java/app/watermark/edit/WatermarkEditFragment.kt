/*
 * Runs the watermark edit screen on top of BaseEditFragment, reading views from the host
 * WatermarkFragment's AssistantEditBinding and state from its view model cast to
 * WatermarkEditViewModel, so a host of another type throws ClassCastException. Each emitted
 * preview bitmap refreshes the adapter rows with the MARK_WATERMARK payload. Settings with an
 * enabled frame supply the list event and the padding ratios; otherwise the base list data and
 * zero padding apply.
 */
package app.watermark.edit

import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import app.assistant.action2.ItemListEvent
import app.assistant.action2.ListItemEvent
import app.assistant.action2.WatermarkInitData
import app.assistant3.BaseEditFragment
import app.adapter.ItemEventType
import app.broadcast.BroadcastRegistry
import adapter.MediaItemAdapter
import watermark.model.WatermarkInfo
import watermark.model.WatermarkType
import navigation.stack.ContextProvider
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.ui.edit.abtraction.list.BaseEditListData
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment
import com.samsung.android.gallery.assistant.common.model.media.ViewerItem
import app.assistant.databinding.AssistantEditBinding

class WatermarkEditFragment(fh: ContextProvider) : BaseEditFragment(fh), WatermarkItemContract {
    /**
     * Observing with viewLifecycleOwner ties the subscription to the fragment's view, so it ends
     * when that view is destroyed.
     */
    override fun onViewReady() {
        super.onViewReady()
        ((host as WatermarkFragment).viewModel as WatermarkEditViewModel).previewBitmap.observe(
            viewLifecycleOwner,
            Observer { bitmap ->
                setImageBitmap(bitmap)
            }
        )
    }

    override fun onDetached() {
        super.onDetached()
        // After detaching, menu item clicks are swallowed: the listener reports each click as
        // handled and does nothing.
        getAppBarLayout()?.setOnMenuItemClickListener { _ ->
            true
        }
    }

    override fun createAdapter(): MediaItemAdapter {
        // The adapter takes this fragment as its binder and shows the base class's editData.
        return AssistantView().also {
            it.attachBinder(this)
            it.setSource(editData)
        }
    }

    override fun getBottomView(): View? {
        val binding = (host as WatermarkFragment).binding as AssistantEditBinding?
        return binding?.container
    }

    override fun getActionItem(): ActionItem {
        return ActionItem.WATERMARK
    }

    override fun getTargetViews(): List<Button> {
        val binding = (host as WatermarkFragment).binding as AssistantEditBinding?
        return listOfNotNull(binding?.let {
            it.firstButton
        }, binding?.let {
            it.secondButton
        })
    }

    override fun getAppBarLayout(): AssistantAppBarLayout? {
        val binding = (host as WatermarkFragment).binding as AssistantEditBinding?
        return binding?.let {
            it.appBar
        }
    }

    override fun getRecyclerView(): AssistantRecyclerView? {
        val binding = (host as WatermarkFragment).binding as AssistantEditBinding?
        return binding?.let {
            it.recyclerView
        }
    }

    override fun createListData(action: Int): ListItemEvent {
        val watermarkInfo = ((host as WatermarkFragment).viewModel as WatermarkEditViewModel)
            .settingsInfo.value as WatermarkInfo?
        val watermarkFrameInfo = watermarkInfo?.let {
            val frame = it.frame
            // A null frame, or an enabled flag that is null or false, counts as no frame.
            if (true == frame?.enabled) {
                frame
            } else {
                null
            }
        }
        // With an enabled frame the event carries the view model's edit list, cast unchecked to
        // ViewerItem items, plus the frame itself; otherwise the base class builds it.
        return watermarkFrameInfo?.let {
            @Suppress("UNCHECKED_CAST")
            ListItemEvent(
                action,
                ((host as WatermarkFragment).viewModel as WatermarkEditViewModel)
                    .editListData as BaseEditListData<ViewerItem>,
                it
            )
        } ?: super.createListData(action)
    }

    override fun isSpecialEdit(): Boolean {
        return true
    }

    override fun getWatermarkPadding(): RectF {
        val watermarkInfo = ((host as WatermarkFragment).viewModel as WatermarkEditViewModel)
            .settingsInfo.value as WatermarkInfo?
        return watermarkInfo?.let {
            val frame = it.frame
            if (true == frame?.enabled) {
                frame
            } else {
                null
            }
        }?.let {
            // Padding ratios for left, top, right and bottom of the enabled frame
            if (it.type == WatermarkType.TYPE_A) {
                // For example, a TYPE_A frame gives 0.055 on the left, top and right and 0.19 at
                // the bottom, while any other type gets 0.114, 0.138, 0.114 and 0.241.
                RectF(0.055f, 0.055f, 0.055f, 0.19f)
            } else {
                RectF(0.114f, 0.138f, 0.114f, 0.241f)
            }
        } ?: RectF(0f, 0f, 0f, 0f)
    }

    override fun getDataList(): List<Any> {
        // A missing event or null items yields an empty list, while a non-null event of another
        // type throws on the cast.
        val initData = BroadcastRegistry.consumeStickyEvent(WatermarkInitData.WATERMARK_INIT_DATA)
                as ItemListEvent?
        return (initData?.items as List<Any>?) ?: emptyList()
    }
    /** A new watermark preview: every row redraws its watermark over the picture. */
    private fun setImageBitmap(bitmap: Bitmap?) {
        adapter.notifyChangeWithPayload(ItemEventType.MARK_WATERMARK)
    }
}
