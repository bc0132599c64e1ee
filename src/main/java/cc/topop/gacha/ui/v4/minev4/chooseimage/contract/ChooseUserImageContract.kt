/*
 * Defines the view, model and presenter roles for picking a user model image. The presenter
 * fetches the image list and submits a choice, the model returns RxJava observables for both
 * calls, and the view receives either the list or a notice that the choice succeeded.
 */
package cc.topop.gacha.ui.v4.minev4.chooseimage.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsev4.ModelImageResponse
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface ChooseUserImageContract {
    interface IView : BaseView {
        fun onGetUserModelImagesSuccess(mModelImageResponse: ModelImageResponse)
        fun onChooseUserImageSuccess()
    }
    interface IModel {
        fun getUserModelImages(): Observable<BaseBean<ModelImageResponse>>
        fun chooseUserImage(modelImageId: Int): Observable<BaseBeanNoData>
    }
    interface IPresenter {
        fun getUserModelImages()
        fun chooseUserImage(modelImageId: Int)
    }
}
