/*
 * Models an exchange shop response with nullable lists of products and coupons, each entry usable
 * as a multi-type list item keyed by its item_type. Both entry types decide purchasability the
 * same way: an entry can be exchanged only while its quantity is above zero and its condition
 * reports vip_unlock as true. Coupon entries also rewrite their description for exclusive coupons
 * by joining it with the nested coupon's description.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

class GetExchangeShopDetailResponseBean {

    var products: List<ProductsEntity>? = null
    var coupons: List<CouponsEntity>? = null


    class ProductsEntity : MultiItemEntity{

        /**
         * Returns the server item_type, which a multi-item adapter uses to pick the row layout.
         */
        override fun getItemType(): Int
             = item_type


        var isEmpty:Boolean = false

        var time_limit: Boolean = false
        var id: Int = 0
        var item_type: Int = 0
        var item_id: Int = 0
        var points: Int = 0
        var localPoints: Int = 0
        var quantity: Int = 0
        var gold: Int = 0
        var localCent: Int = 0
        var title: String? = null
        var description: String? = null
        var item: ItemEntity? = null
        var price: Float = 0.toFloat()
        var condition: ConditionEntity? = null
        var status: Int = 0
        inner class ItemEntity {

            var id: Int = 0
            var title: String? = null
            var image: String? = null

        }


        inner class ConditionEntity  {

            var vip_limit: Int = 0
            var purchase_limit: Int = 0
            var vip_unlock: Boolean? = null

        }

        /**
         * Combines both getters: quantity 2 with vip_unlock true gives true, while quantity 0 or a
         * null condition gives false.
         */
        fun isCanFinalExchange(): Boolean {

            return !isSaledFinished && (isCanBuy)
        }
        /**
         * A null condition or a null vip_unlock counts as locked.
         */
        val isCanBuy: Boolean
            get() = (condition?.vip_unlock != null && condition!!.vip_unlock!!)

        val isSaledFinished: Boolean
            get() =
                (quantity <= 0)


    }

    class CouponsEntity : MultiItemEntity {

        override fun getItemType(): Int
             = item_type

        var isEmpty: Boolean = false

        var quantity: Int = 0
        var description: String? = null   //和item中的描述拼接起来
            get() {
                // Only exclusive coupons get merged text: a null or empty own description yields
                // just the item's description, otherwise the own text, a newline, then the item's
                // description.
                if (item?.isExclusiveCoupon == true) {
                    return if (field == null || "" == field) {
                        item?.description.toString()
                    } else {
                        field + "\n" + item?.description
                    }
                }
                return field
            }
        var item: CouponResponseBean.CouponsBean? = null
        var points: Int = 0
        var localPoints: Int = 0
        var item_id: Int = 0
        var time_limit: Boolean = false
        var id: Int = 0
        var item_type: Int = 0
        var condition: ConditionEntity? = null
        var gold: Int = 0
        var localCent: Int = 0
        var price: Float = 0.toFloat()
        var title: String? = null
        var status: Int = 0

        inner class ConditionEntity {

            var vip_limit: Int = 0

            var purchase_limit: Int = 0
            var vip_unlock: Boolean? = null
        }

        fun isCanFinalExchange(): Boolean {

            return !isSaledFinished && (isCanBuy)
        }

        /**
         * Same rule as the product entry, written with an elvis default of false.
         */
        val isCanBuy: Boolean
            get() = condition?.vip_unlock ?: false

        val isSaledFinished: Boolean
            get() = quantity <= 0
    }

}
