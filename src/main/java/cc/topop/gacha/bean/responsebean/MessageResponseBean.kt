/*
 * Carries a notifications list, and each item picks its adapter view type from which image fields
 * it has.
 */
package cc.topop.gacha.bean.responsebean

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class MessageResponseBean {
    var notifications: List<NotificationsBean>? = null

    class NotificationsBean : MultiItemEntity{
        var cover: String? = null
        var thumbnail: String? = null
        var title: String? = null
        var content: String? = null
        var create_at:Long=0
        var from: User? = null
        var comment_id: String? = null
        var target_type = 0
        var target_uri: String? = null
        var error_msg: String? = null
        var comment_type: Int? = null

        // 1: has cover, 2: has thumbnail only, 0: plain text
        override fun getItemType(): Int {
           // Cover is checked first, so an item with both cover and thumbnail gets 1; null and
           // empty strings both count as absent.
           return when{
               !TextUtils.isEmpty(cover) -> 1
               !TextUtils.isEmpty(thumbnail) -> 2
               else -> 0
           }

        }

    }
}
