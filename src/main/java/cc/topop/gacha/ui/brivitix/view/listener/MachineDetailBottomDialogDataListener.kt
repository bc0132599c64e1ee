package cc.topop.gacha.ui.brivitix.view.listener

/**
 * Callbacks from the machine detail bottom dialog; sourceType may be null.
 */
interface MachineDetailBottomDialogDataListener {
    fun addCollection(machineId: Long, position: Int, sourceType: Int?)
    fun cancelCollection(machineId: Long, position: Int, sourceType: Int?)
    fun loadingRecommendMachine()
    fun joinBlackList(userId: Long)
    fun getComment(machineId: Long, refresh: Boolean)
}
