/*
 * Holds the result of a purchase: the products received, the total price, tips, bonus entries and
 * share data, plus flags that decide which buttons to show. The helper methods scan the bonus and
 * result lists, and each returns false or null when its list is null.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BonusType

class BriviTixResponseBean {

    var isTest = false

    var buyCount = 0

    var price: Long = 0 //单笔总价
    var result: List<EggDetailResponseBean.ProductsBean>? = null
    var hongbao_link: String? = null // 红包分享链接
    var tips: List<List<AppTip>>? = null
    var simple_tips: String? = null

    var bonus: List<DigitalBonus>? = null
    var share_data: ShareData? = null

    var mMachineId: Long? = null
    var mBonus: Int? = null
    var mNotificationType: Int? = null
    var mNoobResult: NoobResult? = null
    var mFromType: Int? = null
    /**
     * Both checks compare mFromType with fixed codes, so a null mFromType makes both false.
     */
    fun isFromSolvaTix() = mFromType == 3
    fun isFromMangHeBox() = mFromType == 4
    /**
     * 是否需要显示立即回收按钮
     */
    var isNeedShowRepickButton = false

    /**
     * 是否需要显示前往柜子按钮
     */
    var isNeedShowGoCabinet = true

    /**
     * 是否为新手引导
     */
    var isForGuide = false

    /**
     * 判断是否包含数字奖品
     */
    fun hasDigitalBonus(): Boolean {
        // Counts the entries of the digital type; a null bonus list gives 0, so the result is
        // false.
        var size = bonus?.count {
            it.bonus_type == BonusType.BonusDigitalType
        } ?: 0
        return size > 0
    }

    /**
     * Returns the first bonus of the digital type, or null when the list is null or has none, so
     * hasDigitalBonus is true exactly when this is non-null.
     */
    fun getDigitalBonus(): DigitalBonus? {
        if (bonus == null)
            return null
        bonus?.forEach {
            if (it.bonus_type == BonusType.BonusDigitalType)
                return it
        }
        return null
    }

    /**
     * 结果中是否存在预约商品
     */
    val isHaveReserve: Boolean
        /**
         * Makes the Java getter getIsHaveReserve instead of the default isHaveReserve.
         */
        @JvmName("getIsHaveReserve")
        get() {
            // Stops at the first reserved product; a null or empty result gives false.
            result?.forEach {
                if (it.reserve)
                    return true
            }
            return false
        }

    /**
     * Only result is printed, and the other fields are left out.
     */
    override fun toString(): String {
        return "BriviTixResponseBean{" +
                "result=" + result +
                '}'
    }
}
