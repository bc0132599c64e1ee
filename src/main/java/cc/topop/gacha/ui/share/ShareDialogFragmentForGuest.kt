/*
 * Shows a bottom share dialog for guest users with WeChat chat, Moments, copy-link and close
 * actions, all driven by a ShareBean that must be set before a tap does anything. The chainable
 * setters store the bean and listener, and showShareDialog sets the bean and shows the dialog
 * through the activity's fragment manager. initView builds the SharePresenter and wires every
 * click to onClick. WeChat and Moments taps go to the presenter, which reports back through
 * onShareCancel, onShareComplete or onShareError, and each of these dismisses the dialog.
 */
package cc.topop.gacha.ui.share

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.share.SharePresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.responsebean.ShareData
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.share.contract.ShareContract
import share.ShareModel

class ShareDialogFragmentForGuest : BaseDialogFragment(), ShareContract.IView, View.OnClickListener {

    private var shareBean: ShareBean? = null
    /**
     * Returns this so setup calls can be chained; while the bean is null, share and copy taps do
     * nothing.
     */
    fun setShareBean(shareBean: ShareBean): ShareDialogFragmentForGuest {
        this.shareBean = shareBean
        return this
    }


    private var presenter: SharePresenter? = null

    private var shareStateListener: OnShareStateListener? = null
    private var shareTip: String? = null

    override fun getLayout(): Int = R.layout.fragment_share_bottom_for_guest

    fun setShareStateListener(shareStateListener: OnShareStateListener): ShareDialogFragmentForGuest {
        this.shareStateListener = shareStateListener
        return this
    }

    fun setShareTip(shareTip: String): ShareDialogFragmentForGuest {
        this.shareTip = shareTip
        return this
    }

    override fun initView() {
        // The presenter exists only from here on, so calls made through presenter?. before
        // initView are skipped.
        presenter = SharePresenter(this, ShareModel())
        mContentView.findViewById<ImageView>(R.id.iv_sharewx).setOnClickListener(this@ShareDialogFragmentForGuest)
        mContentView.findViewById<ImageView>(R.id.iv_share_moment).setOnClickListener(this@ShareDialogFragmentForGuest)
        mContentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this@ShareDialogFragmentForGuest)
        var iv_copy_link: ImageView = mContentView.findViewById(R.id.iv_copy_link)
        var tv_copy_link = mContentView.findViewById<TextView>(R.id.tv_copy_link)
        iv_copy_link.setOnClickListener(this@ShareDialogFragmentForGuest)
        tv_copy_link.setOnClickListener(this@ShareDialogFragmentForGuest)
        // The copy-link icon and label are hidden only when the presenter reports false; any other
        // result, including a null presenter, shows them.
        if(presenter?.isWeChatInstalled() == false){
            iv_copy_link.visibility = View.GONE
            tv_copy_link.visibility = View.GONE
        }else{
            iv_copy_link.visibility = View.VISIBLE
            tv_copy_link.visibility = View.VISIBLE
        }
    }



    override fun isShowStatusBar(): Boolean = true


    /**
     * Sets the bean before show(), so it is in place by the time a click can reach onClick; the
     * tag identifies this dialog in the manager.
     */
    fun showShareDialog(activity: BaseActivity,shareBean: ShareBean) {
        val manager = activity.supportFragmentManager
        setShareBean(shareBean)
        show(manager, "fragment_share_dialog")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_sharewx->{
                // A non-null mini-program path turns the WeChat tap into a mini-program share
                // built straight from the bean's fields, bypassing the presenter; this branch does
                // not dismiss the dialog itself.
                if(shareBean?.mMiniPath == null)
                    shareBean?.let { presenter?.share(Platform.Wechat, it) }
                else {
                    //分享微信小程序
                    val data = ShareData(
                        shareBean?.mShareTitle,
                        shareBean?.mShareText,
                        shareBean?.mImageUrl,
                        shareBean?.mMiniPath,
                        shareBean?.mJumpUrl
                    )
                    WeChatUtils.shareWechatMiniProject(context,data)
                }
            }
            R.id.iv_share_moment->{
                shareBean?.let { presenter?.share(Platform.WechatMoments, it) }
            }
            R.id.iv_close->{
                dismissAllowingStateLoss()
            }
            // Both the icon and the label copy the link; it needs a bean with a non-null mJumpUrl,
            // otherwise the tap does nothing and the dialog stays open.
            R.id.iv_copy_link, R.id.tv_copy_link->{
                shareBean?.let {
                    it.mJumpUrl?.let { url ->
                        //复制连接地址至剪切板
                        SystemUtils.putTextIntoClip(context,url)
                        //提示已经复制
                        ToastUtils.showShortToast(getString(R.string.link_copy_success))
                        //关闭弹窗
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
    override fun onDestroyView() {
        // Child views are cleared and the presenter detached before the superclass tears the view
        // down.
        val view = mContentView
        (view as? ViewGroup)?.removeAllViews()
        presenter?.detachView()
        super.onDestroyView()
    }

    override fun showError(msg: String) =
        ToastUtils.showShortToast(msg)

    /**
     * The loading callbacks from BaseView are empty, so this dialog never shows progress.
     */
    override fun showLoading() {}
    override fun dismissLoading() {}
    override fun onShareCancel() {
        ToastUtils.showShortToast(resources.getString(R.string.share_cancel))
        dismissAllowingStateLoss()
    }

    override fun onShareComplete() {
        // The listener is called only if it was set and the fragment still has a context, but the
        // dialog is dismissed in every case.
        context?.let { shareStateListener?.onShareComplete(it) }
        dismissAllowingStateLoss()
    }

    override fun onShareError() {
        ToastUtils.showShortToast(resources.getString(R.string.share_error))
        dismissAllowingStateLoss()
    }


    /**
     * Lets the host react to a completed share; it receives the fragment's context.
     */
    interface OnShareStateListener {
        fun onShareComplete(context: Context)
    }
}
