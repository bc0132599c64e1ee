/*
 * Request body carrying an optional cabinet_id, null unless set.
 */
package cc.topop.gacha.bean.local

data class RepickRequestBody(val cabinet_id: Long? = null)
