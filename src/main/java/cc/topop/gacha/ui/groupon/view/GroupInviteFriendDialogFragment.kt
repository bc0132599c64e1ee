/*
 * Shows a bottom-sheet dialog that lets the user invite friends to a group buy by sharing it as a
 * WeChat mini-program card, as a Moments poster, or by publishing it to the shop circle. The
 * chained setters supply the ids and mini-program details before the dialog is shown, and initView
 * builds three presenters that take this dialog as their view. Each button starts a request whose
 * result arrives at one of the IView callbacks. The detail response's share_data goes to WeChat,
 * the mini-code image is drawn into a poster and handed to the share presenter, and a successful
 * publish greys out its button. Share error, cancel and completion each dismiss the dialog.
 */
package cc.topop.gacha.ui.groupon.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnListResponse
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnResultResponse
import cc.topop.gacha.bean.responsebean.ShopGroupDetailResponse
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.groupon.contract.GroupOnContract
import cc.topop.gacha.ui.groupon.contract.GroupOnDetailContract
import cc.topop.gacha.ui.share.contract.ShareContract
import app.groupon.GroupOnDetailModel
import app.groupon.GroupOnModel
import app.share.SharePresenter
import groupon.GroupOnDetailPresenter
import groupon.GroupOnPresenter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import share.ShareModel
import ui.groupon.poster.GroupPosterData
import ui.groupon.poster.PosterGenerator

/*
* 拼团邀请好友 dialog
* */
class GroupInviteFriendDialogFragment : BaseBottomDialogFragment(),
ShareContract.IView,
GroupOnContract.IView,
GroupOnDetailContract.IView{
    /**
     * Built in initView and used only to share the finished poster bitmap.
     */
    private var sharePresenter: SharePresenter? = null
    /**
     * Assigned in initView, so nothing may call through it before that runs.
     */
    lateinit var mPresenter: GroupOnContract.IPresenter
    /**
     * Filled by the setters below: shopId feeds the mini-code request, groupOnId feeds statistics
     * and the detail and publish requests, and the mini-program name and path go into the poster.
     */
    private var shopId: Long? = null
    private var miniProgramPath: String? = null
    private var miniProgramUserName: String? = null
    private var remainingCount: Int? = null
    private var groupOnId: Long? = null
    /**
     * Kept as a field so onShopCirclePublishSuccess can disable this button later.
     */
    private var sharePostView: ImageView? = null
    lateinit var mGroupDetailPresenter: GroupOnDetailContract.IPresenter

    override fun getLayout(): Int {
        return R.layout.item_group_invite_friend_dialog
    }

    /**
     * Each presenter gets this dialog as its view, so its results come back through the overrides
     * below.
     */
    override fun initView() {
        mGroupDetailPresenter = GroupOnDetailPresenter(this, GroupOnDetailModel())
        mPresenter = GroupOnPresenter(this, GroupOnModel())
        sharePresenter = SharePresenter(this, ShareModel())
        mContentView.findViewById<ImageView>(R.id.iv_invite_close)?.setOnClickListener { dismissAllowingStateLoss() }
        // remainingCount is read only here, so setRemainingCount must be called before the view is
        // initialised. For example, 3 gives "还差 3 人…".
        mContentView.findViewById<TextView>(R.id.tv_share_text)?.text = "还差 $remainingCount 人拼团成功，快去召唤小伙伴吧"
        val shareWeChatView = mContentView.findViewById<ImageView>(R.id.iv_sharewx)
        sharePostView = mContentView.findViewById<ImageView>(R.id.iv_share_post)
        val shareMomentView = mContentView.findViewById<ImageView>(R.id.iv_share_moment)
        shareWeChatView?.setOnClickListener {
            onShareWeChat()
        }
        shareMomentView?.setOnClickListener {
            onShareMoment()
        }
        sharePostView?.setOnClickListener {
            onSharePostImage()
        }
    }

    /**
     * The platform is passed with the request and handed back in onGetShopGroupMiniCodeSuccess, so
     * the poster goes to Moments.
     */
    private fun onShareMoment() {
        StatisticsUtils.eventShareGroup(context, groupOnId, Platform.WechatMoments)
        mPresenter.getShopGroupMiniCode(shopId,Platform.WechatMoments)
    }

    /**
     * A friend share first fetches the group detail, because the card content comes from its
     * share_data.
     */
    private fun onShareWeChat() {
        StatisticsUtils.eventShareGroup(context, groupOnId, Platform.Wechat)
        mGroupDetailPresenter.getMachineGroupOnDetail(groupOnId)
    }

    private fun onSharePostImage() {
        mGroupDetailPresenter.shopCirclePublish(groupOnId)
    }

    /**
     * The qualified super call runs GroupOnContract.IView's own implementation.
     */
    override fun onGetSolvaTixGroupOnListSuccess(response: SolvaTixGroupOnListResponse) {
        super<GroupOnContract.IView>.onGetSolvaTixGroupOnListSuccess(response)
    }

    /**
     * When group or share_data is null, nothing is shared and the dialog stays open.
     */
    override fun onGetMachineGroupOnDetailSuccess(mShopGroupDetailResponse: ShopGroupDetailResponse) {
        mShopGroupDetailResponse.group?.share_data?.let {
            WeChatUtils.shareWechatMiniProject(context, it)
            dismissAllowingStateLoss()
        }
    }

    override fun onShopCirclePublishSuccess() {
        // Disabling and greying the button stops the same group from being published twice.
        sharePostView?.isEnabled = false
        sharePostView?.setGray(true)
        ToastUtils.showShortToast("分享成功")
    }

    override fun onGetShopGroupMiniCodeSuccess(responseBody: ResponseBody?, platform: Platform) {
        // A null body stops here with no message to the user.
        if(responseBody == null) return
        // The body must decode to an image: decodeStream returns null otherwise, and the share
        // is then skipped.
        val bitmap = responseBody.use { BitmapFactory.decodeStream(it.byteStream()) } ?: return
        // With no context, because the fragment is detached, no poster is built.
        context?.let {
            //将小程序码和文字生成一张图片
            val posterData = GroupPosterData(miniProgramUserName,miniProgramPath)
            // The poster is laid out in the dialog's container; if createPosterBitmap returns
            // null, nothing subscribes and nothing is shared.
            PosterGenerator(it,bitmap!!,posterData).createPosterBitmap(mContentView.findViewById<FrameLayout>(R.id.container))?.
            //生成的 bitmap 保存到本地后分享出去
            subscribe(object : Observer<Bitmap> {
                override fun onComplete() {
                }
                override fun onSubscribe(d: Disposable) {
                }
                // The poster is saved to a file, then shared to the platform that came back with
                // the response.
                override fun onNext(t: Bitmap) {
                    BitmapUtil.saveBmpToFile(t)
                    sharePresenter?.shareImage(platform,t)
                }
                // Failures are only logged, and the dialog stays open.
                override fun onError(e: Throwable) {
                    TLog.d("error", "error->" + e.message)
                }
            })
        }
    }

    /**
     * MATCH_PARENT makes the bottom dialog take the full window height.
     */
    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Each share outcome closes the dialog, using the state-loss variant so it can run after the
     * state has been saved.
     */
    override fun onShareError() {
        ToastUtils.showShortToast(resources.getString(R.string.share_error))
        dismissAllowingStateLoss()
    }

    override fun onShareCancel() {
        ToastUtils.showShortToast(resources.getString(R.string.share_cancel))
        dismissAllowingStateLoss()
    }

    override fun onShareComplete() {
        context?.let {

        }
        dismissAllowingStateLoss()
    }

    override fun onGetSolvaTixGroupOnBuyResultSuccess(response: SolvaTixGroupOnResultResponse) {
        super<GroupOnContract.IView>.onGetSolvaTixGroupOnBuyResultSuccess(response)
    }

    /**
     * Each setter returns this so the dialog can be configured in one chain before it is shown.
     */
    fun setGroupOnId(groupOnId: Long?): GroupInviteFriendDialogFragment {
        this.groupOnId = groupOnId
        return this
    }

    fun setShopId(shopId: Long?): GroupInviteFriendDialogFragment {
        this.shopId = shopId
        return this
    }

    fun setMiniProgramPath(miniProgramPath: String?): GroupInviteFriendDialogFragment {
        this.miniProgramPath = miniProgramPath
        return this
    }

    fun setMiniProgramUserName(miniProgramUserName: String?): GroupInviteFriendDialogFragment {
        this.miniProgramUserName = miniProgramUserName
        return this
    }

    fun setRemainingCount(remainingCount: Int?): GroupInviteFriendDialogFragment {
        this.remainingCount = remainingCount
        return this
    }

}
