/*
 * Supplies the raffle type, people counts and times from which progress is computed.
 */
package cc.topop.gacha.bean.responsebean

/***
 *
 * 直播抽奖进度指示控件显示所需的数据接口
 *
 */
interface RaffleProgressInfo {

    //抽奖类型
    val raffleType : Int
    // 人数
    val maxPeople : Int
    val joinPeople : Int
    //时间
    val createAt : Long
    val startTime : Long
}
