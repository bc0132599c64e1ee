/*
 * Response holding a single flag, is_black, from a blacklist check.
 */
package cc.topop.gacha.bean.responsebean

data class InBlackListResBean(val is_black: Boolean)
