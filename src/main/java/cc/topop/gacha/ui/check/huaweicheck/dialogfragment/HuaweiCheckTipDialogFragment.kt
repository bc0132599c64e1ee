/*
 * Builds a one-button tip dialog showing a HuaweiCheckTipView with a fixed rule description taken
 * from string resources. Unlike the gacha variant, it has no caller-supplied text. Everything
 * happens in initView: it sets the title and button, narrows the inner content by a margin on each
 * side, and swaps the container's children for the inflated tip layout.
 */
package cc.topop.gacha.ui.check.huaweicheck.dialogfragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.ui.check.huaweicheck.widget.HuaweiCheckTipView
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class HuaweiCheckTipDialogFragment : AlertDialogFragmentNew() {

    override fun initView() {
        setTitleTxt("提示")
        showCancelBtn(false)
        setConfirmText("不再提示")
        super.initView()
        bindingNew.conInnerContent.layoutParams?.apply {
            // For example, a 1080 px screen with dp_25 at 75 px leaves 930 px.
            width = DensityUtil.getScreenW(context) - (context?.resources?.getDimension(R.dimen.dp_25)
                ?.toInt() ?: 0) * 2
        }
        mContentView.apply {
            // Consume clicks on the content view
            setOnClickListener {

            }
        }
        mLinearLayoutContainer?.removeAllViews()
        // The null root means the layout's own root params are not applied, so addView below
        // passes MATCH_PARENT width and WRAP_CONTENT height itself.
        LayoutInflater.from(context).inflate(R.layout.dialog_huawei_check_content,null).apply content@{
            val checkTipView = findViewById<HuaweiCheckTipView>(R.id.huawei_check_view)
            // The rule text is always this one string resource, so the rule title and description
            // are shown.
            checkTipView.setRuleDesc(this@HuaweiCheckTipDialogFragment.resources.getString(R.string.gacha_machine_tip_ratio_description))
            checkTipView.setRecycleRuleDesc(null)
            val padding = this@HuaweiCheckTipDialogFragment.resources.getDimension(R.dimen.dp_15).toInt()
            mLinearLayoutContainer?.apply container@{
                setPadding(padding, padding, padding, padding)
                addView(this@content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Sets the container's height equal to the screen width, only if the container
                    // sits in a ConstraintLayout.
                    height = DensityUtil.getScreenW(this@container.context)
                }
            }
        }
    }
}
