/*
 * Splits the category tag load into three roles: the presenter starts it without returning
 * anything, the model yields a BaseBean-wrapped observable, and the view receives only the
 * unwrapped response on success.
 */
package cc.topop.gacha.ui.v4.productip.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.ProductIpResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 探索页-分类标签
 */
interface IpContract {

    interface IPresenter{
        fun getExploreCategoryTag()
    }

    interface IModel {
        fun getExploreCategoryTag(): Observable<BaseBean<ProductIpResponse>>
    }

    interface IView : BaseView {
        fun onGetExploreCategoryTagSuccess(response: ProductIpResponse)
    }
}
