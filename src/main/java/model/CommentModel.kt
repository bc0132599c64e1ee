package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.responsebean.CollListResponseBean
import cc.topop.gacha.bean.responsebean.CommentRarities
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.MachineComment
import io.reactivex.Observable

/**
 * A machine's comments: posting one, a page of them, its collection list and a page of its rarities.
 */
class CommentModel : BaseModel() {
    fun addComment(id: Long, content: String): Observable<BaseBean<MachineComment>> =
        mApiService.addComment(id, AddCommentRequestBean(content))

    fun getComment(id: Long, page: Int): Observable<BaseBean<CommentResponseBean>> = mApiService.getComment(id, page)

    fun getCollList(id: Long): Observable<BaseBean<CollListResponseBean>> = mApiService.getCollList(id)

    fun getCommentRarities(id: Long, page: Int): Observable<BaseBean<CommentRarities>> =
        mApiService.getMachineRarities(id, page)
}
