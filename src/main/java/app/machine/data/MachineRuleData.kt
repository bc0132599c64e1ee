package app.machine.data

/**
 * 抽蛋规则弹出框内容
 */
data class MachineRuleData(
    val isShowDialog: Boolean,
    val ruleDesc: String?,
    val ruleRecycleDesc: String?,
)
