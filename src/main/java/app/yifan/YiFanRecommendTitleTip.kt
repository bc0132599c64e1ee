package app.yifan

import com.chad.library.adapter.base.entity.MultiItemEntity

data class YiFanRecommendTitleTip(
    val tip:String? = null
) : MultiItemEntity {
    /**
     * Must equal the tip type YiFanDetailAdapter registers; that adapter binds nothing for it.
     */
    override val itemType: Int
        get() = -202
}
