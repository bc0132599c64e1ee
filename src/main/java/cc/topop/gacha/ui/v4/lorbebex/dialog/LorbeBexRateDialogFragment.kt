package cc.topop.gacha.ui.v4.lorbebex.dialog

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.databinding.FragmentV4LorbebexTipRateBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * 概率说明弹窗: shown the first time a box (by its root id) is opened. It lists each prize level
 * with its chance; the commit button reports whether "今日不再提示" was ticked, then closes.
 */
class LorbeBexRateDialogFragment : BaseDialogFragment(R.layout.fragment_v4_lorbebex_tip_rate) {

    private var box: OuQiClassifyBox? = null
    private var commitListener: LorbeBexCommitButtonClickListener? = null

    fun setBox(box: OuQiClassifyBox?): LorbeBexRateDialogFragment {
        this.box = box
        return this
    }

    fun setOnCommitClickListener(listener: LorbeBexCommitButtonClickListener?): LorbeBexRateDialogFragment {
        this.commitListener = listener
        return this
    }

    override fun initView() {
        val binding = FragmentV4LorbebexTipRateBinding.bind(mContentView)
        binding.tvFirstText.text = "${box?.name ?: ""} 各赏概率"
        // One line per prize level, in the order the box lists its products.
        binding.tvSecondText.text = box?.products
            ?.filter { !it.level_name.isNullOrEmpty() }
            ?.distinctBy { it.level }
            ?.joinToString("\n") { "${it.level_name}  ${it.showRate}" } ?: ""
        binding.scvView.setChecked(false)
        binding.scvView.setOnClickListener { binding.scvView.setChecked(!binding.scvView.isChecked) }
        binding.tvBottomTipText.text = "我知道了"
        binding.tvBottomTipText.setOnClickListener {
            commitListener?.onClick(binding.scvView.isChecked)
            dismissAllowingStateLoss()
        }
    }
}
