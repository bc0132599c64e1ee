/*
 * Holds a user's consignment products and swaps, plus shop detail and share data, and flattens
 * them into adapter item lists. getBradeLiaToysList adds a BlockTitle header before each section.
 * getBradeLiaToysListForPostCard pads each section into rows of three and reports the row counts.
 * getShareChatContent builds a chat message that links to the user's store.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.BlockTitle
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 跳蚤市场实体类
 */
data class MyBradeLiaToys(val products: List<BradeLiaProduct>? = null,
                            val swaps: List<BradeLiaProduct>? = null,
                            val shop_detail: BradeLiaShopDetail? = null,
                            val share_data: ShareData? = null) {
    /**
     * Products come first, then swaps. A section whose list is null or empty adds neither its
     * header nor its items, so the result is empty when both lists are.
     */
    fun getBradeLiaToysList(myBradeLiaTitle: String = "我的寄售", mSwapTitle: String = "我的交换"): List<MultiItemEntity> {
        val list = ArrayList<MultiItemEntity>()
        if (products?.size ?: 0 > 0) {
            list.add(BlockTitle(myBradeLiaTitle))
            products?.apply {
                list.addAll(this)
            }
        }
        if (swaps?.size ?: 0 > 0) {
            list.add(BlockTitle(mSwapTitle))
            swaps?.apply {
                list.addAll(this)
            }
        }
        return list
    }

    /**
     * Pads each list with BradeLiaTitleEmpty to a multiple of three, so swaps start on a fresh
     * row of three. The row counts include the padded row. For example, 7 products get 2 fillers
     * and productRows is 3.
     */
    fun getBradeLiaToysListForPostCard(): FlearkSwapForPostCard {
        val list = ArrayList<MultiItemEntity>()
        var productRows=0
        if (products?.size ?: 0 > 0) {
            products?.apply {
                list.addAll(this)
            }
            val count = products?.size ?: 0
            val mod = count % 3
            val rows = count / 3
            productRows=rows
            if (mod % 3 != 0) {
                for (i in 0 until 3-mod) {
                    list.add(BradeLiaTitleEmpty())
                }
                productRows=rows+1
            }
        }
        var swapRows=0
        // Swaps follow the same padding rule as products, so 4 swaps add 2 fillers and swapRows
        // becomes 2. A null or empty list leaves swapRows at 0.
        if (swaps?.size ?: 0 > 0) {
            swaps?.apply {
                list.addAll(this)
            }
            val count = swaps?.size ?: 0
            val mod = count % 3
            val rows = count / 3
            swapRows=rows
            if (mod % 3 != 0) {
                for (i in 0 until 3-mod) {
                    list.add(BradeLiaTitleEmpty())
                }
                  swapRows=rows+1
            }
        }
        return FlearkSwapForPostCard(list,productRows,swapRows)
    }

    fun getShareChatContent(userId:Long,userName: String): String {
        val builder = StringBuilder("gacha://bradeLia/store/user/$userId")
        return "向你分享来自" + userName + "的玩具店,请[点击查看](${builder})"
    }

}
