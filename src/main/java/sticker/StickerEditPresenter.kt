package sticker

import adapter.MediaItemAdapter
import android.view.View
import app.adapter2.BaseListAdapter
import app.assistant.action2.ItemListEvent
import app.assistant.action2.StickerInitData
import app.assistant.databinding.AssistantListBindingBase
import app.assistant3.BaseEditFragment
import app.broadcast.BroadcastRegistry
import app.sticker.StickerAdapter
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.StickerFragment
import navigation.stack.FragmentHolder

/**
 * Edit list of the clipper screen (StickerFragment): the items handed over by the home screen
 * (sticky STICKER_INIT_DATA) shown as sticker candidates, selectable, each opening the viewer on
 * expand.
 */
class StickerEditPresenter(fragment: StickerFragment) : BaseEditFragment(fragment) {

    private val listBinding: AssistantListBindingBase?
        get() = (getHost() as FragmentHolder).binding as AssistantListBindingBase?

    override fun createAdapter(): MediaItemAdapter {
        return StickerAdapter().also {
            BaseListAdapter.attachBinder(it, this)
            it.setListData(getEditData())
        }
    }

    override fun getActionItem(): ActionItem {
        return ActionItem.CLIPPER
    }

    override fun getRecyclerView(): AssistantRecyclerView? {
        return listBinding?.recyclerView
    }

    override fun getAppBarLayout(): AssistantAppBarLayout? {
        return listBinding?.appBarLayout
    }

    override fun getBottomView(): View? {
        return null
    }

    override fun getDataList(): List<Any> {
        // The init event is taken once; without it (or without items) the list starts empty.
        val initData = BroadcastRegistry.consumeStickyEvent(StickerInitData.STICKER_INIT_DATA) as ItemListEvent?
        @Suppress("UNCHECKED_CAST")
        return (initData?.items as List<Any>?) ?: emptyList()
    }
}
