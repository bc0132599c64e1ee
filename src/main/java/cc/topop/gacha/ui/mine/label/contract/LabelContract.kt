/*
 * Declares the presenter, view and model roles for the label selection screen. The presenter takes
 * a user id or a modify request, the model returns Rx Observables wrapped in BaseBean or
 * BaseBeanNoData, and the view receives results through callbacks.
 */
package cc.topop.gacha.ui.mine.label.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.ModifyLabelRequestBean
import cc.topop.gacha.bean.responsebean.LabelCategoryResBean
import cc.topop.gacha.bean.responsebean.UserLabelCategoryZipBean
import cc.topop.gacha.bean.responsebean.UserLabelResBean
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface LabelContract {
    /**
     * Presenter
     */
    interface IPresenter {
        fun getLabelCategoryAndUserLabels(userId: Long)
        fun getUserLabels(userId: Long)
        fun modifyLabel(requestBean: ModifyLabelRequestBean)
    }

    /**
     * View
     */
    interface IView : BaseView {
        /**
         * The default empty bodies let a view override only the callbacks it needs.
         */
        fun getLabelCategoryAndUserLabels(labelCategoryBean: UserLabelCategoryZipBean) {}
        fun onGetUserLabelsSuccess(labelBean: UserLabelResBean) {}
        fun onModifyLabelSuccess() {}
    }

    /**
     * Model
     */
    interface IModel {
        fun getLabelCategory(): Observable<BaseBean<LabelCategoryResBean>>
        fun getUserLabels(userId: Long): Observable<BaseBean<UserLabelResBean>>
        fun modifyLabel(requestBean: ModifyLabelRequestBean): Observable<BaseBeanNoData>
    }
}
