package app.comment

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.requestbean.EmptyRequestBean
import io.reactivex.Observable

/**
 * Comments of a circle post (and of a vote post, which is a circle post too): one page of them,
 * or of the replies under one parent comment; sending one; deleting one.
 */
class CommentDeleteApi : BaseModel() {

    /**
     * A null parentId asks for the post's top-level comments.
     */
    fun getComments(postId: String, page: Int, parentId: String?): Observable<BaseBean<CommentContainer>> {
        return mApiService.getPostComments(postId, page, parentId)
    }

    fun sendComment(postId: String, request: AddCommentRequestBean): Observable<BaseBean<Comment>> {
        return mApiService.sendPostComment(postId, request)
    }

    fun deleteComment(commentId: String, request: EmptyRequestBean): Observable<BaseBean<BaseBeanNoData>> {
        return mApiService.deletePostComment(commentId, request)
    }
}
