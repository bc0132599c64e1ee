/*
 * Holds a nullable tag list; each tag may also carry a local resource id and a more-button flag.
 */
package cc.topop.gacha.bean.responsebean

class GetSortDataResponseBean {

    var tags: List<TagsEntity>? = null

    class TagsEntity {
        var id: Int = 0
        var title: String? = null
        var description: String? = null
        var image: String? = null

        var mResId: Int? = null  //本地资源id
        var isMoreButton: Boolean = false //判是否是更多



    }
}
