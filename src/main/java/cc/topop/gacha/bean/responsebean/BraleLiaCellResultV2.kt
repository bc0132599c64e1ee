/*
 * Adapts a cell result's raw nullable fields to the BraleLiaV2ResultInfo properties;
 * isHasDonationed reads and writes the mutable isHasDonation flag.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class BraleLiaCellResultV2(
    val cabinet_id: Long?,
    val cell_id: Long?,
    val cell_code: String?,
    val product_id: Long?,
    val is_donatable: Boolean?,
    val product_name: String?,
    val product_image: String?
) :
    Serializable,
    BraleLiaV2ResultInfo {
    /**
     * Body property, so equals, hashCode and copy ignore it; copies start false.
     */
    var isHasDonation: Boolean = false

    override val name: String?
        get() = product_name

    override val imageUrl: String?
        get() = product_image

    override val donationCabinetId: Long?
        get() = cabinet_id

    /**
     * A null is_donatable counts as not donatable.
     */
    override val isCanDonation: Boolean
        get() = is_donatable ?: false

    /** 设置是否已经捐赠过 */
    override var isHasDonationed: Boolean
        get() = isHasDonation
        set(hasDonation) {
            this.isHasDonation = hasDonation
        }

    /** 是否是盲盒 */
    override val isMangHePrize: Boolean
        get() = false
}
