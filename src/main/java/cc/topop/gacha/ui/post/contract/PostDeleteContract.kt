/*
 * The presenter deletes a post by String id, and the view gets the deleted PostNew and a nullable
 * position.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.ui.base.view.BaseView

interface PostDeleteContract{

    interface IView:BaseView{
        fun onDeleteSuccess(post: PostNew, position: Int?)
    }

    interface IPresenter{
        fun delete(id:String,position:Int?)
    }
}
