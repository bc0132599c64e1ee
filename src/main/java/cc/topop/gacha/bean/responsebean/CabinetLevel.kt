/*
 * Pairs a cabinet id with a level name; both are required and non-null.
 */
package cc.topop.gacha.bean.responsebean

data class CabinetLevel (val cabinet_id:Long, val level_name:String)
