package cc.topop.gacha.bean.responsev4

// 会员日：订阅信息
data class FendaToSubscribeResponse(
    val id: Int,                // ID
    val category:Int,           // 类别
    val is_subscribed:Boolean   // 是否已订阅
)
