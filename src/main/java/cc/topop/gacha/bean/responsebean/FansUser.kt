/*
 * Pairs a user with mutable follow flags in both directions.
 */
package cc.topop.gacha.bean.responsebean

data class FansUser(var is_following:Boolean, val user: User?, var is_followed:Boolean)
