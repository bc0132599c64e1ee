/*
 * Pairs presenter calls that list, check, add to and remove from a block list by Long id with view
 * callbacks that receive each result.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import cc.topop.gacha.ui.base.view.BaseView

interface PostBlackContract {

    interface IPresenter{
        fun getBlackList(refresh:Boolean)
        fun judgeIsInBlackList(id:Long)
        fun joinBlackList(id:Long)
        fun deleteBlack(id:Long)
    }

    interface IView:BaseView{
        /**
         * This callback and the check callback have empty default bodies, so only
         * joinBlackListSuccess and deleteBlackSuccess must be implemented.
         */
        fun getBlackListSuccess(mBlackList: BlackList, refresh: Boolean){}
        fun onJudgeIsInBlackListSuccess(mUserRelationResponse: UserRelationResponse){}
        fun joinBlackListSuccess(id:Long?)
        fun deleteBlackSuccess()
    }


}
