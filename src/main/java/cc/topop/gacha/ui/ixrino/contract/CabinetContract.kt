/*
 * Pairs a presenter that loads a cabinet detail by productId with a view that receives the
 * resulting CabinetDetail.
 */
package cc.topop.gacha.ui.ixrino.contract

import cc.topop.gacha.bean.responsebean.CabinetDetail
import cc.topop.gacha.ui.base.view.BaseView

/**
 * @des    柜子详情契约类
 */
interface CabinetContract {

    interface IView: BaseView {
        fun onGetCabinetDetailSuccess(bean: CabinetDetail)
    }

    interface IPresenter {
        fun getCabinetDetail(productId: Long)
    }
}
