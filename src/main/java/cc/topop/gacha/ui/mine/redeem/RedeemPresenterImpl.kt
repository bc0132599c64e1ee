/*
 * Drives the plain redeem screen. The view must also be a BaseActivity, which serves as the
 * context for both requests; results go back through RedeemView. redeem sends the code through the
 * model, wraps the received bean in a RedeemResponse, and shows failures in a dialog.
 * loadFloatIcon fetches the newcomer config and passes on its float icon.
 */
package cc.topop.gacha.ui.mine.redeem

import app.noob.NoobManager

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.bean.responsebean.RedeemResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity

/**
 * Presenter of RedeemActivity: sends a code through the model's plain redeem call and loads the
 * newcomer float icon.
 */
class RedeemPresenterImpl(private val view: RedeemView, private val model: RedeemContract.IModel) {

    /**
     * Null when the view is not a BaseActivity. In that case both methods return without making a
     * request.
     */
    private val activity: BaseActivity?
        get() = view as? BaseActivity

    fun redeem(code: String) {
        val context = activity ?: return
        model.getRedeem(code)
            .compose(RxHttpReponseCompat.compatResult(context))
            .subscribe(object : ProgressSubscriber<BaseBeanNoData.ReceiveBean>(context, view) {
                override fun onNext(t: BaseBeanNoData.ReceiveBean) {
                    view.onRedeemResult(RedeemResponse(t))
                }

                // Returning true makes a failed redeem show its error as a dialog.
                override fun isNeedShowErrorDialog(): Boolean {
                    return true
                }
            })
    }

    fun loadFloatIcon() {
        val context = activity ?: return
        // If fetchNoobConfig returns null, nothing is subscribed and no icon is shown.
        NoobManager.fetchNoobConfig(context)?.subscribe(object : ProgressSubscriber<NoobConfig>(context, view) {
            override fun onNext(t: NoobConfig) {
                view.showFloatIcon(t.float_icon)
            }
        })
    }
}
