/*
 * Screen where the user types a redeem code and submits it through RedeemPresenterImpl, with
 * results coming back through the RedeemView callbacks. A redeem result with a prize is wrapped
 * into a list and shown in a TotalNotifyDialogFragment. A floating icon loaded by the presenter is
 * shown in a SuspendButton, whose click opens the icon's uri via RouterUtils. The presenter is
 * created in init and must exist before any button or callback uses it.
 */
package cc.topop.gacha.ui.mine.redeem

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.RedeemResponse
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.widget.SuspendButton
import cc.topop.gacha.ui.widget.TotalNotifyDialogFragment

class RedeemActivity : BaseActivity(), RedeemView {
    override fun getTrackPageName(): String = "礼品兑换"

    override fun setLayout(): Int {
        return R.layout.activity_redeem
    }

    override fun init(savedInstanceState: Bundle?) {
        // Assigned first because the lateinit mPresenter is used by loadFloatIcon below and by the
        // submit click.
        mPresenter = RedeemPresenterImpl(this, RedeemModel())
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(View.OnClickListener { AppActivityManager.getAppManager().finishActivity(this@RedeemActivity) })
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = getString(R.string.gitf_exchange)
        val btnGiftExchange = findViewById<TextView>(R.id.btn_gift_exchange)
        btnGiftExchange.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                val etRedeem = findViewById<EditText>(R.id.et_redeem)
                // Leading and trailing spaces are removed, so a code of only spaces counts as
                // empty and shows the toast without calling the presenter.
                val code = etRedeem.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(this@RedeemActivity, "请输入正确的兑换码")
                    return
                }
                mPresenter?.redeem(code)
            }
        })
        findViewById<EditText>(R.id.et_redeem).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The colour follows the raw, untrimmed length, so text of only spaces turns the
            // button green even though submitting it is rejected.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().length <= 0) {
                    findViewById<TextView>(R.id.btn_gift_exchange).setBackgroundResource(R.drawable.button_background_gray_float)
                } else {
                    findViewById<TextView>(R.id.btn_gift_exchange).setBackgroundResource(R.drawable.button_background_green_float)
                }
            }
        })
        // Sets the starting grey state, since the watcher only runs once the text changes.
        btnGiftExchange.setBackgroundResource(R.drawable.button_background_gray_float)
        mPresenter.loadFloatIcon()
        findViewById<SuspendButton>(R.id.fl_buttom).mOnClickListener = object : SuspendButton.OnClickListener { override fun onClick(icon: FloatIcon?) {
            // Clicking an icon without a uri does nothing.
            if (icon != null && icon.uri != null) {
                RouterUtils.startActivity(this@RedeemActivity, icon.uri)
            }
        } }
    }

    /**
     * 展示一般的全局说明 dialog
     *
     * @param receives 奖励信息 list
     */
    fun showReceiveDialog(receives: List<BaseBeanNoData.ReceiveBean?>, callback: (() -> Unit)? = null) {
        // Returns without showing anything for an empty list; null entries add no items and reset
        // the title to empty.
        if (receives.size <= 0) return

        var title = ""
        val finalPrize = mutableListOf<BaseBeanNoData.ReceiveBean.ItemBean<Any>>()
        receives.forEach {
            it?.run {
                this.items?.let {
                    finalPrize.addAll ( it )
                }
            }

            // the dialog shows the title of the last entry
            title = it?.title ?: ""
        }
        // No dialog is shown when every entry was null or had no items.
        if (finalPrize.size == 0) return
        // getDimension returns pixels as a float, truncated by toInt. The same callback goes to
        // both the confirm-button listener and the dismiss listener.
        TotalNotifyDialogFragment ( )
                .init ( finalPrize )
                .setTotalWidth ( resources.getDimension ( R.dimen.dp_318 ).toInt ( ) )
                .setContainerPL ( resources.getDimension ( R.dimen.dp_9 ).toInt ( ) )
                .setContainerPR ( resources.getDimension ( R.dimen.dp_9 ).toInt ( ) )
                .setTitleTxt ( title )
                .showCancelBtn ( false )
                .setOnAlertBtnListener ( RedeemAlertBtnListener ( callback ) )
                .showDialogFragment ( this@RedeemActivity )
                .setOnDismissListener ( RedeemDismissListener ( callback ) )
    }

    override fun showFloatIcon(floatIcon: FloatIcon?) {
        floatIcon?.let {
            findViewById<SuspendButton>(R.id.fl_buttom)?.setData ( it )
        }
    }

    override fun onRedeemResult(redeemResponse: RedeemResponse) {
        // A response with a null prize shows nothing, and the dialog is opened without a callback.
        redeemResponse.prize?.let {
            val list = mutableListOf<BaseBeanNoData.ReceiveBean>()
            list.add ( it )
            showReceiveDialog ( list )
        }
    }

    lateinit var mPresenter: RedeemPresenterImpl
}
