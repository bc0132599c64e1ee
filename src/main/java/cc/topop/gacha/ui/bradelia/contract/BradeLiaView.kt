package cc.topop.gacha.ui.bradelia.contract

import cc.topop.gacha.bean.responsebean.BradeLiaMachine
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The older market screens (ui.bradelia.view.SecondHandBuyActivity and BradeLiaTopicActivity): each takes the
 * callbacks of its own requests, so every one has an empty default.
 */
interface BradeLiaView : BaseView {
    /** A page of sellers of one product. */
    fun onUsersLoaded(mBradeLiaMachineDeal: BradeLiaMachineDeal, isLoadMore: Boolean) {}

    /** The product's own detail. */
    fun onProductLoaded(mBradeLiaMachineDeal: BradeLiaMachineDeal) {}

    /** The bought product, as a gacha result. */
    fun onBriviTixSuccess(mBriviTixResponseBean: BriviTixResponseBean) {}

    /** A page of a machine's products on sale, with the machine. */
    fun onProductsLoaded(products: List<MultiItemEntity>, machine: BradeLiaMachine?, isLoadMore: Boolean) {}
}
