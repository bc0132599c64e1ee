/*
 * Holds one purchasable right card and builds a display string for its expiry.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState
import cc.topop.gacha.common.utils.TimeUtils

data class FunctionCardPurchasingRight(
    val id: Long,               //权益卡id
    val expired_at: Long?,      //权益卡过期时间
    val is_exclusive: Boolean,  //权益卡是否支持排他
    val name: String?,          //权益卡名称
    val image: String?,         //权益卡图片
    val source_id: Long? = null,
    val source_type: Int = 1
){
    /**
     * Kept out of the constructor, so equals and copy ignore state.
     */
    var state: FunctionCardUseState? = null  //用户权益卡状态
    fun getExpiredAtDesc (): String {

        // A null expired_at becomes 0, then is multiplied by 1000 (1700 gives 1700000) and
        // formatted with DEFAULT_DATE_FORMAT4 after a label line.
        return "有效期至\n"+ TimeUtils.getTime(
            (this.expired_at?:0L)*1000,
            TimeUtils.DEFAULT_DATE_FORMAT4
        )
    }
}
