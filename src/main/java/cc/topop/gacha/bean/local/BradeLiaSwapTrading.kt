package cc.topop.gacha.bean.local

/**
 * @Description: 换货
 */
data class BradeLiaSwapTrading(
        val source_cabinet_id : Long?, //仓库中商品
        val target_cabinet_id : Long?,
)
