/*
 * Prepares the media list for an asynchronous action and records why items were dropped. execute
 * rejects empty input, then prepareItems runs two steps. expandItems (root filters only) skips
 * items whose path was already seen and swaps burst shots for their group's items. filterDataList
 * keeps items that itemFilter supports, holds total video size under a limit, and cuts the list to
 * getMaxCount. The kept list goes into dataList, and the two drop counts go into unsupportedCount
 * and exceededLimitCount.
 */
package app.action

import app.command.CommandHandler
import app.data.EmptyDataException
import app.media.MediaRepository
import app.usecase.BaseUseCase
import app.util2.Logger
import com.samsung.android.gallery.assistant.app.model.ActionItem
import media.MediaItem

abstract class BaseDataFilter : BaseUseCase() {
    @JvmField
    protected var dataList: List<MediaItem> = emptyList()
    @JvmField
    var unsupportedCount = 0
    @JvmField
    var exceededLimitCount = 0

    final override fun isAsync(): Boolean {
        return true
    }

    /**
     * Every subclass counts as a root filter except instances of CompareAction, and only root
     * filters run expandItems.
     */
    open fun isRootFilter(): Boolean {
        return this !is CompareAction
    }

    open fun getMaxCount(): Int {
        return 500
    }

    abstract val itemFilter: ActionItem

    final override suspend fun execute(commandHandler: CommandHandler, data: Any?): Any? {
        // The cast checks only that data is a List; element types are not verified, and anything
        // that is not a List throws ClassCastException.
        return execute(commandHandler, data as List<MediaItem>)
    }

    suspend fun execute(commandHandler: CommandHandler, items: List<MediaItem>): Unit {
        // Both an empty list and a list whose first element is null count as empty data.
        if (items.firstOrNull() == null) {
            throw EmptyDataException("${this::class.java.simpleName} not support empty data")
        }
        // prepareItems also overwrites both counter fields, so they describe only the most recent
        // call.
        dataList = prepareItems(items)
        Logger.log(this, "execute list size = ${dataList.size}")
    }

    private suspend fun prepareItems(items: List<MediaItem>?): List<MediaItem> {
        if (items == null) {
            return emptyList()
        }
        val totalList = expandItems(items)
        val filteredResult = filterDataList(totalList)
        unsupportedCount = filteredResult.second
        exceededLimitCount = filteredResult.third
        return filteredResult.first
    }

    // Drops items with an already seen path and replaces burst shots by their group's items
    private suspend fun expandItems(items: List<MediaItem>): List<MediaItem> {
        if (!isRootFilter()) return items
        val newList = ArrayList<MediaItem>()
        for (item in items) {
            // The check scans newList, which already holds loaded burst members, so a later item
            // with a member's path is skipped; burst members themselves are added without this
            // check.
            if (newList.any { it.filePath == item.filePath }) continue
            if (item.isBurstShot) {
                // The burst item is not added itself; only what loadBurstShots returns for its
                // group goes into the list.
                val burstShotList = MediaRepository(0).loadBurstShots(item.burstGroupId)
                newList.addAll(burstShotList)
            } else {
                newList.add(item)
            }
        }
        return newList
    }

    /** filterDataList of an untyped item list (the items of an ItemListEvent), all media items. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("filterUntypedDataList")
    fun filterDataList(items: List<Any?>): Triple<List<MediaItem>, Int, Int> = filterDataList(items as List<MediaItem>)

    fun filterDataList(items: List<MediaItem>): Triple<List<MediaItem>, Int, Int> {
        val limitedList = ArrayList<MediaItem>()
        var filteredList: List<MediaItem> = limitedList
        var totalVideoSize = 0L
        var unSupportCount = 0
        var exceedSizeVideoLimit = 0

        for (item in items) {
            val size = item.size

            // total video size limit: 20 GB
            val isAdd = if (item.isVideo && totalVideoSize + size > 20000000000L) {
                exceedSizeVideoLimit++
                false
            } else {
                val isSupport = itemFilter.isSupported(item)
                if (!isSupport) {
                    unSupportCount++
                } else if (item.isVideo) {
                    // Only supported videos add to the running total.
                    totalVideoSize += item.size
                }
                isSupport
            }

            if (isAdd) {
                limitedList.add(item)
            }
        }

        var exceededLimitCount = 0
        // This local shadows the field of the same name. Example: 620 kept items with a maximum of
        // 500 give 120 here, and the result keeps the first 500 in input order.
        if (limitedList.size > getMaxCount()) {
            exceededLimitCount = limitedList.size - getMaxCount()
            filteredList = limitedList.subList(0, getMaxCount())
        }

        val msg = "filterDataList: input = ${items.size}, result = ${filteredList.size}, " +
                "unSupport = $unSupportCount, exceededLimit = $exceededLimitCount, totalVideoSize = $totalVideoSize, " +
                "exceedSizeVideoLimit = $exceedSizeVideoLimit"
        Logger.log(this, msg)
        // The third value is only the overflow past getMaxCount; videos dropped for size appear
        // only in the log.
        return Triple(filteredList, unSupportCount, exceededLimitCount)
    }
}
