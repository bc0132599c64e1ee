package cc.topop.gacha.bean.responsev4

// 会员配置信息
data class MemberConfigsResponse(
    val credit_lottery_url: String?,        // 积分抽奖URL
    val store_list_url: String?,            // 店铺列表URL
    val supply_station_url: String?,        // 补给站URL
    val platform_identify_url: String?,     // 平台认证URL
    val wechat_official_url: String,        // 微信公众号URL
    var member_activity_is_show: Boolean    // 是否显示会员活动入口
)
