/*
 * Wraps a numeric redeem code type and tests it against the companion constants.
 */
package cc.topop.gacha.bean.responsebean

class RedeemTypeResponse(val code_type: Int) {

    companion object {
        val CODE_INVITED = -1 //未知类型
        val CODE_EXCHANGE = 1//兑换码
        val CODE_COLLECTION = 2//收藏卡兑换码
        val CODE_GUEST = 3//过期兑换码
        val CODE_LOTTERY = 4//福利池续次数兑换码
    }

    /**
     * Only an exact match counts, so any other value, including -1, makes this and isLotteryCode
     * false.
     */
    fun isCollectCode(): Boolean {
        return CODE_COLLECTION == code_type
    }

    fun isLotteryCode(): Boolean {
        return CODE_LOTTERY == code_type
    }
}
