package cc.topop.gacha.bean.responsev4

// 会员日：活动主要信息
data class FendaToDataResponse(
    val activity_id: Long,              // 活动id
    val activity_name: String,          // 活动名称
    val start_time: Long,               // 开始时间
    val end_time: Long,                 // 结束时间
    val is_countdown : Boolean,         // 是否倒计时
    val share_mini_path: String,        // 微信分享小程序路径
    val share_webpage_url: String,      // 微信分享网页路径
    val wechat_share_image: String,     // 微信分享图片链接
    val wechat_share_text: String,      // 微信分享文本
    val activity_end_image: String,     // 活动结束页面图片链接
    val preheating_info: PreheatingInfo?,// 预热活动信息
    val anchors: List<Anchor>?,         // 锚点列表
    val blocks: List<Block>,            // 区块列表
    val reg_source_id: Long,            // 会员日订阅来源渠道id
    val share_reg_source_id: Long       // 会员日活动分享转化来源渠道id
){
    // 不在构造参数中，需手动设置
    var mFendaToSubscribeResponse : FendaToSubscribeResponse? = null          // 订阅信息
}
