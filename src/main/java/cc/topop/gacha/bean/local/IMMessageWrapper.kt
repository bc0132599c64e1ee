/*
 * Adapts an IMMessage into a multi-type list item keyed by message direction.
 */
package cc.topop.gacha.bean.local

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.chad.library.adapter.base.entity.MultiItemEntity

class IMMessageWrapper(val imMessage: IMMessage) : MultiItemEntity {

    var isShowDateLine = false

    companion object {
        /**
         * True when token holds either fixed substring; null gives false.
         */
        fun isRejectedMsg(token: String?) = token?.run {
            contains("拒") || contains("违规")
        } ?: false

    }

    override fun getItemType(): Int = imMessage.direct.value

    /**
     * Failed status or blacklisting both count as failed.
     */
    fun getIsSendFailed(): Boolean =
        imMessage.status == MsgStatusEnum.fail || imMessage.isInBlackList

}
