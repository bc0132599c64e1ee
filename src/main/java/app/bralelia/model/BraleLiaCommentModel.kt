/*
 * Forwards comment requests for an item id to mApiService. One call posts an AddCommentRequestBean
 * and yields the created MachineComment; the other fetches a page of comments.
 */
package app.bralelia.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCommentContract

class BraleLiaCommentModel : BaseModel(), BraleLiaCommentContract.IModel {
    override fun addBraleLiaComment(
        id: Long,
        addCommentRequestBean: AddCommentRequestBean
    ): Observable<BaseBean<MachineComment>> {
        return mApiService.addBraleLiaComment(id, addCommentRequestBean)
    }

    /**
     * page is passed through unchanged, and the caller sets its starting value.
     */
    override fun getBraleLiaComments(
        id: Long,
        page: Int
    ): Observable<BaseBean<CommentResponseBean>> {
        return mApiService.getBraleLiaComments(id, page)
    }
}
