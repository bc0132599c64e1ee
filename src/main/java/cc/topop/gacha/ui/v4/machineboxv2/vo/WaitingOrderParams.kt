/*
 * Wraps the order data for a waiting-order view, taken either from pay-result params or from an
 * unpaid-order response. Each factory stores one source and sets sourcePage to match, and
 * getPayExpire reads the expiry from whichever source sourcePage selects.
 */
package cc.topop.gacha.ui.v4.machineboxv2.vo

import cc.topop.gacha.bean.responsebean.BraleLiaV2PayResultOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse

class WaitingOrderParams {

    var sourcePage = PayOrderFromPageSource.SOURCE_PAY_PAGE
    var mBraleLiaV2PayResultOrderParams: BraleLiaV2PayResultOrderParams? = null
    var mBraleLiaV2UnpaidOrderResponse: BraleLiaV2UnpaidOrderResponse? = null
    /**
     * Returns 0 when the chosen source, or its first order, is null or has no pay_expire; the
     * field that sourcePage does not select is not read.
     */
    fun getPayExpire(): Long {
        return (if (sourcePage.isFromPayOrderPage) mBraleLiaV2PayResultOrderParams?.pay_expire
        else mBraleLiaV2UnpaidOrderResponse?.getFirstOrder()?.pay_expire) ?: 0L
    }

    companion object {
        fun newInstance(response: BraleLiaV2UnpaidOrderResponse?): WaitingOrderParams {
            val params = WaitingOrderParams()
            params.mBraleLiaV2UnpaidOrderResponse = response
            params.sourcePage = PayOrderFromPageSource.SOURCE_WAITING_ORDER
            return params
        }

        fun newInstance(params: BraleLiaV2PayResultOrderParams?): WaitingOrderParams {
            val orderParams = WaitingOrderParams()
            orderParams.mBraleLiaV2PayResultOrderParams = params
            orderParams.sourcePage = PayOrderFromPageSource.SOURCE_PAY_PAGE
            return orderParams
        }

    }
}
