/*
 * Carries an order's quantity, the chosen machine and an optional product, each nullable.
 */
package cc.topop.gacha.bean.requestbean

class BriviTixZsBankRequestBean(
        /** 下单数量 */
        var quantity: Int?,
        /** 用户选择的机器ID */
        var machine_id: Int?,
        /** 用户选择的商品，未选择则为空 */
        var product: Int?
)
