package cc.topop.gacha.bean.responsebean

/*
    @param points 渔点(int)
    @param title 标题(string)
    @param create_at 创建时间(int)

 */

class GetFishPointDetailResponseBean {


    var logs: List<LogsEntity>? = null

    /**
     * Being inner, each LogsEntity needs an enclosing response instance.
     */
    inner class LogsEntity {

        var points: Int = 0
        var title: String? = null
        var create_at: Int = 0

        // 无标题时显示默认文案
        val showLogTitle: String
            get() = title ?: "未知类型"

    }
}
