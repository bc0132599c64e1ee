package cc.topop.gacha.bean.responsebean

/**
 * 获取机台信息接口返回，内包含未支付订单内容，机台详情内容
 */
data class BraleLiaV2TotalResponse(
    // 未支付订单
    val unpaidOrder: BraleLiaV2UnpaidOrderResponse?,
    // 芒盒数据对象
    val braleLiaV2: BraleLiaV2,
) {

    /**
     * 获取未支付订单列表中的第一个订单
     */
    val firstOrder: BraleLiaV2UnpaidOrder?
        get() = unpaidOrder?.orders?.firstOrNull()

    /**
     * 未支付订单内待支付商品列表数量
     */
    val unpaidProductCount: Int
        get() = firstOrder?.cells?.size ?: 0

    /**
     * 判断是否含有未支付订单
     */
    val isHasUnpaidOrder: Boolean
        get()= unpaidOrder?.orders?.isNotEmpty() == true
}
