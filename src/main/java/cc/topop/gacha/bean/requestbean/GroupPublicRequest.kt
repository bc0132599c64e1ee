/*
 * Request body holding a single group ID, which may be null.
 */
package cc.topop.gacha.bean.requestbean

data class GroupPublicRequest(val group_id: Long?)
