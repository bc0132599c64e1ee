/*
 * Holds a list of tags and converts each into a LabelTagInner from its tag_id and title, keeping
 * order; description is dropped.
 */
package cc.topop.gacha.bean.responsebean

data class UserLabelResBean(var tags: List<UserLabelResBean.Tag>) {
    data class Tag(val description: String, val tag_id: Int, val title: String)

    fun trans2LabelTagInnerList():ArrayList<LabelTag.LabelTagInner>{
        val newData: ArrayList<LabelTag.LabelTagInner> = ArrayList()
        tags.map {
            newData.add(LabelTag.LabelTagInner(it.tag_id, it.title))
        }
        return newData
    }
}
