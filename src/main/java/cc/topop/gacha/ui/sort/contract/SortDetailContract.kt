/*
 * Declares the contract for the sort detail page, where the model returns an Observable of a
 * wrapped detail response and the view gets the unwrapped bean with a refresh flag.
 */
package cc.topop.gacha.ui.sort.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.GetSortDetailResponseBean
import cc.topop.gacha.bean.responsebean.HomeConfig
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface SortDetailContract {
  interface IModel {
    fun getSortDetail(id: Int?): Observable<BaseBean<GetSortDetailResponseBean>>
  }

  interface IView : BaseView {
    fun onGetSortDetailSuccess(responseBean: GetSortDetailResponseBean, isRefresh: Boolean)

    /**
     * Config results come through their own success and error callbacks, and no method in
     * IPresenter starts that request.
     */
    fun onGetConfigsSuccess(config: HomeConfig)

    fun onGetConfigsError(msg: String)
  }

  interface IPresenter {
    fun getSortDetail(id: Int?, isRefresh: Boolean)
  }
}
