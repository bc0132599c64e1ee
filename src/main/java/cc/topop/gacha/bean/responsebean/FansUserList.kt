/*
 * Following and follower lists; userRelation sits outside the constructor, so equals ignores it.
 */
package cc.topop.gacha.bean.responsebean

data class FansUserList(val following: List<FansUser>?, val followers: List<FansUser>?) {

    var userRelation:UserRelation ? = null
}
