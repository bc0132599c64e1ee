/*
 * Callback contract for loading a machine's rarities, optionally refreshed, or blacklisting it.
 */
package cc.topop.gacha.ui.brivitix.view.listener

interface CollectBottomDialogDataListener {
    fun getRarities(machineId: Long, refresh: Boolean)
    fun joinBlackList(machineId: Long)
}
