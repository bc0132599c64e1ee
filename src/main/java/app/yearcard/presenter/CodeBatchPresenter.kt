/*
 * Looks up the gift-code batch for a code string: the model makes the request through requestData,
 * and the CodeBatchResponse goes to the view's success callback.
 */
package app.yearcard.presenter

import app.mvp.BasePresenter

import cc.topop.gacha.bean.responsev4.CodeBatchResponse
import cc.topop.gacha.ui.v4.yearcard.contract.CodeBatchContract.IModel
import cc.topop.gacha.ui.v4.yearcard.contract.CodeBatchContract.IPresenter
import cc.topop.gacha.ui.v4.yearcard.contract.CodeBatchContract.IView

class CodeBatchPresenter constructor(view: IView,model: IModel) :
        BasePresenter<IView, IModel>(view,model),IPresenter{

    override fun getGiftCodeBatch(code: String) {
        // Safe calls keep a null model or view from being dereferenced.
        requestData(
                { model?.getGiftCodeBatch(code)  })
                { data: CodeBatchResponse, _: Boolean -> view?.onGetGiftCodeBatchSuccess(data)  }
    }
}
