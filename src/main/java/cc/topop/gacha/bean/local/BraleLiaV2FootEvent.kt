/*
 * An event that carries a cell id and whether to notify and show.
 */
package cc.topop.gacha.bean.local

data class BraleLiaV2FootEvent(val cellId: Long,val notifyAndShow: Boolean=false)
