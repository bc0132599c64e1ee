/*
 * Delivers the purchase result from the trade-number query to the view through
 * onGetMangHeCellBuyResult. It keeps the view captured when subscribing, not the presenter's
 * currentView.
 */
package app.bralelia.presenter

import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

class BuyResultSubscriber constructor(activity: BaseActivity, private val view: BraleLiaCellContract.IView) : ProgressSubscriber<BriviTixResponseBean>(activity,view) {
    override fun onNext(mBriviTixResponseBean: BriviTixResponseBean) {
        view.onGetMangHeCellBuyResult(mBriviTixResponseBean)
    }
}
