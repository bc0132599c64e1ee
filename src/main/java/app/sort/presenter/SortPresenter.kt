/*
 * Presenter for the category screen. It loads the category list and per-category data through the
 * model and reports the results to the view. getSortData keeps an in-memory map from category id
 * to the last response, so a revisited category can be served from memory unless a refresh is
 * requested. Both requests go through compatResult with the attached context cast to BaseActivity,
 * and a ProgressSubscriber consumes them.
 */
package app.sort.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.bean.responsebean.SortCategoryBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.sort.contract.SortContract

class SortPresenter(view: SortContract.IView, model: SortContract.IModel) :
        BasePresenter<SortContract.IView, SortContract.IModel>(view, model),
        SortContract.IPresenter {

    // 数据缓存
    val sortDataCache =
        HashMap<Int, GetSortDataResponseBean>()

    override
    /**
     * Whether the loading indicator shows is decided by consumeLoadingPending().
     */
    fun getSortCategoryData() {
        model
                ?.getSortCategoryData()
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<SortCategoryBean>(
                        attachedContext!!, view!!
                ) {
                    override fun onNext(responseBean: SortCategoryBean) {
                        view?.onGetSortCategorySuccess(responseBean)
                    }
                }.showProgress(consumeLoadingPending()))
    }

    /**
     * When updata is false and the id is cached, the view gets the cached bean at once and no
     * request is made. A cache miss switches to fetching instead. When updata is true, it always
     * fetches, and the response replaces the cached entry before the view is notified.
     */
    override fun getSortData(id: Int, updata: Boolean, isToHistory: Boolean) {
        var updata = updata
        if (!updata) {
            if (sortDataCache.get(id) == null) {
                updata = true
            } else {
                view?.onGetSortDataSuccess(sortDataCache.get(id)!!, isToHistory)
            }
        }
        if (updata) {
            model
                    ?.getSortData(id)
                    ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    ?.subscribe(object : ProgressSubscriber<GetSortDataResponseBean>(
                            attachedContext!!, view!!
                    ) {
                        override fun onNext(responseBean: GetSortDataResponseBean) {
                            sortDataCache[id] = responseBean
                            view?.onGetSortDataSuccess(responseBean, isToHistory)
                        }
                    }.showProgress(true))
        }
    }

    /**
     * A null list gives an empty result. Entries with a null name are skipped, so the result can
     * be shorter than the input.
     */
    fun getCategoryNames(list: List<SortCategoryBean.CategoriesEntity>?): ArrayList<String> {
        val list1= ArrayList<String>()
        if (list!=null){
            list.forEach {
                it.name?.let { it1 -> list1.add(it1)}
            }
        }
        return list1
    }
}
