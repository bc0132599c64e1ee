package cc.topop.gacha.ui.bradelia.contract

import cc.topop.gacha.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.gacha.ui.base.view.BaseView

/**
 * The sell page's consignment detail (price rules, points, description) for one cabinet entry.
 */
interface BradeLiaView3 : BaseView {
    fun onConsignmentDetailLoaded(bradeLiaConsignmentDetail: BradeLiaConsignmentDetail)

    /** After the page has set itself up. */
    fun onPostInit() {}
}
