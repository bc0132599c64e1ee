package cc.topop.gacha.bean.local

/**
 * @param name 道具名称
 * @param image 道具图片
 * @param desc 道具描述
 */
data class RepickInfo(val name: String? = null,
                      val image: String? = null,
                      val desc:String? = null,
                      val quantity:Int = 0)
