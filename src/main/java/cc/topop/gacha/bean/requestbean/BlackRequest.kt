/*
 * Request body that names a single target by its Long id.
 */
package cc.topop.gacha.bean.requestbean

data class BlackRequest(val target_id:Long)
