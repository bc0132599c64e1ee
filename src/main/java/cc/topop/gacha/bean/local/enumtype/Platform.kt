/*
 * Share platforms keyed by string. buildType matches exactly and falls back to Wechat for null or
 * unknown input, so it never returns null.
 */
package cc.topop.gacha.bean.local.enumtype

/**
 * 分享平台
 */
enum class Platform(val platform: String) {

    Wechat("wechat"), WechatMoments("wechatMoments");

    companion object {
        fun buildType(type: String?): Platform {
            values().forEach { platform ->
                if (platform.platform == type) {
                    return platform
                }
            }
            return Wechat
        }
    }
}
