/*
 * Post data for a multi-type list that always reports the post item type and converts itself to
 * and from JSON with Gson.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.PostListType

import com.google.gson.Gson

import com.chad.library.adapter.base.entity.MultiItemEntity

class Post : MultiItemEntity {
    var caption: String? = null
    var create_at: Long = 0
    var id: String? = null
    var images: List<String>? = null
    var is_cert: Boolean? = null

    var is_top: Boolean? = false
    var user_id: Long? = null
    var counts: Counts? = null
    var user: User? = null
    var share_data: ShareData? = null
    var reference: Reference? = null
    var is_like: Boolean? = false

    /**
     * Every Post returns PostListType.type_Post, so all posts share one view type in a multi-type
     * list.
     */
    override fun getItemType(): Int
         {
            return PostListType.type_Post
        }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Post has a no-argument constructor, so fields missing from the JSON keep their initial
         * values, such as is_top false.
         */
        fun fromJosn(postString: String): Post {
            return Gson().fromJson(postString, Post::class.java)
        }
    }

}
