package cc.topop.gacha.bean.responsev4

//未读弹窗
data class UnreadPopups(
    val popup_type: PopupType,//弹框类型
    val title: String?,
    val content_type: String?,//内容类型
    val content: String?,
    val image: String?
)
