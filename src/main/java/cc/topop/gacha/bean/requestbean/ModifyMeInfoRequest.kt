/*
 * Profile update whose fields all default to null when they are not passed.
 */
package cc.topop.gacha.bean.requestbean

data class ModifyMeInfoRequest(
    val introduction: String? = null,
    val auto_send_circle: Boolean? = null,
    val birthday: String? = null,
    val sex: Int? = null
)
