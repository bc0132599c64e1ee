/*
 * Constants for whether a raffle is ongoing (0) or finished (1).
 */
package cc.topop.gacha.bean.responsebean

/**
 * 直播抽奖抽奖界面中 「抽奖进行中、已结束」
 */
object RaffleState{
    val STATE_GOING_ON = 0

    val STATE_FINISH = 1
}
