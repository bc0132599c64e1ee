/*
 * Groups a non-null list of RepickRecord entries in one object.
 */
package cc.topop.gacha.bean.local

data class RepickRecordResponse(val records:List<RepickRecord>)
