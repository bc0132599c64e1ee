/*
 * Turns a RaffleProgressInfo into progress bar data chosen by raffle type. The getter has no
 * backing field, so it recomputes on each read, and unknown types yield null.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.common.utils.TimeUtils

data class RaffleProgressWrapper(val mRaffleProgressInfo: RaffleProgressInfo) {


    //进度信息
    val progressSetInfo : RaffleProgressSetInfo?
           get() {

               return mRaffleProgressInfo.let {
                   when (it.raffleType) {
                       RaffleType.TYPE_OPEN_WITH_PEOPLE -> {
                           it.maxPeople.let { maxPeople ->
                               it.joinPeople.let { joinPeople ->
                                   val value = maxPeople - joinPeople

                                   // E.g. 50 max and 48 joined gives 48 of 50 with 2 slots left;
                                   // an overfilled raffle shows 0.
                                   RaffleProgressSetInfo(joinPeople,maxPeople,"还剩${if (value <= 0) 0 else value}名额")
                               }
                           }
                       }
                       RaffleType.TYPE_OPEN_WITH_TIME -> {
                           // createAt and startTime are scaled by 1000 to match cur in
                           // milliseconds, and equal times give 100, avoiding division by zero.
                           // E.g. created 1000, draw 2000 and cur 1500000 gives 50.
                           System.currentTimeMillis().let { cur ->
                               it.createAt.let { createAt ->
                                   it.startTime.let { lotteryAt ->
                                       val value = if (lotteryAt == createAt) 100 else ((cur - createAt * 1000) * 100 / (lotteryAt * 1000 - createAt * 1000)).toInt()

                                       RaffleProgressSetInfo(value,100,"还剩${TimeUtils.getDistanceDays(cur, lotteryAt * 1000)}开奖")

                                   }

                               }

                           }

                       }
                       else -> null
                   }
               }
           }
}
