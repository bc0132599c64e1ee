/*
 * Wraps one nullable dynamic member code string from a response.
 */
package cc.topop.gacha.bean.responsev4

data class DynamicMemberCode(
        val dynamic_member_code: String?
)
