/*
 * Runs the twist-egg purchase through the bank payment flow and turns its outcome into the usual
 * egg result screen. An order number arrives on RxBus and marks a result as received. When the
 * payment screen returns, onActivityResult asks the ZsBankPresenter for that order's state, and
 * showZsBankResult reformats the reply and opens the result activity. onPlayBtnClick records that
 * a payment was started, and onResume uses the two flags to tell a cancelled payment from a
 * completed one before clearing them for the next attempt.
 */
package cc.topop.gacha.ui.brivitix.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ZsBankRxBusOrderBean
import cc.topop.gacha.bean.responsebean.Bonus
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.QueryZsBankOrderStateResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.widget.BottomNotificationType
import com.google.gson.Gson
import eggpresenter.ZsBankPresenter
import eggview.ZsBankEggView
import io.reactivex.disposables.Disposable

/**
 * 扭蛋机招行购买界面
 */
@SuppressLint("Registered")
class TwistEggZsBankActivity : TwistEggActivity() {

    private var payPresenter: ZsBankPresenter? = null
    private var orderNo: String? = null
    private var bonus: Bonus? = null

    private  var subscription2: Disposable? = null

    /**
     * Set by the RxBus order event or by showZsBankResult; cleared on every onResume.
     */
    private var resultReceived = false
    /**
     * Set only by onPlayBtnClick when the machine is not reserved; cleared on every onResume.
     */
    private var pendingPayment = false
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        bonus = Gson().fromJson<Bonus>(intent.getStringExtra("EGG_BONUS_ENTITY"), Bonus::class.java)
        payPresenter = ZsBankPresenter(this, ZsBankEggView())
        // Composed with bindToLifecycle so the subscription ends with the activity's lifecycle;
        // each event replaces orderNo, so only the latest order is queried.
        subscription2 = RxBus.getDefault()?.toObservable(ZsBankRxBusOrderBean::class.java)?.compose<ZsBankRxBusOrderBean>(bindToLifecycle())?.subscribe { zsBankOrderBean ->
            orderNo = zsBankOrderBean.orderNo
            TLog.e(TAG, "RxBus curOrderId=$orderNo")
            resultReceived = true
        }
    }

    /**
     * Android calls this before onResume, so the flag set by the RxBus event is still true here;
     * no query is made unless there is both an order number and that flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TLog.e(TAG, "onActivityResult curOrderId=${orderNo}")
        val curOrderNo = orderNo
        if (curOrderNo != null && resultReceived) {
            payPresenter?.queryOrderState(curOrderNo)
        }
    }

    override fun onPlayBtnClick(reserveState: Boolean) {
        // A payment starts only when reserveState is false; when it is true, this method does
        // nothing.
        if (!reserveState) {
            pendingPayment = true
            showKeyboardMask()
            stopAnimations()
        }
    }

    override fun showZsBankResult(responseBean: QueryZsBankOrderStateResponseBean) {
        dismissLoading()
        // The result screen expects BriviTixResponseBean, so each item's image, name and id are
        // copied over.
        val posterParcel = BriviTixResponseBean()
        posterParcel.mFromType = 1
        val list = ArrayList<EggDetailResponseBean.ProductsBean>()
        // Each result item keeps only its image, name and id in the copied product bean.
        for (item in responseBean.result) {
            val bean = EggDetailResponseBean.ProductsBean()
            bean.image = item.image
            bean.name = item.name
            bean.id = item.id
            list.add(bean)
        }
        posterParcel.result = list
        posterParcel.mBonus = responseBean.bonus
        resultReceived = true
        posterParcel.mMachineId = machine?.id
        posterParcel.mNotificationType = BottomNotificationType.TYPE_MACHINE_BUY
        DIntent.showEggResultActivity(this, posterParcel)
    }

    override fun onResume() {
        super.onResume()
        // Example: the user starts a payment and leaves the bank screen without paying, and no
        // order event arrives, so the cancel dialog is shown; if an order event came first, no
        // dialog appears.
        if (!resultReceived && pendingPayment) {
            showMsgDlg(resources.getString(R.string.tip),
                    resources.getString(R.string.order_cancel_msg), true)
            dismissLoading()
        }
        // Both flags are reset here every time, so each return to the screen is judged only by
        // events since the previous resume.
        pendingPayment = false
        resultReceived = false
    }

}
