/*
 * Display data for one VIP level card, consumed by VipLevelAdapter.
 */
package app.grade

import cc.topop.gacha.bean.local.enumtype.UserLevel

data class VipLevelInfoData(
    val level:UserLevel,
    val userModelImage:String,
    val levelDesc:CharSequence
)
