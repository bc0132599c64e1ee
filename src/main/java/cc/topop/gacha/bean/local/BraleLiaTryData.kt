/*
 * Per-cell trial-draw state: a shake limit and lists of tipped, shown or pre-picked product ids.
 */
package cc.topop.gacha.bean.local

import java.io.Serializable

class BraleLiaTryData : Serializable {
    val mTryNotMeList: ArrayList<Long> = ArrayList()// 试抽提示的不是自己的商品。
    val mTryYetMeList: ArrayList<Long> = ArrayList()// 试抽展示过的不是自己的商品，停留状态。
    var mTryShakeCount = 0
    var mShakeNotMeProductList: ArrayList<Int> = ArrayList()// 试抽时不是自己的商品列表，不包括最后一个。
}
