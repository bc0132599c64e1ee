/*
 * MVP contract for a paged income and expense detail list: the model fetches one page by number,
 * and the view receives each page with a load-more flag.
 */
package cc.topop.gacha.ui.mine.dradevio.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.IncomeExpenseDetailResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface IncomeExpenseDetailContract {

    interface IPresenter {

        fun getDetail(loadMore: Boolean)

    }

    interface IModel {

        fun getDetail(page: Int): Observable<BaseBean<IncomeExpenseDetailResponseBean>>

    }

    interface IView : BaseView {

        fun onGetDetailSuccess(response: IncomeExpenseDetailResponseBean, loadMore: Boolean)

    }

}
