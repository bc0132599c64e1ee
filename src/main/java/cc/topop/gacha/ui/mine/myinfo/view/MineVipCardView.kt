/*
 * Shows up to two VIP card entrances side by side from a `VipCardResponse`, and hides the whole
 * view when the card list is null or empty. The first card fills the left slot, the second fills
 * the right slot, and any further cards are ignored. Each filled slot loads the card's entrance
 * image and opens its `target_uri` through `RouterUtils` on click. The only constructor takes
 * attributes, so the view is created from xml.
 */
package cc.topop.gacha.ui.mine.myinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.local.enumtype.VipCardStatus
import cc.topop.gacha.bean.responsebean.VipCard
import cc.topop.gacha.bean.responsebean.VipCardResponse
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMindVipCardBinding

class MineVipCardView : ConstraintLayout {
    private val binding: ItemMindVipCardBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemMindVipCardBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setData(vipCardResponse: VipCardResponse) {
        val list = vipCardResponse.cards

        // A null list counts as size 0, so both null and empty collapse the view to GONE.
        if ((list?.size ?: 0) <= 0) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        TLog.d("vipCardResponse", "VipCardResponse =$vipCardResponse")

        // `runCatching` turns an out-of-range index into null. With one card, `leftCard` is
        // `cards[0]` and `rightCard` is null.
        val leftCard = runCatching {
            list?.get(0)
        }.getOrNull()

        val rightCard = runCatching {
            list?.get(1)
        }.getOrNull()

        if (leftCard == null) {
            // An empty slot is INVISIBLE rather than GONE, so it keeps its space and the remaining
            // card stays on its own side.
            binding.leftVipOpenTipText.visibility = View.INVISIBLE
            binding.rvCardLeft.visibility = View.INVISIBLE
        } else {
            binding.rvCardLeft.visibility = View.VISIBLE
            // The open tip appears only when the status is `StatusCardActivate`. Each call to
            // `setData` sets both visibility states, so stale tips from an earlier call never
            // linger.
            if (leftCard.status == VipCardStatus.StatusCardActivate) {
                binding.leftVipOpenTipText.visibility = View.VISIBLE
            } else {
                binding.leftVipOpenTipText.visibility = View.INVISIBLE
            }
            LoadImageUtils.loadImage(binding.rvCardLeft, leftCard.card_entrance_image)

            // Each call replaces the slot's previous listener, so a click always routes to the
            // latest card data.
            binding.rvCardLeft.setOnClickListener {
                onLeftCardClick(leftCard,this,it)
            }
        }

        if (rightCard == null) {
            binding.rightVipOpenTipText.visibility = View.INVISIBLE
            binding.rvCardRight.visibility = View.INVISIBLE
        } else {
            binding.rvCardRight.visibility = View.VISIBLE
            if (rightCard.status == VipCardStatus.StatusCardActivate) {
                binding.rightVipOpenTipText.visibility = View.VISIBLE
            } else {
                binding.rightVipOpenTipText.visibility = View.INVISIBLE
            }
            LoadImageUtils.loadImage(binding.rvCardRight, rightCard.card_entrance_image)

            binding.rvCardRight.setOnClickListener {
               onRightCardClick(rightCard,this,it)
            }
        }
    }


    companion object {

        /**
         * A card without `target_uri` does nothing when tapped.
         */
        private fun onLeftCardClick(data: VipCard, view: MineVipCardView, v: View?) {
            if(data.target_uri!=null){
                RouterUtils.startActivity(view.context,data.target_uri!!)
            }
        }

        private fun onRightCardClick(data: VipCard, view: MineVipCardView, v: View?) {
            if(data.target_uri!=null){
                RouterUtils.startActivity(view.context,data.target_uri!!)
            }
        }

    }


}
