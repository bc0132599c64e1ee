/*
 * Maps message-direction integers to chat item types, with None for anything unmatched.
 */
package cc.topop.gacha.bean.local.enumtype

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum

enum class ImChatItemType(val type : Int) {

    TypeMsgIn(MsgDirectionEnum.In.value),

    TypeMsgOut(MsgDirectionEnum.Out.value),

    None(-1);

    companion object {
        /**
         * Linear scan of values; null or unmatched input returns None.
         */
        fun buildType(integer: Int?) : ImChatItemType{
            values().forEach {
                if (integer == it.type){
                    return it
                }
            }
            return None
        }
    }

}
