/*
 * Extends IxriNoResponseBean.ProductsBean with two nullable flags, each defaulting to false.
 */
package cc.topop.gacha.bean.responsebean

data class CabinetDetailProduct (
    val re_pick:Boolean? = false,
    val only_order:Boolean? = false
): IxriNoResponseBean.ProductsBean()
