/*
 * Restyles the base alert dialog: default title and button texts, gray cancel and yellow confirm
 * buttons with white text, a visible divider instead of the bottom line, and a dp_10 top margin on
 * the content and both buttons.
 */
package cc.topop.gacha.ui.v4.base.dialogfragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class AlertDialogFragmentNewV4 : AlertDialogFragmentNew() {

    override fun initView() {
        // The texts are set before super.initView(), and all view styling comes after it.
        setTitleTxt("提示")
        setCancelText("取消")
        setConfirmText("确认")
        super.initView()
        bindingNew.tvCancel.setBackgroundResource(R.drawable.gacha_shape_v4_gray24_button_background)
        bindingNew.tvConfirm.setBackgroundResource(R.drawable.gacha_shape_v4_yellow_button_background)
        bindingNew.tvCancel.setTextColor(ContextCompat.getColor(requireContext(), R.color.gacha_color_white))
        bindingNew.tvConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.gacha_color_white))

        bindingNew.ivDivider.setImageResource(R.color.gray_ge_bg)
        bindingNew.ivDivider.visible()
        bindingNew.vBottomLine.gone()

        val dp10 = resources.getDimension(R.dimen.dp_10).toInt()
        // Assigning layoutParams back is what makes the changed margin take effect.
        bindingNew.vContent.layoutParams = (bindingNew.vContent.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = dp10
        }
        bindingNew.tvConfirm.layoutParams = (bindingNew.tvConfirm.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = dp10
        }
        bindingNew.tvCancel.layoutParams = (bindingNew.tvCancel.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = dp10
        }
    }
}
