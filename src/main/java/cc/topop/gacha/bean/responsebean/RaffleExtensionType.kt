package cc.topop.gacha.bean.responsebean

/**
 * 直播抽奖抽奖界面中 「左侧抽奖头图旁显示的扩展样式信息」的类别
 * 目前 0代表默认无扩展样式  1代表助力抽奖
 */

object RaffleExtensionType{
    /**
     * Default style, with nothing shown beside the raffle header image.
     */
    val EXTENSION_TYPE_DEFAULT = 0

    /**
     * Assist raffle style.
     */
    val EXTENSION_TYPE_ASSIST  = 1

}
