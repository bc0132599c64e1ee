/*
 * Groups a machine, its group and recommended machines, each nullable.
 */
package cc.topop.gacha.bean.responsebean

data class ShopGroupDetailResponse(val machine: GroupMachine?,
                                   val group: MineGroupOn?,
                                   val recommend_machines: List<Machine>?)
