/*
 * Bottom-style share dialog with WeChat, Moments, close and a copy-link entry that hands control
 * back to the caller. Chained setters or showShareDialog supply the ShareBean, tip and listener.
 * initView then creates a SharePresenter, wires the clicks, writes the tip and picks the visible
 * entries from WeChat availability and two bean flags. WeChat shares go through the presenter or
 * to a mini-program share depending on mMiniPath, and presenter results return through the IView
 * callbacks, which toast or notify the listener and close the dialog.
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
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.share.contract.ShareContract
import share.ShareModel
import app.share.SharePresenter

class ShareDialogFragment : BaseBottomDialogFragment(), ShareContract.IView, View.OnClickListener {
	private var sharePresenter: SharePresenter? = null
	private var shareBean: ShareBean? = null
	private var shareTip: String? = null
	private var shareStateListener: OnShareStateListener? = null
	
	override fun dismissLoading() {
	}
	
	fun setShareBean(shareBean: ShareBean): ShareDialogFragment {
		this.shareBean = shareBean
		return this
	}
	
	override fun getLayout(): Int {
		return R.layout.fragment_share_bottom
	}
	
	fun setShareStateListener(shareStateListener: OnShareStateListener): ShareDialogFragment {
		this.shareStateListener = shareStateListener
		return this
	}
	
	/**
	 * initView copies this into tv_share_msg, so it must be set before that runs; without it the
	 * layout's own text stays.
	 */
	fun setShareTip(tip: String): ShareDialogFragment {
		shareTip = tip
		return this
	}
	
	override fun initView() {
		sharePresenter = SharePresenter(this, ShareModel())
		
		mContentView.findViewById<ImageView>(R.id.iv_sharewx).setOnClickListener(this)
		mContentView.findViewById<ImageView>(R.id.iv_share_moment).setOnClickListener(this)
		mContentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
		
		val momentImage = mContentView.findViewById<ImageView>(R.id.iv_share_moment)
		val momentTv = mContentView.findViewById<TextView>(R.id.tv_share_moment)
		val shareBtn: ImageView = mContentView.findViewById<ImageView>(R.id.iv_copy_link)
		val tvChat = mContentView.findViewById<TextView>(R.id.tv_copy_link)
		val tvMsgShare: TextView = mContentView.findViewById<TextView>(R.id.tv_share_msg)
		shareBtn.setOnClickListener(this)
		tvChat.setOnClickListener(this)
		tvMsgShare.setOnClickListener(this)
		if (shareTip != null) {
			tvMsgShare.text = shareTip
		}
		// Copy-link visibility is set here and again in the next two blocks. Each block writes
		// both states, so the last block's result is the one that stays.
		if (sharePresenter?.isWeChatInstalled() == false) {
			shareBtn.visibility = View.GONE
			tvChat.visibility = View.GONE
		} else {
			shareBtn.visibility = View.VISIBLE
			tvChat.visibility = View.VISIBLE
		}
		// Besides Moments, this also hides the copy-link entry when the bean asks for WeChat only;
		// a null bean shows them all.
		if (shareBean?.isJustShowWechatSahare == true) {
			momentImage?.visibility = View.GONE
			momentTv?.visibility = View.GONE
			shareBtn.visibility = View.GONE
			tvChat.visibility = View.GONE
		} else {
			momentImage?.visibility = View.VISIBLE
			momentTv?.visibility = View.VISIBLE
			shareBtn.visibility = View.VISIBLE
			tvChat.visibility = View.VISIBLE
		}
		// Being last, this block decides copy-link visibility. For example, isShowWechatAndMoments
		// true with isJustShowWechatSahare false hides it, while both false show it even when the
		// presenter reports WeChat as missing.
		if (shareBean?.isShowWechatAndMoments == true || shareBean?.isJustShowWechatSahare == true) {
			shareBtn.visibility = View.GONE
			tvChat.visibility = View.GONE
		} else {
			shareBtn.visibility = View.VISIBLE
			tvChat.visibility = View.VISIBLE
		}
	}
	
	override fun isBottomStyle(): Boolean {
		return true
	}
	
	/**
	 * Sets the bean first, then shows the dialog on the activity's supportFragmentManager under a
	 * fixed tag.
	 */
	fun showShareDialog(activity: BaseActivity, shareBean: ShareBean) {
		val supportFragmentManager = activity.supportFragmentManager
		setShareBean(shareBean)
		show(supportFragmentManager, "fragment_share_dialog")
	}
	
	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.iv_sharewx -> {
				// A null bean or a null mMiniPath takes the presenter path; with a null bean the
				// let skips it and nothing happens.
				if (shareBean?.mMiniPath == null) {
					shareBean?.let { sharePresenter?.share(Platform.Wechat, it) }
				} else {
					val shareData = ShareData(
					shareBean?.mShareTitle, shareBean?.mShareText,
					shareBean?.mImageUrl, shareBean?.mMiniPath,
					shareBean?.mJumpUrl
					)
					// The presenter is bypassed here, so no IView callback follows and the dialog
					// stays open.
					WeChatUtils.shareWechatMiniProject(context, shareData)
				}
			}
			R.id.iv_share_moment -> shareBean?.let { sharePresenter?.share(Platform.WechatMoments, it) }
			R.id.iv_close -> dismissAllowingStateLoss()
			R.id.iv_copy_link, R.id.tv_copy_link -> {
				// Passes this so the listener can act on the dialog; the dialog then closes
				// whether or not a listener was set.
				shareStateListener?.onClickDownloadPosterButton(this)
				dismissAllowingStateLoss()
			}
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
		// With no context the listener is skipped, but the dialog still closes.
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
	 * The caller learns only of copy-link clicks and successful shares; cancel and error stay
	 * inside this dialog.
	 */
	interface OnShareStateListener {
		fun onClickDownloadPosterButton(fragment: ShareDialogFragment)
		fun onShareComplete(context: Context)
	}
}
