/*
 * Mutable result of a direct-buy order commit: the product, its quantity and an optional link.
 */
package cc.topop.gacha.bean.responsebean

class DirectBuyCommitOrderResponseBean {
    var result: EggDetailResponseBean.ProductsBean? = null
    var quantity = 0
    var hongbao_link: String? = null
}
