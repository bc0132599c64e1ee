package cc.topop.gacha.ui.digital.fragment

import android.view.LayoutInflater
import android.widget.LinearLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

/**
 *
 *  自定义绑定手机号弹窗
 *
 */
class BindMobileTipDialogFragment : AlertDialogFragmentNew() {
    override fun initView() {
        setTitleTxt("提示")
        showCancelBtn(false)
        setConfirmText("去绑定")
        super.initView()

        val layoutParams = bindingNew.conInnerContent.layoutParams
        if (layoutParams != null) {
            // Width is the screen width minus dp_25 on each side; for example, a 1080 px screen
            // with dp_25 at 75 px gives 930 px. With no context, the margin is 0.
            layoutParams.width =
                DensityUtil.getScreenW(context) - (context?.resources?.getDimension(R.dimen.dp_25)?.toInt() ?: 0)*2
        }

        // Consume clicks on the content view
        mContentView.setOnClickListener {

        }
        // The default container content is replaced by the bind tip layout, at MATCH_PARENT width
        // and WRAP_CONTENT height.
        mLinearLayoutContainer?.removeAllViews()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_bind_mobile_tip, null)
        mLinearLayoutContainer?.addView(contentView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }
}
