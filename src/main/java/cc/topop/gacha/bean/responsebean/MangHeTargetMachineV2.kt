/*
 * Identifies a target machine by id together with an integer source type.
 */
package cc.topop.gacha.bean.responsebean

data class MangHeTargetMachineV2(
    val id: Long,
    val source_type: Int,
                                )
