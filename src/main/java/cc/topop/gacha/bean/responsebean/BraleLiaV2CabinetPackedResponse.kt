/*
 * Wraps the nullable list of packed cabinet boxes.
 */
package cc.topop.gacha.bean.responsebean

data class BraleLiaV2CabinetPackedResponse(
    val packed_boxes: List<BraleLiaV2CabinetPackedItem>?
)
