package cc.topop.gacha.ui.brivitix.view.listener

/**
 * Callbacks from the machine detail bottom dialog; couponId may be null.
 */
interface MachineDetailBottomDialogDataListener {
    fun addCollection(machineId: Long, collectionId: Int, couponId: Int?)
    fun cancelCollection(machineId: Long, collectionId: Int, couponId: Int?)
    fun loadingRecommendMachine()
    fun joinBlackList(machineId: Long)
    fun getComment(machineId: Long, refresh: Boolean)
}
