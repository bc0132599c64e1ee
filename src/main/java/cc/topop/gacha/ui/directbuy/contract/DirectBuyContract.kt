package cc.topop.gacha.ui.directbuy.contract

import cc.topop.gacha.bean.local.ClassifyCombineListBean
import cc.topop.gacha.bean.reponsebean.DirectBuyCommitOrderResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * The direct-buy page: an order of one product paid from the balance, and the machines recommended
 * beside it.
 */
interface DirectBuyContract {
    interface DirectBuyView : BaseView {
        fun onCommitOrderSuccess(responseBean: DirectBuyCommitOrderResponseBean)

        fun showRecommendMachines(responseBean: ClassifyCombineListBean)
    }
}
