/*
 * Holds a nullable list of local machine entries, null by default.
 */
package cc.topop.gacha.bean.responsebean

data class LocalMachineList(
    val mLocalMachines: List<LocalMachine>? = null
)
