package cc.topop.gacha.bean.responsev4

// 会员日：参与订单列表
data class MemberParticipateOrdersResponse(
    val orders: List<MemberParticipateOrder>?    // 参与订单列表
)
