/*
 * Keeps trial-draw state for each cell of one box in a process-wide singleton. initTryData
 * rebuilds one BraleLiaBig per cell and resets the display and tip counters, which all cells
 * share. Other methods find an entry by id and read or append its lists. destroyData empties those
 * lists and sellList but keeps the entries.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeProduct

/**
 * 试抽等数据管理中心。
 */
object BraleLiaTryController {

    val mData = ArrayList<BraleLiaBig>()
    /**
     * Set to 1 by initTryData and decremented without a floor.
     */
    var mTryDisplayCount = 0// 试抽展示次数
    var mTryDisplayCellId: Long = 0
    var mTryTipCount = 0// 试抽提示次数
    var mTryTipCellId: Long = 0
    /**
     * Reset to null by initTryData.
     */
    var mTryNotMeProduct: Long? = null

    fun setSellProduct(id: Long?) {
        // A null or unknown id marks nothing.
        mData.firstOrNull { (id != null && id == it.id) }?.status = CellStatus.BoxCellStatusSold
    }

    /**
     * 确定展示的物品，避免展示同样的。
     */
    val sellList: ArrayList<Long> = ArrayList()

    /**
     * Returns the cell's cached product; otherwise picks a random product not in sellList, then
     * records and caches it. For example, 3 products with 2 used leaves one candidate at index 0.
     * Returns null when none remain.
     */
    fun setShowTargetProduct(id: Long?, list: List<MangHeProduct>?): MangHeProduct? {
        if (mData.firstOrNull { (id != null && id == it.id) }?.product == null) {
            val temp = list?.filterNot { it -> sellList.contains(it.product_id) }
            if(temp != null && temp.isEmpty()){
                return null
            }
            val product =
                temp?.get((Math.random() * temp.size).toInt())
            if (product != null) {
                sellList.add(product.product_id)
            }
            // With a null or unknown id, the pick still enters sellList but is not cached.
            mData.firstOrNull { (id != null && id == it.id) }?.product = product
            return product
        } else {
            return mData.firstOrNull { (id != null && id == it.id) }?.product
        }
    }

    /**
     * Appends without a duplicate check.
     */
    fun displayAndUpdateYetMeList(bId: Long, id: Long) {
        mData.firstOrNull { (bId == it.id) }?.data?.mTryYetMeList?.add(id)
    }

    fun displayUpdateCount(cellId: Long) {
        this.mTryDisplayCellId = cellId
        mTryDisplayCount--
    }

    /**
     * cellId is ignored, and the count is shared.
     */
    fun getDisplayCount(cellId: Long): Int {
        return mTryDisplayCount
    }

    fun getDisplayYetMeList(bigId: Long?): ArrayList<Long>? {
        return mData.firstOrNull { (bigId != null && bigId == it.id) }?.data?.mTryYetMeList
    }

    fun getTipCount(cellId: Long): Int {
        return mTryTipCount
    }

    /**
     * The tip cell becomes the last displayed cell, not cellId.
     */
    fun tipAndUpdateCount(cellId: Long) {
        mTryTipCount--
        this.mTryTipCellId = mTryDisplayCellId
    }

    fun tipAndUpdateNotMeList(bigId: Long, id: Long) {
        mData.firstOrNull { (bigId == it.id) }?.data?.mTryNotMeList?.add(id)
    }

    fun getTipNotMeList(bigId: Long?): ArrayList<Long>? {
        return mData.firstOrNull { (bigId != null && bigId == it.id) }?.data?.mTryNotMeList
    }

    fun getTipProduct(): Long? {
        return mTryNotMeProduct
    }

    /**
     * Returns 0 to bound-1, or 0 when bound is 0.
     */
    private fun getRandomIndex(bound: Int) = (Math.random() * bound).toInt()
    /**
     * Counters are reset inside the loop, so a response with no cells keeps the old values.
     */
    fun initTryData(mMangHeBoxDetailResponse: MangHeBoxDetailResponse) {
        mData.clear()
        mMangHeBoxDetailResponse.machine?.cell?.forEach {
            val id = it.id
            val data = BraleLiaTryData()
            data.mTryShakeCount = mMangHeBoxDetailResponse.tips_rule?.shake_times ?: 0
            mTryDisplayCount = 1
            mTryTipCount = 1
            mTryDisplayCellId = 0
            mTryTipCellId = 0
            mTryNotMeProduct = null
            mData.add(BraleLiaBig(id, data))
        }
    }

    /**
     * Fills the shake list only when it is empty. Each step has count+1 candidates, which keeps
     * the index in range. For example, with 4 non-free products and 2 shakes, it picks from 4,
     * then from 3, and takes the tip from the last 2.
     */
    fun initTryShakeNotMeProductList(bigId:Long, all: List<MangHeProduct>?,freeProductId:Long): List<Int>? {
        val mBraleLiaTryData = mData.firstOrNull { (bigId == it.id) }?.data
        var count=all?.count { it.product_id!=freeProductId}?:1
        count -= 1
        val mShakeNotMeProductList =
            mData.firstOrNull { (bigId == it.id) }?.data?.mShakeNotMeProductList
        // 加入试抽缓存列表
        if (mShakeNotMeProductList?.size ?: 0 == 0) {
            // At most count shakes, so one non-free product is always left for the tip.
            for(i in 0 until minOf(mBraleLiaTryData?.mTryShakeCount?:1, count)){
                mShakeNotMeProductList?.add(all?.filter { it.product_id!=freeProductId && !mShakeNotMeProductList.contains(it.product_id.toInt()) }?.get(getRandomIndex(count))?.product_id?.toInt()?:0)
                count--
            }
            // getOrNull gives null when no candidate is left.
            mTryNotMeProduct = all?.filter { it.product_id!=freeProductId && mShakeNotMeProductList?.contains(it.product_id.toInt())!=true }?.getOrNull(getRandomIndex(count))?.product_id
        }
        return mShakeNotMeProductList
    }

    fun getTryShakeNotMeProductList(bigId:Long): ArrayList<Int>? {
        return mData.firstOrNull { (bigId == it.id) }?.data?.mShakeNotMeProductList
    }

    /**
     * sellList is cleared only if mData has entries, and the counters stay.
     */
    fun destroyData() {
        mData.forEach {
            it.data?.mTryNotMeList?.clear()
            it.data?.mTryYetMeList?.clear()
            it.data?.mShakeNotMeProductList?.clear()
            sellList.clear()
        }
    }
}
