/*
 * Shows a withdrawal tip dialog in one of two modes. Before a response is set, it asks the user to
 * confirm the withdrawal. After setResponse, it reports the amount sent and any bonus. Callers
 * chain setWithdrawType and setResponse before the dialog is shown, because initView reads both
 * fields to pick the texts. bonusRate is read only in the confirmation mode.
 */
package cc.topop.gacha.ui.mine.dradevio.view.fragment

import android.view.LayoutInflater
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PutforwardResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import android.view.View
import android.widget.TextView

/**
 *@describe:提现提示弹框
 */
class PutforwardTipDlgFragment : AlertDialogFragmentNew(), View.OnClickListener {
    /** 1：商城余额，2：微信余额，默认微信余额 */
    private var withdrawType = 2
    /** 返回数据 */
    private var response: PutforwardResponseBean? = null
    /**
     * 微信提现奖励比例
     */
    var bonusRate = 0

    /**
     * 初始化布局
     */
    override fun initView() {
        super.initView()
        // With cancel turned off, back presses and taps outside the dialog do not dismiss it.
        dialog?.setCancelable(false)
        val mView = LayoutInflater.from(context).inflate(R.layout.putforward_tip_layout, mLinearLayoutContainer, false)
        val tvTip: TextView = mView.findViewById(R.id.tv_putforward_tip)
        val tvWarn: TextView = mView.findViewById(R.id.tv_putforward_warn)
        // A null response means nothing has been submitted yet, so the confirmation text is used.
        // A withdrawType other than 1 or 2 leaves the layout's own texts untouched.
        if (null == response) {//next 提现确认提示
            if (withdrawType == 2) {
                tvTip.text = resources.getString(R.string.put_forward_weixin_confirm)
                // A zero rate leaves the warning at its layout visibility. A rate of 5, for
                // example, shows a +5% note.
                if(bonusRate != 0){
                    tvWarn.visibility = View.VISIBLE
                    tvWarn.text = "注:提现至Acme官方商城余额可额外+${bonusRate}%受益"
                }
            } else if (withdrawType == 1) {
                tvTip.text = resources.getString(R.string.put_forward_wan_confirm)
                tvWarn.visibility = View.GONE
            }
        } else {//完成之后奖励提示
            //提现成功，不显示注释
            tvWarn.visibility = View.GONE
            // After success the text names where the money went: type 2 and type 1 each get their
            // own sentence.
            if (withdrawType == 2) {
                tvTip.text =
                    "您已成功发送提现" + ConvertUtil.convertPrice(response!!.amount) + "元至微信的申请"
            } else if (withdrawType == 1) {
                tvTip.text =
                    "您已成功发送提现" + ConvertUtil.convertPrice(response!!.amount) + "元至Acme官方商城余额的申请"
            }
            //是否有额外奖励
            if (response == null || response!!.bonus != 0) {
                tvWarn.visibility = View.VISIBLE
                tvWarn.text =
                    "恭喜您额外获得" + ConvertUtil.convertPrice(response?.bonus ?: 0) + "金币的提现奖励!"
            }
        }


        // Clearing the container first keeps repeated initView calls from stacking copies of the
        // content.
        mLinearLayoutContainer?.removeAllViews()
        mLinearLayoutContainer?.addView(mView)
        // An empty listener makes the content view clickable, so taps on it are consumed.
        mContentView?.setOnClickListener {
        }
    }

    /**
     * Returns the same instance so setup calls can be chained before showing.
     */
    fun setResponse(response: PutforwardResponseBean): PutforwardTipDlgFragment {
        this.response = response
        return this
    }

    fun setWithdrawType(withdrawType: Int): PutforwardTipDlgFragment {
        this.withdrawType = withdrawType
        return this
    }

    override fun onStart() {
        super.onStart()
    }
}
