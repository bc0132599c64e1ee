package cc.topop.gacha.bean.local

/**
 * @param name 名称
 * @param image 图片
 * @param quantity 可重抽的道具卡数量
 */
data class RepickConfig(val name: String? = null,
                        val image: String? = null,
                        val quantity:Int = 0)
