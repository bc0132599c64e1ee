package cc.topop.gacha.bean.responsebean

import java.io.Serializable

/**
 * 抽赏结果信息接口
 */
interface BraleLiaV2ResultInfo : Serializable {

    // 捐赠柜id
    fun getDonationCabinetId(): Long?
    // 商品图片url
    fun getImageUrl(): String?
    // 商品名称
    fun getName(): String?
    // 是否可捐赠
    val isCanDonation: Boolean


    /**
     * 是否已捐赠过
     */
    var isHasDonationed : Boolean

    /**
     * 是否为“芒盒”盲盒，而非“芒盒机”机台
     */
    val isMangHePrize : Boolean
}
