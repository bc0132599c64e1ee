/*
 * Classifies a home-page machine kind with an Int code, and the companion derives that kind either
 * from a shop flag or from words in a banner target string.
 */
package cc.topop.gacha.common.utils.mta

enum class MtaTargetType(val value: Int?) {
    PAGE_NIUDAN(1),//首页-纽蛋机
    PAGE_DIRECT_BUY(2),//首页-直购机
    PAGE_YIFAN(4),//首页-一番赏
    PAGE_MANGHE(16),//首页-盲盒

    None(-100),//不确定的类型
    ;

    companion object{
        fun judgeMachineTargetType(isShopGacha:Boolean):MtaTargetType{
            return if(isShopGacha) PAGE_DIRECT_BUY else PAGE_NIUDAN
        }

        /**
         * The case-sensitive checks run in order, so the first match wins: "manghe_shop" gives
         * PAGE_MANGHE. A null target, or one with none of the four words, gives null, never None.
         */
        fun judgeBannerTargetType(target:String?):MtaTargetType?{
            target?.let {
                if (it.contains("manghe")) {
                    return PAGE_MANGHE
                } else if (it.contains("shop")) {
                    return PAGE_DIRECT_BUY
                } else if (it.contains("yifan")) {
                    return PAGE_YIFAN
                } else if (it.contains("machine")) {
                    return PAGE_NIUDAN
                }else{
                    return null
                }
            }
            return null
        }
    }
}
