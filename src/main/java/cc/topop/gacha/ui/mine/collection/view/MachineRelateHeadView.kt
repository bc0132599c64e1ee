/*
 * Draws the header row of the related-machines grid: the cover, name and price of one box.
 * bindData stores the box and the shop flag, and tapping the row opens that box in one of two
 * screens chosen by the flag.
 */
package cc.topop.gacha.ui.mine.collection.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.bean.responsebean.RelateBox
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMachineRelateHeadBinding

class MachineRelateHeadView(context: Context, attrs: AttributeSet?=null)
    : ConstraintLayout(context,attrs) {

    /**
     * Set by bindData and read on each tap to choose which screen opens.
     */
    var shop:Boolean = false
    var mBox: RelateBox?=null

    private val binding: ItemMachineRelateHeadBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(this.context)
        binding = ItemMachineRelateHeadBinding.inflate(inflater, this, true)
        binding.layout.setOnClickListener {onBuyClick(context,it) }
    }

    /**
     * If no box was bound, either branch opens id 0.
     */
    private  fun onBuyClick(context: Context,v: View){
        if (shop){
            DIntent.showSolvaTixActivity(context,mBox?.id?:0L)
        }else{
            DIntent.showTwistEggActivity(context,mBox?.id?:0L)
        }
    }

    fun bindData(shopData:Boolean,relateBox: RelateBox?){
        this.shop = shopData
        this.mBox = relateBox
        // A null box still updates shop and mBox, but leaves the previous image and text in place.
        if (relateBox!=null){
            binding.ivCover.apply {
                LoadImageUtils.loadImage(this,relateBox.cover?:"")
            }
            binding.titleText.text = relateBox.name
            // ConvertUtil.convertPrice formats the price for display.
            binding.priceText.text = ConvertUtil.convertPrice(relateBox.price)
        }
    }
}
