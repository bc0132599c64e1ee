/*
 * Handles two user-image requests for its view. It loads the available model images through
 * requestData and forwards the result, and it sends the chosen image id and reports success.
 */
package app.mine.chooseimage

import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.minev4.chooseimage.contract.ChooseUserImageContract

class ChooseUserImagePresenter(view: ChooseUserImageContract.IView, model: ChooseUserImageContract.IModel) :
    BasePresenter<ChooseUserImageContract.IView, ChooseUserImageContract.IModel>(view, model), ChooseUserImageContract.IPresenter {

    override fun getUserModelImages() {

        // the second argument keeps its default value
        requestData({
            model?.getUserModelImages()
        }) { mData, isCached ->
            view?.onGetUserModelImagesSuccess(mData)
        }
    }

    override fun chooseUserImage(id: Int) {
        // The method does nothing unless the context, view and model are all present. The context
        // must also be a BaseActivity, because it is cast to one for the result compat.
        val context = attachedContext ?: return
        val view = this.view ?: return
        val model = this.model ?: return
        model.chooseUserImage(id)
                ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<Any>(context, view) {
                    // Only onNext is overridden; every other subscriber callback keeps
                    // ProgressSubscriber's own behavior.
                    override fun onNext(t: Any) {
                        view.onChooseUserImageSuccess()
                    }

                })


    }

}
