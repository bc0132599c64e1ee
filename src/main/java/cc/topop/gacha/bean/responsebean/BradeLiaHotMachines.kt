/*
 * Wraps the hot machine list, which stays null, not empty, when absent.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaHotMachines(val hot_machines: List<BradeLiaHotMachine>? = null)
