/*
 * Carries the non-null numeric target id for a request.
 */
package cc.topop.gacha.bean.requestbean

data class InitImUserRequestBean(val target_id : Long)
