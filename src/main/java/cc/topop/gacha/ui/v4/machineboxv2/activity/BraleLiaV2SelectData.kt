/*
 * Holds the state of a box-selection screen. It is built by create from a box description and a
 * cell response, either of which may be null. initCellist fills each cell's dialog tips from its
 * used cards. initIsMeOrNotMe marks each product from a given list of used cards. Both methods
 * change the cell and product objects already held in cellList and mProducts, and return lists of
 * those same objects.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.content.Context
import java.io.Serializable
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2UsedCard
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.bean.responsebean.NewerPriceResponse
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.utils.TLog

/**
 * isDonation, isFreeShipping and isUsedNewerPrice have no defaults, so every construction must
 * pass them. Only isFreeShipping may be null.
 */
data class BraleLiaV2SelectData constructor(
    val name: String = "",
    val cellImage: String = "",
    val expireLockTime: Long = 0L,
    val startLockTime: Long = 0L,
    val boxId: Long = 0,
    val randomCellId: Long = 0,
    var tipShakeTotalCount: Int = 0,
    var mProducts: List<MangHeProductV2>? = null,
    var cellList: List<MangHeCellBoxV2> = emptyList(),
    var supportPayChannels: List<String>? = null,
    var price: Long = 0,
    var coverImage: String? = null,
    var miniTargetUri: String? = null,
    var description: String? = "",
    val allowCouponType: AllowCouponType = AllowCouponType.TYPE_COUPON_DISALLOW, // 是否允许优惠券
    val allowanceBean: AllowanceBean? = null,
    var memberRule: MemberRule? = null,
    val box_code: String? = null,
    val shippingReminder: String? = null,
    val isDonation: Boolean,//是否是捐赠盒子
    val isFreeShipping: Boolean?,//是否是包邮
    //新人专享
    val newerPrice: NewerPriceResponse? = null,
    var isUsedNewerPrice: Boolean//是否使用新人可以使用了
) : Serializable {

    /**
     * Returns every cell in its original order, including cells with no used cards. A product's
     * name is found by matching a card's product_id against mProducts. If mProducts is null or
     * nothing matches, the tip gets an empty name.
     */
    fun initCellist(): List<MangHeCellBoxV2> {
        val cells = mutableListOf<MangHeCellBoxV2>()
        cellList.forEach { cell ->
            cell.clearDialogCellSelectTip()
            val usedCards = cell.used_cards
            val meCard =
                usedCards?.firstOrNull { it.isDisplayCard() }

            val notMeCard =
                usedCards?.firstOrNull { it.isShake() || it.isTipsCard() }
            // Display cards take precedence. A cell holding both a display card and a shake card
            // gets only true-flagged tips, one per display card.
            if (meCard != null) {
                usedCards?.filter { t -> t.isDisplayCard() }?.forEach {
                    val product = mProducts?.firstOrNull { p -> p.id == it.product_id }
                    TLog.d("initCellist", "meCard product.name ${product?.name}")
                    cell.addDialogCellSelectTip(true, product?.name.orEmpty())
                }
            } else if (notMeCard != null) {
                usedCards?.filter { t -> t.isTipsCard() || t.isShake() }?.forEach {
                    val product = mProducts?.firstOrNull { p -> p.id == it.product_id }
                    TLog.d("initCellist", "notMeCard product.name ${product?.name}")
                    cell.addDialogCellSelectTip(false, product?.name.orEmpty())
                }
            }
            cells.add(cell)
        }
        return cells
    }


    /**
     * 按使用的卡片标记商品：无对应卡片则重置，有则按 compare 标记是否中
     * @param usedCard 已使用的卡片
     */
    fun initIsMeOrNotMe(
        usedCard: List<MangHeCellBoxV2UsedCard>? = null,
        callback: ((String, Boolean) -> Unit)? = null
    ): List<MangHeProductV2>? {
        // A null mProducts returns null rather than an empty list.
        val products = mProducts
        if (products == null) return null
        val cdList = mutableListOf<MangHeProductV2>()

        products.forEach {
            // Only the first used card whose product_id equals this product's id counts. Any later
            // cards for the same product are ignored.
            val mUsedCard = usedCard?.firstOrNull { s -> s.product_id == it.id }

            if (mUsedCard == null) {
                // Products with no matching card are reset, so marks from an earlier call do not
                // carry over.
                it.setInit()
            } else {
                // Any compare value other than IS_ME is treated as not-me. For example, a product
                // with a matching card is marked with setIsMe and reported with true only when
                // compare equals IS_ME.
                if (MangHeCellBoxV2UsedCard.IS_ME != mUsedCard.compare) {
                    it.setIsNotMe()
                    // The callback fires only for products whose name is non-null.
                    it.name?.also {
                        callback?.invoke(it, false)
                    }
                } else {
                    it.setIsMe()
                    it.name?.also {
                        callback?.invoke(it, true)
                    }
                }
            }
            cdList.add(it)
        }
        return cdList
    }

    companion object {
        private const val serialVersionUID = 1L
        /**
         * Missing sources fall back to defaults: empty strings, zero ids and times, empty cells,
         * and disallowed coupons.
         */
        fun create(
            braleLia: BraleLiaV2?,
            cellBoxResponse: MangHeCellBoxResponseV2?,
            randomCellId: Long,
            context: Context
        ): BraleLiaV2SelectData {
            return BraleLiaV2SelectData(
                braleLia?.name ?: "",
                braleLia?.cell_image ?: "",
                cellBoxResponse?.lock_expire ?: 0,
                cellBoxResponse?.start_lock_expire ?: 0,
                braleLia?.id ?: 0,
                randomCellId,
                braleLia?.tips_total_count ?: 0,
                braleLia?.products,
                cellBoxResponse?.cells ?: arrayListOf(),
                braleLia?.support_pay_channels,
                braleLia?.payPrice ?: 1000000,
                braleLia?.cover_image,
                null,
                braleLia?.getHuaWeiRuleDescription(context),
                allowanceBean = braleLia?.allowance,
                allowCouponType = braleLia?.allow_coupon_type
                    ?: AllowCouponType.TYPE_COUPON_DISALLOW,
                memberRule = braleLia?.memberRule,
                box_code = cellBoxResponse?.box_code, //扭蛋盒编号
                shippingReminder = braleLia?.predict_info,//发货提醒
                isDonation = braleLia?.is_dona_table ?: false, //是否是捐赠盒子
                isFreeShipping = braleLia?.is_free_shipping ?: false, //是否是包邮
                newerPrice = braleLia?.newer_price,
                isUsedNewerPrice = braleLia?.newer_price?.canBuyWithNewerPrice() ?: false
            )
        }
    }
}
