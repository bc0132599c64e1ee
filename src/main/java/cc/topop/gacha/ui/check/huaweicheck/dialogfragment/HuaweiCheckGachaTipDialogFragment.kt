/*
 * Builds a one-button tip dialog whose body is a HuaweiCheckTipView filled with rule and buy-tip
 * text from the caller. The chained setters only store strings, and initView reads them later, so
 * callers must set them before the dialog's view is built. initView sets the title and button,
 * sizes the inner content, and replaces the container's children with freshly inflated content.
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

class HuaweiCheckGachaTipDialogFragment : AlertDialogFragmentNew() {

    private var ruleDesc: String? = null
    private var recycleRuleDesc: String? = null
    private var buyTipDesc: String? = null

    override fun initView() {
        setTitleTxt("提示")
        showCancelBtn(false)
        setConfirmText("不再提示")
        super.initView()
        bindingNew.conInnerContent.layoutParams?.apply {
            // Width is screen width minus twice dp_25. For example, a 1080 px screen with dp_25 at
            // 75 px gives 930 px. A null context or resources turns the margin term into 0.
            width = DensityUtil.getScreenW(context) - (context?.resources?.getDimension(R.dimen.dp_25)
                ?.toInt() ?: 0) * 2
        }
        mContentView.apply {
            // Consume clicks on the content view
            setOnClickListener {

            }
        }
        // Clears old children so only the new content remains.
        mLinearLayoutContainer?.removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.dialog_huawei_gacha_check_content,null).apply content@{
            val checkTipView = findViewById<HuaweiCheckTipView>(R.id.huawei_check_view)
            checkTipView?.setRuleDesc(ruleDesc)
            checkTipView?.setRecycleRuleDesc(recycleRuleDesc)
            // Skipped on null because the view's setter needs a non-null String, so the layout's
            // own text stays.
            buyTipDesc?.let{
                checkTipView?.setBuyTipDesc(it)
            }
            val padding = this@HuaweiCheckGachaTipDialogFragment.resources.getDimension(R.dimen.dp_15).toInt()
            mLinearLayoutContainer?.apply container@{
                setPadding(padding, padding, padding, padding)
                // Explicit params are needed because inflating with a null root drops the root's
                // XML layout params.
                addView(this@content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // The container's height becomes the screen width, but only when its params
                    // are ConstraintLayout ones.
                    height = DensityUtil.getScreenW(this@container.context)
                }
            }
        }
    }

    fun setBuyTipDesc(desc: String?): HuaweiCheckGachaTipDialogFragment {
        buyTipDesc = desc
        return this
    }

    fun setRuleDesc(desc: String?): HuaweiCheckGachaTipDialogFragment {
        ruleDesc = desc
        return this
    }

    fun setRecycleRuleDesc(desc: String?): HuaweiCheckGachaTipDialogFragment {
        recycleRuleDesc = desc
        return this
    }

}
