/*
 * A ConstraintLayout compound view that inflates its own tip layout and exposes setters for the
 * rule and buy-tip text, plus a compact text-size mode. setRuleDesc shows or hides the rule title
 * and description together. showRuleDescIfEnabled additionally hides the whole view unless the
 * application reports a Huawei newbie and rule text exists.
 */
package cc.topop.gacha.ui.check.huaweicheck.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ViewHuaweiCheckTipBinding

class HuaweiCheckTipView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: ViewHuaweiCheckTipBinding

    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup Merge)")
        LayoutInflater.from(context).inflate(R.layout.view_huawei_check_tip, this) // 支持 merge
        // Binding happens after inflating into this view, so the merged children are found as
        // direct descendants.
        binding = ViewHuaweiCheckTipBinding.bind(this)
    }

    fun useCompactTextSize() {
        // PX units are used because getDimension already returns pixels, and a scaled unit would
        // convert them again. Titles get dp_12 and descriptions dp_10.
        binding.tvRuleTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_12))
        binding.tvPostTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_12))
        binding.tvBuyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_12))
        binding.tvGoldTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_12))
        binding.tvRuleDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_10))
        binding.tvPostDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_10))
        binding.tvBuyDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_10))
        binding.tvGoldDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_10))
    }


    fun showRuleDescIfEnabled(ruleDesc: String?, recycleRuleDesc: String?) {
        // A null application instance counts as not a newbie, so the view is hidden. A null
        // ruleDesc also hides it.
        if (GachaApplication.getInstance()?.isHuaweiNewbie() == true && ruleDesc != null) {
            visibility = View.VISIBLE
            setRuleDesc(ruleDesc)
            setRecycleRuleDesc(recycleRuleDesc)
        } else {
            visibility = View.GONE
        }
    }

    fun setBuyTipDesc(buyTipDesc: String) {
        binding.tvBuyDesc.text = buyTipDesc
    }

    fun setRecycleRuleDesc(desc: String?) {

    }

    fun setRuleDesc(desc: String?) {
        // Null hides both the rule title and description, and any non-null text shows both.
        desc?.also {
            binding.tvRuleDesc?.text = it
            binding.tvRuleDesc?.visibility = View.VISIBLE
            binding.tvRuleTitle?.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.tvRuleDesc?.visibility = View.GONE
            binding.tvRuleTitle?.visibility = View.GONE
        }
    }

}
