/*
 * Declares the contract for the list of group buys the user joined. The presenter takes a page and
 * a refresh flag and loads through IModel, and the view callback receives the response along with
 * an isRefresh flag.
 */
package cc.topop.gacha.ui.groupon.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MineGroupOnResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 我的拼团contract类
 *
 */
interface MineGroupOnContract {

    interface IPresenter {

        /**
         * 获取我参与的拼团列表
         * @param page 页数
         */
        fun getMineGroupOnList(page: Int, isRefresh: Boolean)

    }

    /**
     * This callback has no default body, so each view must implement it.
     */
    interface IView : BaseView {
        /**
         * 获取我参与的拼团列表成功
         * @param mMineGroupOnResponse 回调成功结果
         */
        fun onGetMineGroupOnListSuccess(mMineGroupOnResponse: MineGroupOnResponse, isRefresh: Boolean)


    }

    /**
     * Takes an Int id and a pageSize, while the presenter method has no page size, so the size
     * comes from the implementation.
     */
    interface IModel {
        /**
         * 获取我参与的拼团列表
         */
        fun getMineGroupOnList(id: Int, pageSize: Int): Observable<BaseBean<MineGroupOnResponse>>


    }

}
