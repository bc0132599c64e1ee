package cc.topop.gacha.bean.responsebean

data class Raffle(
    val id: Long,
    val type: Int,// 抽奖活动类型
    val max_people: Int,//最大参与人数
    val join_people: Int,//已参与人数
    val state: Int,//抽奖状态
    val target_uri: String?,//跳转地址
    val image: String?,//图片URL
    val start_time: Long?,//开始时间
    val end_time: Long?,//结束时间
    val created_at: Long?,//创建时间
    val joined: Boolean?,//当前用户是否已参与此抽奖活动
    val boolean: Boolean?,
    val title: String?,//活动名称
    val desc: String?,//抽奖描述
    val total_people: Int?,//参与用户数量
    val activate_time: Long?,//生效时间，秒
    val status:Int?, //状态
    ) {
    /**
     * true 生效中
     * false：未开始
     */
    fun startActivity():Boolean{
        // Seconds become milliseconds here, so 1700000000 compares as 1700000000000; a null
        // activate_time counts as 0 and always reads as started.
        return (activate_time ?: 0L) * 1000 < System.currentTimeMillis()
    }


}
