package cc.topop.gacha.bean.responsebean

/**
 * chance defaults to 0, so a response without it reads the same as a failed redeem.
 */
data class RedeemLotteryResponse(
    val chance: Int = 0, //新增加的减当前次数    0:兑换失败 -1:未知 >0:剩余次数
    val target_uri: String?//如果用户登录了，自动加入到里福利池后需要跳转 福利池详情页面
)
