package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.enumtype.AnnualCardType
import cc.topop.gacha.bean.local.enumtype.BatchType

/**
 * Only batch_type is required; annual_card_type matters only for UNDISTRIBUTED batches in the
 * checks below.
 */
data class CodeBatchResponse(
    val batch_id: Long?,
    val batch_type: BatchType,
    val annual_card_type: AnnualCardType?,
    val batch_expired: Long?,
    val batch_limit: Int?
) {

    /**
     * A beast-box VIP batch, or an undistributed batch of beast-box year cards.
     */
    fun isBatchBeastBox(): Boolean {
        // A null annual_card_type never matches, so an UNDISTRIBUTED batch without one is not
        // beast-box.
        return batch_type == BatchType.BEASTBOX_VIP || (BatchType.UNDISTRIBUTED == batch_type && AnnualCardType.YEAR_CARD_BEASTBOX == annual_card_type)
    }

    /**
     * A manghe batch, or an undistributed batch of manghe year cards.
     */
    fun isMangHeYearCard() : Boolean {
        // As above, an UNDISTRIBUTED batch with a null or other card type is not a manghe year
        // card.
        return batch_type == BatchType.MANGHE || (BatchType.UNDISTRIBUTED == batch_type && AnnualCardType.YEAR_CARD_MANGHE == annual_card_type)
    }
}
