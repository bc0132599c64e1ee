/*
 * Names a machine by its id and its source_type code, both non-null.
 */
package cc.topop.gacha.bean.responsebean

data class TargetMachine(val id: Long, val source_type: Int)
