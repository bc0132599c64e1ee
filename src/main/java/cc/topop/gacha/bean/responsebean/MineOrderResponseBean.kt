/*
 * Models an order-list response as nested mutable beans: each order holds groups, and each group
 * holds item lines. Computed getters sum the item counts upward. Item lines also serve as
 * multi-type list entries, choosing a view type and an image address from locally set fields.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.OrderType
import com.chad.library.adapter.base.entity.MultiItemEntity

class MineOrderResponseBean {

    var orders: List<OrdersBean>? = null

    class OrdersBean {

        var id: Int = 0
        var state: OrderType? = null
        var state_name: String? = null
            private set
        var is_lack: Boolean? = null
            private set
        var isPaymentPue = false//是否支付过期
        var service_state: Int = 0
        var cabinetId: Long? = null
        var sourceId: Long? = null
        var name: String? = null
        var phone: String? = null
        var address: String? = null
        var remark: Any? = null
        var remark_image: Any? = null
        var create_at: Int = 0
        var postage: Int = 0
        var freight: Float = 0.toFloat()
        var expire: Long? = null
        var gold: Int = 0

        var express: Any? = null
        var express_id: Any? = null


        var orderImgSavePath: String? = null

        var detail: List<DetailBeanX>? = null

        /**
         * Adds count across every item line of every group, and throws if either level of detail
         * is null. Example: groups with counts [2, 1] and [3] give 6.
         */
        val detailCount: Int
            get() {
                var count = 0
                var i = 0
                val l = detail!!.size
                while (i < l) {
                    var j = 0
                    val l1 = detail!![i].detail!!.size
                    while (j < l1) {
                        count += detail!![i].detail!![j].count
                        j++
                    }
                    i++
                }
                return count
            }

        class DetailBeanX {


            var source_id: Int = 0

            var source_type: Int = 0

            var title: String? = null

            var expend: Float = 0.toFloat()

            var detail: List<DetailBean>? = null


            /**
             * Sums count over this group's item lines only; a null detail list throws.
             */
            val detailTotalCount: Int
                get() {
                    var count = 0
                    var b = 0
                    val l = detail!!.size
                    while (b < l) {
                        count += detail!![b].count
                        b++
                    }
                    return count
                }

            class DetailBean : MultiItemEntity {

                var name:String? = null
                var group:String? = null
                var tag:String? = null
                var images: String? = null
                var product_id: Int = 0
                var count: Int = 0

                /**
                 * isFromLocal decides whether showImages uses images as it is or builds a
                 * thumbnail address from it.
                 */
                var isFromLocal = false
                var source_type_local = 0
                var source_id_local = 0
                var expend_local: Float = 0.toFloat()
                var title_local: String? = null

                /**
                 * A source_type_local of 4 maps to TYPE_YIFAN; any other value, including the
                 * default 0, maps to TYPE_OTHER_MACHINE.
                 */
                override fun getItemType(): Int {

                    if(source_type_local == 4){
                        return CommitOrderItemType.TYPE_YIFAN
                    }

                    return CommitOrderItemType.TYPE_OTHER_MACHINE
                }

                /**
                 * When isFromLocal is set, returns images, or an empty string if it is null.
                 * Otherwise it appends images to a fixed host with query parameters for a 100x100
                 * cropped thumbnail.
                 */
                val showImages: String
                    get() = if (isFromLocal) {
                        images?:""
                    } else {
                        "http://cdn-img3.shop.example/" + images + "?imageMogr2/auto-orient/gravity/North/thumbnail/!100x100r/crop/100x100/quality/95/interlace/1"
                    }
            }
        }
    }

}
