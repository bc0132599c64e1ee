/*
 * Pairs a no-argument boolean check with a no-argument action.
 */
package cc.topop.gacha.common.utils

data class InterceptorData(val condition: () -> Boolean, val action: () -> Unit)
