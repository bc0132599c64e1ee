/*
 * Renders a row of up to three step slots (left, middle, right) from a MemberGameContentData.
 * bindData gives every slot the same background URL. It then uses the number of entries in datas
 * to decide how many slots are shown, and isFromLeft to decide which end they fill from. Each
 * shown slot gets one entry through setStepValue. Every branch sets the visibility of all three
 * slots, so a rebind never depends on what the previous bind showed.
 */
package cc.topop.gacha.ui.v4.yearcard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.yearcard.adapter.MemberGameContentData
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemYearCardGameContentItemBinding

/**
 * 会员游戏权益
 */
class MemberGameItemView : ConstraintLayout {

    private val binding: ItemYearCardGameContentItemBinding

    /**
     * This is the only constructor, and it takes an AttributeSet. The layout is inflated and
     * attached to this ConstraintLayout, so the binding's views become its children.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemYearCardGameContentItemBinding.inflate(inflater, this, true)
    }


    fun bindData(data: MemberGameContentData, imageUrl: String?) {
        binding.let {
            it.ivImageBgLeft.loadBackground(imageUrl)
            it.ivImageBg.loadBackground(imageUrl)
            it.ivImageBgRight.loadBackground(imageUrl)
            when {
                // With one entry, all slots are hidden first and then only the end slot is shown:
                // left when isFromLeft, otherwise right. The middle slot stays hidden.
                data.datas.size == 1 -> {
                    val itemData = data.datas.get(0)
                    setMiddleBgVisible(false)
                    setRightBgVisible(false)
                    setLeftBgVisible(false)
                    if (data.isFromLeft) {
                        it.ivImageBgLeft.setStepValue(itemData)
                        setLeftBgVisible(true)
                    } else {
                        it.ivImageBgRight.setStepValue(itemData)
                        setRightBgVisible(true)
                    }
                }
                // Two entries fill the middle slot and one end slot. From the left, index 0 goes
                // left and index 1 goes middle; otherwise index 1 goes middle and index 0 goes
                // right. Either way the first entry sits at the outer end.
                data.datas.size == 2 -> {
                    val fValue = data.datas[0]
                    val sValue = data.datas[1]
                    if (data.isFromLeft) {
                        it.ivImageBgLeft.setStepValue(fValue)
                        it.ivImageBg.setStepValue(sValue)
                        setRightBgVisible(false)
                        setLeftBgVisible(true)
                        setMiddleBgVisible(true)
                    } else {
                        it.ivImageBg.setStepValue(sValue)
                        it.ivImageBgRight.setStepValue(fValue)
                        setLeftBgVisible(false)
                        setMiddleBgVisible(true)
                        setRightBgVisible(true)
                    }
                }
                else -> {
                    val fValue = data.datas[0]
                    val sValue = data.datas[1]
                    val tValue = data.datas[2]
                    setLeftBgVisible(true)
                    setMiddleBgVisible(true)
                    setRightBgVisible(true)
                    if (data.isFromLeft) {
                        it.ivImageBgLeft.setStepValue(fValue)
                        it.ivImageBg.setStepValue(sValue)
                        it.ivImageBgRight.setStepValue(tValue)
                    } else {
                        it.ivImageBgLeft.setStepValue(tValue)
                        it.ivImageBg.setStepValue(sValue)
                        it.ivImageBgRight.setStepValue(fValue)
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the left slot; hiding uses invisible() rather than gone(), and the middle and
     * right switches below work the same way.
     */
    fun setLeftBgVisible(show: Boolean) {
        if (show){
            binding.ivImageBgLeft.visible()
        }else{
            binding.ivImageBgLeft.invisible()
        }
    }

    fun setMiddleBgVisible(show: Boolean) {
        if (show){
            binding.ivImageBg.visible()
        }else{
            binding.ivImageBg.invisible()
        }
    }

    fun setRightBgVisible(show: Boolean) {
        if (show){
            binding.ivImageBgRight.visible()
        }else{
            binding.ivImageBgRight.invisible()
        }
    }

}
