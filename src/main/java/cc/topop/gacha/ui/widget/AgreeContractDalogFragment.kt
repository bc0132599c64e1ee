/*
 * A dialog that shows the user policy in a WebView above an agreement checkbox. Its confirm button
 * reads 继续支付 and stays disabled and greyed until the box is ticked. initView sets the title and
 * button text, calls the base initView, widens the content to the screen minus side margins, and
 * replaces the container's children with the contract view.
 */
package cc.topop.gacha.ui.widget

import android.net.http.SslError
import android.view.LayoutInflater
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.loadGachaUrl
import cc.topop.gacha.common.expand.setGachaWebViewSetting
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.expand.userPolicy
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog

class AgreeContractDalogFragment: AlertDialogFragmentNew() {


    /**
     * Keeps the checkbox and the confirm button in step: checked means enabled, unchecked means
     * disabled and greyed.
     */
    private fun canUserButton(llCheck: SelectCheckView?, ctx: AgreeContractDalogFragment, enable: Boolean){
        llCheck?.isChecked = enable
        ctx.mTvConfirm?.apply {
            isEnabled = enable
            setGray(!enable)
        }
    }

    override fun initView() {
        this.setTitleTxt("服务须知")
        this.showCancelBtn(false)
        this.setConfirmText("继续支付")
        super.initView()


        TLog.d("AgreeContractDalogFragment", "initView")
        //将宽度设置为屏幕宽度减去两侧间距
        val lp = bindingNew.conInnerContent.layoutParams
        if (lp != null){
            // The width is the screen width minus one medium interval on each side; a 1080px
            // screen with a 32px interval gives 1016px. Without a context, no margin is
            // subtracted.
            val gap = DensityUtil.getScreenW(context) - 2 * (context?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0)
            lp.width = gap
        }

        // The empty listener makes the content view clickable, so taps on it are consumed here.
        mContentView.setOnClickListener {  }

        mLinearLayoutContainer?.removeAllViews()

        // Inflated with no parent; its layout params are supplied when it is added to the
        // container.
        val validView = LayoutInflater.from(context)
            .inflate(R.layout.item_agree_contract, null,)

        val llCheck = validView.findViewById<SelectCheckView?>(R.id.check_agree)
        val wvContract = validView.findViewById<WebView?>(R.id.wv_contract)

        wvContract?.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) { //证书校验失败时不继续加载
                handler.cancel()
            }
        }

        wvContract?.webChromeClient = object : WebChromeClient() {
        }

        val interval = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        // Horizontal padding is half the vertical padding: a 32px interval gives 16px at the sides
        // and 32px at the top and bottom.
        mLinearLayoutContainer?.setPadding(interval/2, interval, interval/2, interval)
        mLinearLayoutContainer?.addView(validView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))

        // The dialog opens unchecked, so the user must tick the box before the confirm button
        // works.
        canUserButton(llCheck, this, false)
        llCheck?.setOnClickListener {
            // Each tap flips the state, disabling when currently selected and enabling otherwise.
            if (llCheck.isSelected){
                 canUserButton(llCheck, this, false)
            }
            else{
                 canUserButton(llCheck, this, true)
            }
        }

        // Settings are applied before the policy URL is loaded so the page loads with them.
        wvContract?.setGachaWebViewSetting()
        wvContract?.loadGachaUrl(userPolicy)

        TLog.d("AgreeContractDalogFragment", "init View end ")
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }
}
