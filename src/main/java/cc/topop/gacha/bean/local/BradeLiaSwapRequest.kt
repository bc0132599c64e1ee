package cc.topop.gacha.bean.local

/**
 * @Description:跳蚤市场换货
 */
data class BradeLiaSwapRequest(
        val cabinet_id: Long?, //仓库中商品ID
        val wish_list : List<Int>?//心愿清单:商品ID列表
)
