/*
 * Shows a floating repick entry built from a RepickConfigResponse, or hides its layout when the
 * response has no config. setData chooses where the click goes: when this view sits directly
 * inside a TouchMoveView, the click is installed on that parent as a RepickConfigClickListener,
 * and otherwise on the inner layout. Either way, a quantity of zero or less leads to the repick H5
 * page and a positive quantity leads to the repick screen. The same quantity test chooses between
 * the two-line get-more cover with the count hidden and the named card showing its count.
 */
package cc.topop.gacha.ui.ixrino.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RepickConfigResponse
import cc.topop.gacha.common.expand.getRepickH5Url
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.databinding.ViewItemRepickMachineBinding
import cc.topop.gacha.ui.widget.TouchMoveView

class RepickFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: ViewItemRepickMachineBinding

    init {
        binding = ViewItemRepickMachineBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(mRepickConfigResponse: RepickConfigResponse) {
        val config = mRepickConfigResponse.config
        config?.let {
            binding.layout.visibility = View.VISIBLE
            // The parent is read when setData is called, so this view must already be attached for
            // the TouchMoveView branch to be taken.
            val parent: ViewParent? = this.parent
            when {
                parent is TouchMoveView -> {
                    parent.mOnClickListener = RepickConfigClickListener(it, this)
                }
                it.quantity <= 0 -> {
                    binding.layout.setOnClickListener { view ->
                        openRepickH5(view)
                    }
                }
                else -> {
                    binding.layout.setOnClickListener { view ->
                        openRepickActivity(view)
                    }
                }
            }

            when {
                // Quantity 3 shows the small cover, the name padded with spaces and the number 3,
                // while quantity 0 or below shows the more cover and hides the number.
                it.quantity <= 0 -> {
                    binding.ivToJumpRepickCover.setImageResource(R.mipmap.gacha_icon_repick_card_cover_more)
                    binding.tvRepickName.text = " 获取更多 \n 道具 "
                    binding.tvNumber.visibility = View.GONE
                }
                else -> {
                    binding.ivToJumpRepickCover.setImageResource(R.mipmap.gacha_icon_repick_card_cover_small)
                    binding.tvRepickName.text = " ${it.name} "
                    binding.tvNumber.visibility = View.VISIBLE
                    binding.tvNumber.text = "${it.quantity}"
                }
            }
        } ?: run {
            binding.layout.visibility = View.GONE
        }
    }

    fun openRepickH5(view:View) {
        RouterUtils.startActivity(context, getRepickH5Url())
    }

    fun openRepickActivity(view:View) {
        DIntent.showCabinetRepickActivity(context)
    }
}
