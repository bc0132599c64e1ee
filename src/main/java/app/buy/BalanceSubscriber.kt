package app.buy

import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity

abstract class BalanceSubscriber(context: BaseActivity) : ErrorHandlerSubscriber<BalanceBean>(context) {


    abstract fun onBalanceSuccess(balance: BalanceBean)

    override fun onNext(balance: BalanceBean) {
        // A failed balance calls onError, even when its msg is null.
        when {
            balance.isSucces -> onBalanceSuccess(balance)
            else -> onError(Throwable(balance.msg))
        }
    }
}
