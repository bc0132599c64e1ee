package cc.topop.gacha.bean.responsebean

/**
 * 直播抽奖的开奖类型
 * 目前 1代表按照人数抽奖 2代表按照时间抽奖
 */
object RaffleType{
    /**
     * RaffleProgressWrapper switches on these values to choose the progress style.
     */
    val TYPE_OPEN_WITH_PEOPLE = 1

    val TYPE_OPEN_WITH_TIME = 2

}
