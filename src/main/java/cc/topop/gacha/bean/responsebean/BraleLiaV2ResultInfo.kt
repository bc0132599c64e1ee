package cc.topop.gacha.bean.responsebean

import java.io.Serializable

/**
 * 抽赏结果信息接口
 */
interface BraleLiaV2ResultInfo : Serializable {

    // 捐赠柜id
    val donationCabinetId: Long?
    // 商品图片url
    val imageUrl: String?
    // 商品名称
    val name: String?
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
