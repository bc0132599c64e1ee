package cc.topop.gacha.bean.responsev4

// 会员日：参与订单信息
data class MemberParticipateOrder(
    val order_code: String,                 // 订单号
    val platform: String?,                  // 平台
    val product_name: String,               // 产品名称
    val quantity: Int,                       // 商品数量
    val trade_time: Long?,                   // 交易时间（时间戳）
    val order_state: String?                 // 订单状态
)
