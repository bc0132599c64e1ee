/*
 * Serializable member discount rule; fromId sits outside the constructor, so equals ignores it.
 */
package cc.topop.gacha.bean.responsev4

import java.io.Serializable

data class MemberRule(
    val member_level: Int? = null,
    val discount_rate: Int? = null
) : Serializable {
    var fromId: Int? = null
}
