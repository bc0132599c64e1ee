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
 * The model of a machine's comments (CommentPresenter): its danmu comments page by page, adding
 * one, the collection list and the rarities the users drew, page by page.
 */
class CommentModel : BaseModel() {

    fun addComment(id: Long, content: String): Observable<BaseBean<MachineComment>> {
        return mApiService.addComment(id, AddCommentRequestBean(content))
    }

    fun getComment(id: Long, page: Int): Observable<BaseBean<CommentResponseBean>> {
        return mApiService.getComment(id, page)
    }

    fun getCollList(id: Long): Observable<BaseBean<CollListResponseBean>> {
        return mApiService.getCollList(id)
    }

    fun getCommentRarities(id: Long, page: Int): Observable<BaseBean<CommentRarities>> {
        return mApiService.getMachineRarities(id, page)
    }
}
