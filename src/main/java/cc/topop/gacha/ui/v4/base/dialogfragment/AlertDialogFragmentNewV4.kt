package cc.topop.gacha.ui.v4.base.dialogfragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class AlertDialogFragmentNewV4 : AlertDialogFragmentNew() {

    override fun initView() {
        setTitleTxt("提示")
        setCancelText("取消")
        setConfirmText("确认")
        // Styling below runs after super.initView(), so it overrides what the base class set on
        // these views.
        super.initView()
        bindingNew.cancelText.setBackgroundResource(R.drawable.gacha_shape_v4_gray24_button_background)
        bindingNew.confirmText.setBackgroundResource(R.drawable.gacha_shape_v4_yellow_button_background)
        bindingNew.cancelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gacha_color_white))
        bindingNew.confirmText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gacha_color_white))

        // Shows the divider and hides the bottom line, giving one separator.
        bindingNew.ivDivider.setImageResource(R.color.gray_ge_bg)
        bindingNew.ivDivider.visible()
        bindingNew.vBottomLine.gone()

        val dp10 = resources.getDimension(R.dimen.dp_10).toInt()
        // Reassigning layoutParams makes the view request layout, so the new margin takes effect.
        bindingNew.scrollView.layoutParams = (bindingNew.scrollView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = dp10
        }
        bindingNew.confirmText.layoutParams = (bindingNew.confirmText.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = dp10
        }
        bindingNew.cancelText.layoutParams = (bindingNew.cancelText.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = dp10
        }
    }
}
