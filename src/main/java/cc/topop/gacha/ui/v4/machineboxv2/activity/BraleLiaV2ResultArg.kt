package cc.topop.gacha.ui.v4.machineboxv2.activity

import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import java.io.Serializable

/** 开箱结果页入参。 */
data class BraleLiaV2ResultArg(
    val data: BraleLiaV2BuyResultResponse,
    val machineName: String,
    val boxId: Long,
) : Serializable
