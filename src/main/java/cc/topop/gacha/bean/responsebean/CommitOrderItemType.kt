package cc.topop.gacha.bean.responsebean

/**
 * <pre>
 *     @desc: 确认订单用到的一些常量
 * </pre>
 */
object CommitOrderItemType {
    //怡放
    val TYPE_YIFAN = 0
    //其他机台
    val TYPE_OTHER_MACHINE = 1
}
