/*
 * Drives the cabinet screen's mixed list, where each item's type picks a row: 103 for a machine
 * card, 2 for a cabinet product, 3 for a packed item and -1 for the empty placeholder.
 * onCreateDefViewHolder builds a dedicated holder subclass for types 103, 2 and 3. convert checks
 * for those subclasses and then hands the item to their bind methods. Set cabinetId and
 * cabinetLevels before product rows bind, because every type-2 bind reads them.
 */
package app.cabinet

import android.view.ViewGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.gacha.machine.MachineViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.CabinetLevels
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedItem
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.TradeStatusMaskView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CabinetAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf<MultiItemEntity>()) {
    /**
     * Passed unchanged to each type-2 bindProduct call, so rows bound before these are set receive
     * null.
     */
    var cabinetLevels: CabinetLevels? = null
    var cabinetId: String? = null

    /**
     * Each number must match an item's getItemType and the branches in convert and
     * onCreateDefViewHolder; -1 matches CabinetNoData's default type.
     */
    init {
        addItemType(
                103,
                R.layout.item_rv_machine
        )
        addItemType(2, R.layout.item_egg_cabinet)
        addItemType(3, R.layout.item_machine_box_v2_cabinet)
        addItemType(-1, R.layout.item_egg_cabinet_no_data)
    }

    /**
     * Appends the placeholder after any existing items; passing true later makes the three
     * recommend labels visible in convert.
     */
    fun addNoDataItem(showMoreText: Boolean) {
        addData(CabinetNoData(showMoreText = showMoreText))
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (item?.itemType) {
            103 -> {
                // Both checks must pass, so a type-103 item that is not a LocalMachine leaves the
                // row unbound.
                if ((item is LocalMachine) && helper is MachineViewHolder) {
                    // Registers iv_like as a child click, so like taps go to the adapter's
                    // child-click listener rather than the machine listener below.
                    helper.addOnClickListener(R.id.iv_like)
                    helper.bindMachine(item)
                            .setOnItemClickListener(object : AdapterListener.OnMachineClickListener {
                                override fun onClickMachine(localMachine: LocalMachine?, position: Int) {
                                val machine = localMachine?.machine
                                StatisticsUtils.eventDefault(
                                        mContext,
                                        TrackData.Cabinet.clickOnRelevantRecommendedProducts
                                )
                                // Records the recommendation-click event first and then opens the
                                // purchase screen; machine is null if the clicked LocalMachine is
                                // null.
                                DIntent.showSwitchTwistEggDirectBuyActivity(mContext, machine)
                            } }, item, 0)
                }
            }
            2 -> {
                if (helper is CabinetViewHolder && item is IxriNoResponseBean.ProductsBean) {
                    helper.bindProduct(item, cabinetId, cabinetLevels)
                }
            }
            3 -> {
                if (helper is PackedItemViewHolder && item is BraleLiaV2CabinetPackedItem) {
                    // Set on every bind, since a recycled holder is reused for other packed items.
                    helper.getView<TradeStatusMaskView>(R.id.cl_trade).setZhText("未开盒")
                    helper.bindPackedItem(item)
                }
            }
            -1 -> {
                // Type -1 falls to the base holder in onCreateDefViewHolder, so views are looked
                // up directly here.
                val ivImageNoData = helper?.getView<DefaultEmptyView?>(R.id.iv_image_no_data)
                ivImageNoData?.showNoMachineCabinetData()
                // With a safe cast, a type -1 item that is not CabinetNoData leaves the three
                // labels in their layout state.
                val cabinetNoData = item as? CabinetNoData
                cabinetNoData?.let {
                    // Both branches set visibility explicitly, so a recycled placeholder never
                    // keeps the previous row's label state.
                    if (it.showMoreText) {
                        helper?.setVisible(R.id.tv_recommend, true)
                        helper?.setVisible(R.id.tv_recommend_right, true)
                        helper?.setVisible(R.id.tv_recommend_left, true)
                    } else {
                        helper?.setVisible(R.id.tv_recommend, false)
                        helper?.setVisible(R.id.tv_recommend_right, false)
                        helper?.setVisible(R.id.tv_recommend_left, false)
                    }
                }
            }
        }
    }

    /**
     * Returning these subclasses is what lets convert's type checks succeed; -1 and any
     * unregistered type get the base holder, and each !! asserts that inflation returned a view.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            103 -> MachineViewHolder(
                    getItemView(
                            R.layout.item_rv_machine,
                            parent
                    )!!
            )
            2 -> CabinetViewHolder(getItemView(R.layout.item_egg_cabinet, parent)!!)
            3 -> PackedItemViewHolder(getItemView(R.layout.item_machine_box_v2_cabinet, parent)!!)
            else -> super.onCreateDefViewHolder(parent, viewType)!!
        }
    }
}
