package cc.topop.gacha.ui.bradelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bradelia.contract.PosterPresenter
import cc.topop.gacha.ui.bradelia.contract.PosterView
import cc.topop.gacha.ui.bradelia.model.PosterModel
import okhttp3.ResponseBody

/**
 * Loads the poster's code image; a failed request reaches the view as a null body, so the poster is
 * still built (with the launcher icon in place of the code).
 */
class PosterPresenterImpl(view: PosterView, model: PosterModel) :
    BasePresenter<PosterView, PosterModel>(view, model), PosterPresenter {

    override fun loadPosterImage() {
        val context = attachedContext ?: return
        val iView = view ?: return
        model?.loadPosterImage()?.compose(RxHttpReponseCompat.normalTransformer())
            ?.subscribe(object : ProgressSubscriber<ResponseBody>(context, iView) {
                override fun onNext(t: ResponseBody) {
                    iView.onPosterImageReceived(t)
                }

                override fun onError(e: Throwable) {
                    iView.onPosterImageReceived(null)
                }
            })
    }
}
