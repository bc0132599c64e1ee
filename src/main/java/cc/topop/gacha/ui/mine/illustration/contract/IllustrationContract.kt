/*
 * Declares the collection screen's contract. The presenter requests results for a type filter with
 * a loadmore flag, and the view gets the response with that flag passed back, so it can either
 * append the items or replace the list.
 */
package cc.topop.gacha.ui.mine.illustration.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface IllustrationContract {
    interface IModel {
        fun getIllustration(
            type: Int?, page: Int?, pageSize: Int
        ): Observable<BaseBean<IllustrationResponseBean>>
    }

    interface IView : BaseView {
        fun onGetIllustrationSuccess(illustrationResponseBean: IllustrationResponseBean, loadMore: Boolean)
    }

    interface IPresenter {
        fun getIllustration(type: Int?, page: Int?, loadmore: Boolean)
    }
}
