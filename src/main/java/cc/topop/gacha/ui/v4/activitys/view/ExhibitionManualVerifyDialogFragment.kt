/*
 * Sets up a confirm/cancel alert dialog for manual verification. The title and button texts are
 * set before the base setup runs. It then restyles the buttons and title area and replaces the
 * dialog body with its own inflated layout.
 */
package cc.topop.gacha.ui.v4.activitys.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

// 手动核销弹窗
class ExhibitionManualVerifyDialogFragment: AlertDialogFragmentNew() {
    override fun initView() {
        setTitleTxt("提示")
        setCancelText("取消")
        setConfirmText("确认")
        // The texts are set before super.initView() and the styling comes after it, so the styling
        // below applies to the views in the state the base setup leaves them.
        super.initView()

        mTvCancel?.setBackgroundResource(R.drawable.gacha_shape_v4_gray24_button_background)
        mTvConfirm?.setBackgroundResource(R.drawable.gacha_shape_v4_yellow_button_background)
        mTvCancel?.setTextColor(resources.getColor(R.color.gacha_color_white))
        mTvConfirm?.setTextColor(resources.getColor(R.color.gacha_color_white))
        mContentView.findViewById<ImageView>(R.id.iv_title_bg)?.setImageResource(R.color.gray_ge_bg)
        mContentView.findViewById<ImageView>(R.id.iv_title_bg)?.visible()
        mContentView.findViewById<View>(R.id.v_bottom_line)?.gone()

        // Clearing the container first leaves the manual-verify layout as the only body content.
        mLinearLayoutContainer?.removeAllViews()

        // A null parent means the root's own layout params are dropped, so the MATCH_PARENT by
        // WRAP_CONTENT params passed to addView decide its size.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_exhibition_manual_verify, null)
        mLinearLayoutContainer?.addView(view, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT))
    }
}
