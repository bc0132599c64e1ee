/*
 * Shows a mixed list whose rows are picked by each entity's itemType: 103 for recommended
 * machines, 2 for cabinet products and -1 for an empty-state placeholder. onCreateDefViewHolder
 * builds dedicated holders for 103 and 2. convert binds those rows only when both the item and the
 * holder have the expected classes. Cabinet rows are bound with the key and levels kept by the two
 * setters. The setters only store these values and trigger no refresh, so they must be set before
 * rows bind for the values to show.
 */
package cc.topop.gacha.ui.ixrino.view.adapter

import android.view.ViewGroup

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.CabinetLevels
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.home.adapter.MachineViewHolder
import cc.topop.gacha.ui.widget.DefaultEmptyView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.MultiItemEntity

class IxriNoAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
   /**
    * Passed to every cabinet row as is, so null levels reach the holder unchanged.
    */
   private var cabinetLevels: CabinetLevels? = null
   private var cabinetKey: String? = null

   init {
      // These type codes must match onCreateDefViewHolder. convert binds 103 and 2 only when the
      // holder is MachineViewHolder or IxriNoViewHolder, so a mismatch leaves the row unbound.
      addItemType(103, R.layout.item_rv_machine)
      addItemType(2, R.layout.item_egg_cabinet)
      addItemType(-1, R.layout.item_egg_cabinet_no_data)
   }

   override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
      when (item?.itemType) {
         103 -> {
            // An item tagged 103 that is not a LocalMachine is left unbound.
            if (item is LocalMachine && helper is MachineViewHolder) {
               // The divider click goes to the adapter's item child click listener, separate from
               // the machine click handled below.
               helper.addOnClickListener(R.id.div_divider)
               helper.bindMachine(item).setOnItemClickListener(object :
                  AdapterListener.OnMachineClickListener {
                  override fun onClickMachine(homeChild: LocalMachine?, position: Int) {
                     // The machine is null when homeChild is null, and it is still handed to the
                     // screen launch.
                     val machine = homeChild?.machine
                     // The statistics event is logged before the direct-buy screen opens.
                     StatisticsUtils.eventDefault(mContext, TrackData.Cabinet.clickOnRelevantRecommendedProducts)
                     DIntent.showSwitchTwistEggDirectBuyActivity(mContext, machine)
                  }
               }, item, 0)
            }
         }
         2 -> {
            if (helper is IxriNoViewHolder && item is IxriNoResponseBean.ProductsBean) {
               helper.bind(item, cabinetKey, cabinetLevels)
            }
         }
         -1 -> {
            // The placeholder reads nothing from the item and only switches the empty view to its
            // cabinet message.
            helper?.getView<DefaultEmptyView>(R.id.iv_image_no_data)?.run {
               showNoMachineCabinetData()
            }
         }
      }
   }

   fun setCabinetLevels(cabinetLevels: CabinetLevels?) {
      this.cabinetLevels = cabinetLevels
   }

   fun setCabinetKey(cabinetKey: String?) {
      this.cabinetKey = cabinetKey
   }

   override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
      return when (viewType) {
         103 -> {
            MachineViewHolder(getItemView(R.layout.item_rv_machine, parent))
         }
         2 -> {
            val inflate = getItemView(R.layout.item_egg_cabinet, parent)
            IxriNoViewHolder(inflate)
         }
         else -> super.onCreateDefViewHolder(parent, viewType)
      }
   }
}
