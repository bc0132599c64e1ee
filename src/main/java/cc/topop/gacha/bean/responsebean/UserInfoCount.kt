/*
 * Holds two optional counts, post and collection, each defaulting to null.
 */
package cc.topop.gacha.bean.responsebean

data class UserInfoCount(val post : Int? = null, val collection : Int? = null)
