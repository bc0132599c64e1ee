/*
 * Defines the model, view and presenter roles for fetching a gift code batch by code. The model
 * returns a wrapped Observable, and the view receives the unwrapped CodeBatchResponse on success.
 */
package cc.topop.gacha.ui.v4.yearcard.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.CodeBatchResponse
import cc.topop.gacha.ui.base.view.BaseView

interface CodeBatchContract {
    interface IModel {
        fun getGiftCodeBatch(code: String): Observable<BaseBean<CodeBatchResponse>>
    }

    interface IView : BaseView {
        fun onGetGiftCodeBatchSuccess(response: CodeBatchResponse)
    }

    interface IPresenter {
        fun getGiftCodeBatch(code: String)
    }
}
