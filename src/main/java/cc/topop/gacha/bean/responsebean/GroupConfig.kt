/*
 * Holds a notification timing config whose times are in seconds and checks them against the device
 * clock.
 */
package cc.topop.gacha.bean.responsebean

/**
 * 精彩抓取通知配置表
 */
data class GroupConfig(
        val start_time: Long?,//	(int)	开始时间
        val end_time: Long?,//	(int)	结束时间
        val duration: Int?,//	(int)	弹窗停留时间 仓库tab提示栏
        val alert: Int?,//	(int)	离结束时间多少小时后自动弹窗
        val member_count: Int?//	(int)	人数限定提示(必须大于此限定人数方可显示)
) {
    //用服务器的相对时间比较,所以要把活动结束的时间转化为毫秒*1000
    fun isNotEnd(): Boolean {
        return (end_time ?: 0L) * 1000 > System.currentTimeMillis()
    }
    fun isNotStart(): Boolean {
        return (start_time ?: 0L) * 1000 > System.currentTimeMillis()
    }

    fun isShowTipDialog(): Boolean {
        // Gives the seconds left until the end; with alert 3, 7200 seconds left is under 10800, so
        // the tip shows.
        val behindTime = (end_time ?: 0L) - System.currentTimeMillis() / 1000
        val coodTime = (alert ?: 0) * 3600
        return (behindTime < coodTime)
    }

}
