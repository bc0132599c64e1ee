/*
 * Plain value pair of a nullable error code and message.
 */
package cc.topop.gacha.common.exception

data class DefaultException(val code: Int?,val message: String?)
