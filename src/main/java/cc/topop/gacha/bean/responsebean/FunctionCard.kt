/*
 * Describes one function card with its kind, quantity and optional usage state, plus mutable
 * fields set after construction.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState

data class FunctionCard(
    val name: String?,          //权益名
    val description: String?,   //使用说明
    val image: String?,         //权益图标
    val kind: FunctionCardKind?, //权益类型
    val quantity: Int?,         //用户权益卡数量
    val state: FunctionCardUseState? = null //用户权益卡使用状态
){
    /**
     * Body properties are outside the constructor, so the generated equals, hashCode and copy
     * ignore them.
     */
    var cardId: Int? = null
    var id:Int? =null
    var title: String? =null
    var expiredAt: Long?=null
    var isSelect = false
}
