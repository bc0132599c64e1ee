package payment

import cc.topop.gacha.common.rx.RxBus

/**
 * Hands a UnionPay result to whoever waits for it, as a PayResult event on the app's RxBus.
 */
class PayResultDispatcher private constructor() {

    fun dispatch(result: PayResult) {
        RxBus.getDefault()?.post(result)
    }

    companion object {
        private val instance = PayResultDispatcher()

        fun get(): PayResultDispatcher = instance
    }
}
