/*
 * Pairs a box's machine details with its tip rules; both fields default to null.
 */
package cc.topop.gacha.bean.responsebean

data class MangHeBoxDetailResponse(
    val machine: MangHeMachine? = null,  // 详情信息
    val tips_rule: BoxTipsRule? = null // 提示信息
)
