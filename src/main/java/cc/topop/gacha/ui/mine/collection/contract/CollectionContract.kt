/*
 * Defines the MVP contract for the user's favorites list. The presenter is asked to load, add or
 * cancel favorites and turns those requests into model calls that return RxJava Observables of
 * server beans. It then reports each result back to the view.
 */
package cc.topop.gacha.ui.mine.collection.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.ui.base.view.BaseView

interface CollectionContract {

interface IModel {

  /**
   * The model takes an explicit page, while the presenter is given only isLoadMore and keeps its
   * own page count.
   */
  fun getCollection(pageIndex: Int, isForBox: Boolean?): Observable<BaseBean<GetCollectionResponseBean>>

  /**
   * At the model level add and cancel take only planId, while the presenter versions also take
   * machineNormalType and a sourceType that defaults to Machine.SOURCE_TYPE_DEFAULT.
   */
  fun addCollection(planId: Long): Observable<BaseBeanNoData>

  fun cancelCollection(planId: Long): Observable<BaseBeanNoData>

}

interface IPresenter {

  /**
   * 获取用户收藏列表
   */
  fun getCollection(isLoadMore: Boolean, isForBox: Boolean?)

  /**
   * 收藏
   */
  fun addCollection(planId: Long, machineNormalType: Int,
                    sourceType: Int? = Machine.SOURCE_TYPE_DEFAULT)

  /**
   * 取消收藏
   */
  fun cancelCollection(planId: Long, machineNormalType: Int,
                       sourceType: Int? = Machine.SOURCE_TYPE_DEFAULT)


}

/**
 * The add and cancel callbacks receive a list position rather than a planId, so the view can
 * update the affected row directly.
 */
interface  IView : BaseView {

  /**
   * 获取用户收藏列表
   */
  fun onGetCollectionSuccess(bean: GetCollectionResponseBean, isLoadMore: Boolean)

  /**
   * 收藏
   */
  fun onAddCollectionSuccess(position: Int)

  /**
   * 取消收藏
   */
  fun onCancelCollectionSuccess(position: Int)

}
}
