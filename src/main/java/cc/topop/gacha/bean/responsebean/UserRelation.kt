/*
 * Pairs required, non-null following and black values, each typed by its own imported class.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.UserRelationBlackType
import cc.topop.gacha.bean.local.enumtype.UserRelationFollowingType

data class UserRelation (
    val following: UserRelationFollowingType,
    val black: UserRelationBlackType
)
