/*
 * Models a feed post with author, caption, images, counters and an optional reference, and
 * converts to and from JSON with Gson.
 */
package cc.topop.gacha.bean.reponsebean

import com.google.gson.Gson

class Post {

    var id: String? = null
    var user_id: Long? = null
    var user: User? = null
    var caption: String? = null
    var create_at: Long = 0
    var is_like: Boolean? = false
    var is_top: Boolean? = false
    var images: List<String>? = null
    var counts: Counts? = null
    var reference: Reference? = null

    /**
     * Builds a fresh Gson on each call; fromJosn parses this output back into a Post.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {

        public fun fromJosn(postString: String): Post {
            return Gson().fromJson(postString, Post::class.java)
        }
    }


}
