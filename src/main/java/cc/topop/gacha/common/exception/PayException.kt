/*
 * Payment failure whose two flags are derived from the inherited code and display message.
 */
package cc.topop.gacha.common.exception

import cc.topop.gacha.bean.base.BaseBean

class PayException:BaseException() {
    val isPayWaiting:Boolean
    get() {
        return code == BaseBean.ERROR_MACHINE_BOX_PAY_WAITING
    }
    val isTimeOutPay:Boolean
        get() {
            // A null message counts as not timed out.
            return (code == 0&&displayMessage?.contains("已超时") == true)
        }

}
