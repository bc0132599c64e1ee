/*
 * Empty marker contract; its view adds nothing beyond BaseView.
 */
package cc.topop.gacha.ui.question.contract

import cc.topop.gacha.ui.base.view.BaseView

interface QuestionListContract {
    interface IView : BaseView

    interface IPresenter

    interface IModel
}
