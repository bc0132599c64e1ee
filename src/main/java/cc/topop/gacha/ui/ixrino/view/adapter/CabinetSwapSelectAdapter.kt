/*
 * Binds each row of a selectable product list: the image, the paw view fed with the free shipping
 * quantity, the name, and a check view that mirrors the item's isSelect flag. Tapping either the
 * check view or the row container flips isSelect on the item itself and updates the check view. It
 * then passes the new state to the listener. The flag lives on the item, so a recycled row shows
 * the right state when it is bound again.
 */
package cc.topop.gacha.ui.ixrino.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.GachaCatPawView
import cc.topop.gacha.ui.widget.SelectCheckView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder


class CabinetSwapSelectAdapter : BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder>(R.layout.item_cabinet_swap_select) {
   /**
    * Stays null until setSelectListener is called, and clicks still toggle items while nobody is
    * told.
    */
   private var selectListener : CabinetSwapSelectListener?=null

   override fun convert(holder: BaseViewHolder?, thisItem: EggDetailResponseBean.ProductsBean?) {
      holder?.apply {
         val contentImage= getView<ImageView>(R.id.iv_cabinet_swap_select_item_content)
         val pawView = getView<GachaCatPawView>(R.id.gcpv_cabinet_swap_select_item_paw)
         val title = getView<TextView>(R.id.tv_cabinet_swap_select_item_title)
         val check = getView<SelectCheckView>(R.id.scv_cabinet_swap_select_item_check_view)

         LoadImageUtils.loadImage(contentImage,thisItem?.image)
         pawView.setData(thisItem?.free_shipping_quantity)
         title.text=thisItem?.name
         // A null item or a flag that is not true counts as unchecked.
         var isCheck = thisItem?.isSelect == true
         check.setChecked(isCheck)
         val container= getView<ConstraintLayout>(com.le.videoplayer.R.id.container)

         //监听事件
         val click = View.OnClickListener { view ->
            if (thisItem?.isSelect==true){
               check.setChecked(false)
               thisItem.isSelect=false
            }else{
               check.setChecked(true)
               thisItem?.isSelect=true
            }
            // The listener gets only the new state, not the item or its position.
            selectListener?.run { onSelect(thisItem?.isSelect==true) }
         }
         // Both views share one listener, so a tap on either flips the same flag once.
         check?.setOnClickListener(click)
         container?.setOnClickListener(click)
      }
   }

   fun setSelectListener(invoke: CabinetSwapSelectListener?) {
      selectListener=invoke
   }
}
