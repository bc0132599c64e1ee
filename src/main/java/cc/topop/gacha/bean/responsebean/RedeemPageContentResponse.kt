package cc.topop.gacha.bean.responsebean

/**
 * Every field may be null; description holds an HTML fragment, so show it as markup, not plain
 * text.
 */
data class RedeemPageContentResponse(
    val ads: MutableList<Banner>?,//广告组 （静态图） 福利池逻辑处理
    val top_ads: MutableList<Banner>?,//顶部广告（动态图）应用跳转逻辑处理
    val description: String?// "description": "<p>怣擡怣 <span x-e-id=\"24s7x4xzpri\">怣擡怣 </span></p>\n<p x-e-id=\"dixfer2we74\">登录后短信验证，50＄以内，不可改邮箱</p>\n<p x-e-id=\"2d1s7g2rdtw\">领取后会获取十分纯英文无敌大文字+千文字团队服务费大咖卡萨罗奥数久啊离开马上接受，后面接下来花卡萨发到了</p>\n<p x-e-id=\"35al7y670zk\">啊啊啊啊啊，考试地方发觉啦啦啊啦</p>",
)
