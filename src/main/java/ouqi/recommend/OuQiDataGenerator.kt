/*
 * Turns a recommendation response into one flat list of adapter entries: each section gets a title
 * entry followed by its boxes. getGeneratingData walks the blocks, then the hot boxes, then all
 * boxes, in that order. A box whose id is already in the list from an earlier section is skipped.
 * tryRecordBoxId does that check and records the ids it rejects in loadedBoxIds. The add helpers
 * give each kept box a view type and a tracking tag.
 */
package ouqi.recommend

import cc.topop.gacha.bean.local.BlockTitle
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.OuQiBlocks
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.generator.IDataGenerating
import com.chad.library.adapter.base.entity.MultiItemEntity
import ouqi.ViewTypes

class OuQiDataGenerator : IDataGenerating<String> {

    /**
     * Must be set before getGeneratingData is called; while it is null that method returns an
     * empty list.
     */
    var recommendResponse: OuQiRecommendResponse? = null
    private val logTag = OuQiDataGenerator::class.java.name

    /**
     * mList is not read, so the output comes only from recommendResponse. For example, a block
     * with box ids 1, 2, 3 and 4 yields its title and then boxes 1, 2 and 3.
     */
    override fun getGeneratingData(mList: List<String>): List<MultiItemEntity> {
        val blocks = recommendResponse?.blocks
        val hotBoxes = recommendResponse?.hotBoxes
        val totalBoxes = recommendResponse?.totalBoxes
        val resultList = arrayListOf<MultiItemEntity>()

        // Cleared on each call, so loadedBoxIds holds only ids rejected during this build.
        loadedBoxIds.clear()
        if (blocks != null) {
            for (i in blocks.indices) {
                val blocksItem = blocks[i]
                val ouQiClassifyBoxes = blocksItem.list
                // A block with a null or empty list adds nothing, not even its title.
                if (ouQiClassifyBoxes != null && ouQiClassifyBoxes.size > 0) {
                    val blockTitle = BlockTitle(
                        blocksItem.title,
                        blocksItem.type,
                        blocksItem.image,
                        blocksItem.target_uri, if (blocksItem.target_uri != null) "发现更多" else null
                    )
                    resultList.add(blockTitle)

                    val tempBlockBoxes = arrayListOf<MultiItemEntity>()

                    for (j in ouQiClassifyBoxes.indices) {
                        val box = ouQiClassifyBoxes[j]
                        if (tempBlockBoxes.size < 3) {
                            // The check runs against resultList, which so far holds only earlier
                            // sections; this block's picks stay in tempBlockBoxes until the addAll
                            // below.
                            invokeIf(tryRecordBoxId(box.id, resultList)) {
                                addBlockBox(tempBlockBoxes, box, blocksItem)
                            }
                        } else {
                            break
                        }
                    }
                    resultList.addAll(tempBlockBoxes)
                }
            }
        }

        if (hotBoxes != null) {
            // This first pass keeps only hot boxes not already shown, so the hot title is added
            // only when at least one remains.
            val tempList = arrayListOf<OuQiClassifyBox>()
            for (hotBox in hotBoxes) {
                if (tryRecordBoxId(hotBox.id, resultList))
                    tempList.add(hotBox)
            }
            if (tempList.isNotEmpty()) {
                val hotTitle = BlockTitle("热卖赏", "", "", RouterUtils.ROUTER_YIFAN_HOT, "发现更多")
                resultList.add(hotTitle)
                val tempHotBoxes = arrayListOf<MultiItemEntity>()
                for (i in tempList.indices) {
                    val box = tempList[i]
                    if (tempHotBoxes.size < 3) {
                        // The second check, against tempHotBoxes, also drops repeats within the
                        // hot list. Example: hot ids 2, 5, 5, 6, 7 with 2 already shown give a
                        // tempList of 5, 5, 6, 7; the second 5 is rejected, and 5, 6 and 7 are
                        // kept.
                        invokeIf(tryRecordBoxId(box.id, resultList) && tryRecordBoxId(box.id, tempHotBoxes)) {
                            addHotBox(tempHotBoxes, box)
                        }
                    } else {
                        break
                    }
                }
                resultList.addAll(tempHotBoxes)
            }
        }

        if (totalBoxes != null && totalBoxes.size > 0) {
            // Here boxes go straight into resultList with no cap, so each box is checked against
            // the ones just added.
            val totalTitle = BlockTitle("热门赏", "", "", RouterUtils.ROUTER_YIFAN_HOT, null)
            resultList.add(totalTitle)

            for (totalBox in totalBoxes) {
                invokeIf(tryRecordBoxId(totalBox.id, resultList)) {
                    addAllItemBox(resultList, totalBox)
                }
            }
        }

        for (b in resultList) {
            if (b is Box) {
                TLog.d(logTag, "box id  is " + b.id + " \n")
            }
        }


        return resultList
    }

    /**
     * Holds each id that tryRecordBoxId rejected during the latest build, stored once; a null id
     * is never stored.
     */
    val loadedBoxIds = ArrayList<Long>()

    /**
     * 记录并筛选赏单，
     * @param id 伊凡赏单id
     * @param list 已加载的数据
     */
    fun tryRecordBoxId(id: Long?, list: ArrayList<MultiItemEntity>): Boolean {
        // Stays true unless some Box in list has the same id; a null id matches a Box whose id is
        // null.
        var flag = true
        for (i in list) {
            if (i is Box) {
                if (id == i.id) {
                    flag = false
                    break
                }
            }
        }
        if (!flag) {
            if (id != null && !loadedBoxIds.contains(id)) {
                loadedBoxIds.add(id)
            }
        }
        return flag
    }

    private fun addBlockBox(list: ArrayList<MultiItemEntity>, box: OuQiClassifyBox, blocks: OuQiBlocks) {
        box.mType = ViewTypes.getDefaultType()
        // A block whose target starts with the new-item filter route gets the new-item tag; any
        // other block, including one with a null target, gets "block_ouqi".
        if (blocks.target_uri?.startsWith(RouterUtils.ROUTER_FILTER_NEW_OUQI) == true)
            box.mPushTag = TrackData.Ichiban.homeNewItem
        else
            box.mPushTag = "block_ouqi"
        list.add(box)
    }

    private fun addHotBox(list: ArrayList<MultiItemEntity>, box: OuQiClassifyBox) {
        box.mType = ViewTypes.getDefaultType()
        box.mPushTag = TrackData.Ichiban.homeHotItem
        list.add(box)
    }

    private fun addAllItemBox(list: ArrayList<MultiItemEntity>, box: OuQiClassifyBox) {
        box.mType = ViewTypes.getDefaultType()
        box.mPushTag = TrackData.Ichiban.homeAllItem
        list.add(box)
    }

    /**
     * Runs action only when condition is true, so each box is added only after its id check
     * passes.
     */
    fun invokeIf(condition: Boolean, action:()->Unit){
        if(condition) action()
    }
}
