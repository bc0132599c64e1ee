/*
 * Header that shows the user's repick card count and opens the repick package screen when
 * iv_see_card is tapped.
 */
package cc.topop.gacha.ui.ixrino.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RepickResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemRepickHeadBinding

class RepickHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ItemRepickHeadBinding

    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup Merge)")
        val inflater = LayoutInflater.from(getContext())
        binding =
            ItemRepickHeadBinding.inflate(inflater, this)
        // Looked up by id among the just-inflated views, and if no view has that id the safe call
        // skips the listener.
        findViewById<ImageView>(R.id.iv_see_card)?.setOnClickListener {
            DIntent.showCabinetRepickPackageActivity(context)
        }
    }

    fun setData(mRepickResponse: RepickResponse) {
        val rePick = mRepickResponse.re_pick
        // A missing re_pick falls back to 0, so the label always shows a number.
        binding.tvCardNumber.text = "我的重抽卡：${rePick?.quantity ?: 0}"
    }
}
