/*
 * Pairs an optional User with its optional UserInfoCount; both default to null.
 */
package cc.topop.gacha.bean.responsebean

data class UserInfoResponseBean(val user: User? = null, val count: UserInfoCount? = null)
