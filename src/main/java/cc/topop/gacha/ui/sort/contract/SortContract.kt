/*
 * Defines the model-view-presenter contract for the sort page: the model returns RxJava
 * Observables of wrapped category and sort-data responses, the presenter starts those requests,
 * and the view receives the unwrapped beans through success callbacks.
 */
package cc.topop.gacha.ui.sort.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.bean.responsebean.SortCategoryBean
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface SortContract {
  interface IModel {
    fun getSortCategoryData(): Observable<BaseBean<SortCategoryBean>>

    /**
     * The model takes a nullable id, while the presenter's getSortData takes a non-null Int.
     */
    fun getSortData(id: Int?): Observable<BaseBean<GetSortDataResponseBean>>
  }

  interface IView : BaseView {
    fun onGetSortCategorySuccess(responseBean: SortCategoryBean)

    fun onGetSortDataSuccess(responseBean: GetSortDataResponseBean, isRefresh: Boolean)
  }

  interface IPresenter {
    fun getSortCategoryData()

    fun getSortData(id: Int, isShowFailedTip: Boolean, isShowLoading: Boolean)
  }
}
