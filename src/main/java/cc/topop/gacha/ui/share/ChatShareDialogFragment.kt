/*
 * Bottom-style share dialog offering WeChat and Moments sharing, plus close and chat buttons that
 * only dismiss it. Chained setters store the ShareBean and listener. initView then creates a
 * SharePresenter bound to this view, registers click handlers and hides Moments when the bean asks
 * for WeChat only. A WeChat click goes either through the presenter or straight to a mini-program
 * share, depending on mMiniPath, and presenter results come back through the IView callbacks,
 * which toast or notify the listener and close the dialog.
 */
package cc.topop.gacha.ui.share

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.responsebean.ShareData
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.share.contract.ShareContract
import share.ShareModel
import app.share.SharePresenter

class ChatShareDialogFragment : BaseBottomDialogFragment(), ShareContract.IView, View.OnClickListener {
	/**
	 * Built in initView and detached in onDestroyView; every use is a safe call, so a click before
	 * initView shares nothing.
	 */
	private var sharePresenter: SharePresenter? = null
	private var shareBean: ShareBean? = null
	/**
	 * Nothing here reassigns it, so initView always shows tv_share_desc.
	 */
	private var shareDescVisible: Boolean = true
	private var shareTip: String? = null
	private var shareStateListener: OnShareStateListener? = null
	
	
	override fun dismissLoading() {
	}
	
	/**
	 * Returns this for chaining. It must run before initView, which reads the bean only once for
	 * visibility. With a null bean both share buttons do nothing.
	 */
	fun setShareBean(shareBean: ShareBean?): ChatShareDialogFragment {
		this.shareBean = shareBean
		return this
	}
	
	override fun getLayout(): Int {
		return R.layout.dialog_fragment_share_chat
	}
	
	
	fun setShareStateListener(shareStateListener: OnShareStateListener): ChatShareDialogFragment {
		this.shareStateListener = shareStateListener
		return this
	}
	
	fun setShareTip(tip: String?): ChatShareDialogFragment {
		shareTip = tip
		return this
	}
	
	override fun initView() {
		sharePresenter = SharePresenter(this, ShareModel())
		
		mContentView.findViewById<ImageView>(R.id.iv_sharewx).setOnClickListener(this)
		mContentView.findViewById<ImageView>(R.id.iv_share_moment).setOnClickListener(this)
		mContentView.findViewById<ImageView>(R.id.iv_share_chat).setOnClickListener(this)
		mContentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
		
		val momentImage = mContentView.findViewById<ImageView>(R.id.iv_share_moment)
		val momentTv = mContentView.findViewById<TextView>(R.id.tv_share_moment)
		val shareBtn: ImageView = mContentView.findViewById<ImageView>(R.id.iv_share_chat)
		val tvChat = mContentView.findViewById<TextView>(R.id.tv_share_chat)
		val tvDesc = mContentView.findViewById<TextView>(R.id.tv_share_desc)
		
		// Only an explicit true hides the Moments icon and label; a null bean or false shows them.
		if (shareBean?.isJustShowWechatSahare == true) {
			momentImage?.visibility = View.GONE
			momentTv?.visibility = View.GONE
		} else {
			momentImage?.visibility = View.VISIBLE
			momentTv?.visibility = View.VISIBLE
		}
		if (shareDescVisible) {
			tvDesc?.visible()
		} else {
			tvDesc?.gone()
		}
	}
	
	override fun isBottomStyle(): Boolean {
		return true
	}
	
	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.iv_sharewx -> {
				// A null bean also gives null here, and then the let below skips the share, so the
				// click does nothing.
				if (shareBean?.mMiniPath == null) {
					shareBean?.let { sharePresenter?.share(Platform.Wechat, it) }
				} else {
					val shareData = ShareData(
					shareBean?.mShareTitle, shareBean?.mShareText,
					shareBean?.mImageUrl, shareBean?.mMiniPath,
					shareBean?.mJumpUrl
					)
					// This path skips the presenter, so no IView callback follows and the dialog
					// stays open.
					WeChatUtils.shareWechatMiniProject(context, shareData)
				}
			}
			R.id.iv_share_moment -> shareBean?.let { sharePresenter?.share(Platform.WechatMoments, it) }
			R.id.iv_close -> dismissAllowingStateLoss()
			// The chat button only closes the dialog.
			R.id.iv_share_chat -> dismissAllowingStateLoss()
		}
	}
	
	override fun onDestroyView() {
		if (mContentView != null && mContentView is ViewGroup) {
			(mContentView as ViewGroup).removeAllViews()
		}
		sharePresenter?.detachView()
		super.onDestroyView()
	}
	
	override fun onShareCancel() {
		ToastUtils.showShortToast(resources.getString(R.string.share_cancel))
		dismissAllowingStateLoss()
	}
	
	override fun onShareComplete() {
		// context is null once the fragment is detached; then the listener is skipped, but the
		// dialog still closes.
		context?.let { shareStateListener?.onShareComplete(it)}
		dismissAllowingStateLoss()
	}
	
	override fun onShareError() {
		ToastUtils.showShortToast(resources.getString(R.string.share_error))
		dismissAllowingStateLoss()
	}
	
	override fun showError(msg: String) {
		ToastUtils.showShortToast(msg)
	}
	
	override fun showLoading() {
	}
	
	
	/**
	 * Only success reaches the caller; cancel and error are handled here with toasts.
	 */
	interface OnShareStateListener {
		fun onShareComplete(context: Context)
	}
}
