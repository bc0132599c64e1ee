/*
 * Response envelope without a payload, carrying a code, a message and two kinds of popup content:
 * notices with coupon rewards, and receives with typed items. ReceiveBean.ItemBean implements
 * MultiItemEntity, so a multi-item adapter picks a row layout from getItemType, which reads the
 * item's type and value. toReciveBean merges both lists into ReceiveBean form, so callers can
 * render notices and receives the same way. success matches BaseBean.SUCCESS.
 */
package cc.topop.gacha.bean.base

import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.DiscountCouponPrize
import cc.topop.gacha.bean.responsebean.Popup
import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseBeanNoData{
    var code:Int=0
    var message:String?=null
    var notices: List<NoticeBean>? = null
    var receives: List<ReceiveBean>? = null
    class NoticeBean {
        var title: String? = null
        var content: String? = null
        var rewards: List<CouponResponseBean.CouponsBean>? = null
    }
    class ReceiveBean {
        var title: String? = null
        var content: String? = null
        var items: List<ItemBean<Any>>? = null

        class ItemBean<T> : MultiItemEntity {
            /**
             * Only type 1 keeps its own value. Type 0 becomes 17 when value is a
             * DiscountCouponPrize. Every other case yields TYPE_EXTRA (-1), for example type 2,
             * type 5, or type 0 with any other value.
             */
            override fun getItemType(): Int {
                when (type) {
                    TYPE_COUPON -> return TYPE_COUPON
                    else -> {
                        when (type) {
                            0 -> {
                                if (value is DiscountCouponPrize) {
                                    return TYPE_COUPON_DISCOUNT_COUPON
                                }
                            }
                        }
                    }
                }
                return TYPE_EXTRA
            }
            companion object {
                val TYPE_EXTRA = -1
                val TYPE_COUPON = 1
                val TYPE_GACHA = 2
                val TYPE_POINT = 3
                val TYPE_GOLE = 4
                val TYPE_FRAGMENT = 5
                val TYPE_LUCK = 6

                val TYPE_TOOL = 8
                val TYPE_CARD_TIP = 9
                val TYPE_CARD_SHOW = 10
                val TYPE_CARD_FUNCTION_BUY = 11

                val TYOE_COUPON_BRANCH = 14

                val TYPE_COUPON_DISCOUNT_COUPON = 17
            }

            var type: Int = 0
            var value: T? = null

            open class TypeValueBean  {
                var is_bonus: Boolean? = false
                var id: Long? = null
                var name: String? = null
                var title: String? = null
                var image: String? = null
                var description: String? = null
                var points: Int? = 0
                var gold: Int? = 0
                var type: Int? = null
                var target_url: String? = null

                var source_id: Int? = null
                var source_type: Int? = null
                var deduct: Int? = null
                var condition: Int? = null

                var prize_id: Long? = null

                fun getShowTitle(): String? {
                    // Because && binds tighter than ||, this tests for type -1 or 3, and those
                    // types prefer title over name. Any other or null type prefers name; for
                    // example, type 3 with a null title still returns name.
                    return if (type != null && type == TYPE_EXTRA || type != null && type == TYPE_POINT)
                        title ?: name
                    else name ?: title
                }
            }
        }

        var banner: Popup? = null
    }

    fun success()=code== BaseBean.SUCCESS

    companion object {

        /**
         * Each notice becomes a ReceiveBean whose items wrap every reward as a TYPE_COUPON item,
         * and null lists count as empty. Receives come first, then the converted notices: 2
         * receives plus 1 notice with 3 rewards give 3 entries, the last holding 3 coupon items.
         */
        fun toReciveBean(notices: List<NoticeBean>?, receives: List<ReceiveBean>?): List<ReceiveBean> {
            val count = notices?.size ?: 0
            val list2 = ArrayList<ReceiveBean>()
            if (notices != null)
                for (i in 0 until count) {
                    val item = ReceiveBean()
                    val info = notices[i]
                    val items = ArrayList<ReceiveBean.ItemBean<Any>>()
                    if (info.rewards != null) {
                        for (mItem in info.rewards!!) {
                            val itemBean = ReceiveBean.ItemBean<Any>()
                            itemBean.type = ReceiveBean.ItemBean.Companion.TYPE_COUPON
                            itemBean.value = mItem
                            items.add(itemBean)
                        }
                    }
                    // A notice with null rewards still gets an empty, non-null items list.
                    item.items = items
                    item.content = info.content
                    item.title = info.title
                    list2.add(item)
                }

            val list4 = ArrayList<ReceiveBean>()
            if (receives != null) {
                list4.addAll(receives)
            }
            list4.addAll(list2)
            return list4
        }
    }
}
