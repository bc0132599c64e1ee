/*
 * Bottom dialog that shows the result of a paid group-buy order and lets the user share the group.
 * setBuyResult must be called before the view is built, because initView reads the stored response
 * once to fill every view and pick between the full-group and still-open layouts. Each share
 * button only starts a presenter request. The result comes back through the IView callbacks: group
 * detail leads to a WeChat mini-program share, and a mini code image leads to a generated poster
 * shared as an image. Share outcome callbacks then toast and dismiss the dialog.
 */
package cc.topop.gacha.ui.groupon.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnResultResponse
import cc.topop.gacha.bean.responsebean.ShopGroupDetailResponse
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.groupon.contract.GroupOnContract
import cc.topop.gacha.ui.groupon.contract.GroupOnDetailContract
import cc.topop.gacha.ui.share.contract.ShareContract
import cc.topop.gacha.ui.widget.TradeStatusMaskView

import app.groupon.GroupOnDetailModel
import app.groupon.GroupOnModel
import app.share.SharePresenter
import groupon.GroupOnDetailPresenter
import groupon.GroupOnPresenter
import share.ShareModel
import ui.groupon.poster.GroupPosterData
import ui.groupon.poster.PosterGenerator

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.ResponseBody

/**
 * 拼团购买结果弹窗
 */
class GroupOnBuyResultFragment : BaseBottomDialogFragment(), ShareContract.IView, GroupOnContract.IView, GroupOnDetailContract.IView {

    /**
     * Set only through setBuyResult; initView reads it once, so a value set after the view is
     * built is not shown.
     */
    private var buyResultResponse: SolvaTixGroupOnResultResponse? = null

    lateinit var mPresenter: GroupOnContract.IPresenter
    private var sharePresenter: SharePresenter? = null
    private var sharePostView: ImageView? = null
    lateinit var mGroupDetailPresenter: GroupOnDetailContract.IPresenter

    override fun getLayout(): Int {
        return R.layout.fragment_group_on_buy_result
    }

    override fun initView() {
        // Presenters are created on every initView and are given this fragment as their view, so
        // their results arrive through the overridden callbacks below.
        mGroupDetailPresenter = GroupOnDetailPresenter(this, GroupOnDetailModel())
        mPresenter = GroupOnPresenter(this, GroupOnModel())
        sharePresenter = SharePresenter(this, ShareModel())
        val mGroupOnBuyResult = mContentView?.findViewById<TextView>(R.id.tv_group_buy_title)
        mContentView?.findViewById<ImageView>(R.id.iv_buy_result_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val mCivSubTitle = mContentView.findViewById<ImageView>(R.id.iv_sub_title)
        val mIvCover = mContentView.findViewById<ImageView>(R.id.iv_cover)
        val mTradeStatusMask = mContentView.findViewById<TradeStatusMaskView>(R.id.cl_content_tip)
        val mTvProductName = mContentView.findViewById<TextView>(R.id.tv_product_name)
        val tvProductGroupJoinTime = mContentView.findViewById<TextView>(R.id.tv_product_group_join_time)
        val mGojpJoinPeoples = mContentView.findViewById<GroupOnJoinPeoplesView>(R.id.gojpv_peoples)
        val mIvShareWeChat = mContentView.findViewById<ImageView>(R.id.iv_sharewx)
        val mIvShareMoment = mContentView.findViewById<ImageView>(R.id.iv_share_moment)
        // Kept as a field so onShopCirclePublishSuccess can disable and gray it after a publish
        // succeeds.
        sharePostView = mContentView.findViewById<ImageView>(R.id.iv_share_post)
        sharePostView?.run {
            setOnClickListener {
                mGroupDetailPresenter?.run {
                    shopCirclePublish(buyResultResponse?.group?.group_id)
                }
            }
        }
        val tvShareText = mContentView.findViewById<TextView>(R.id.tv_share_text)

        // A missing group passes a null user list and a member count of 0.
        mGojpJoinPeoples?.showMembers(
            buyResultResponse?.group?.users,
            buyResultResponse?.group?.member_count ?: 0
        )
        mTvProductName?.text = buyResultResponse?.group?.product_name
        LoadImageUtils.loadImage(mIvCover, buyResultResponse?.group?.product_image)
        // Only an explicit true takes the full-group branch; a null response or group falls to the
        // still-open branch.
        if (buyResultResponse?.group?.isFullGroup() == true) {
            mGroupOnBuyResult?.text = "已支付，拼团成功"
            LoadImageUtils.loadImage(mCivSubTitle, R.mipmap.gacha_icon_group_on_resuslt_success)
            mTradeStatusMask?.visibility = View.GONE
            // created_at is in seconds and is multiplied by 1000 for TimeUtils, e.g. 1600000000
            // becomes 1600000000000 ms; a missing value formats time 0.
            tvProductGroupJoinTime?.text =
                "${TimeUtils.getTime(((buyResultResponse?.group?.created_at ?: 0L) * 1000))}" + "参团"

            // A full group needs no more members, so both WeChat share buttons are grayed and
            // disabled and their click listeners never fire.
            mIvShareWeChat?.run { setGray(true) }
            mIvShareMoment?.run { setGray(true) }

            mIvShareWeChat?.isEnabled = false
            mIvShareMoment?.isEnabled = false

            tvShareText?.text = "人数已达上限，系统自动开团"
        } else {
            // member_remain is inserted into the share hint as is, e.g. 2 shows that two more
            // people are needed.
            val mGroupMemberLeftCount = buyResultResponse?.group?.member_remain
            tvShareText?.text = "还差 $mGroupMemberLeftCount 人拼团成功，快去召唤小伙伴吧"

            mIvShareWeChat?.run { setGray(false) }
            mIvShareMoment?.run { setGray(false) }

            mIvShareWeChat?.isEnabled = true
            mIvShareMoment?.isEnabled = true

            LoadImageUtils.loadImage(mCivSubTitle, R.mipmap.gacha_icon_group_on_resuslt_under_way)
            mTradeStatusMask?.visibility = View.VISIBLE
            mTradeStatusMask.setZhText("拼团中")
            mTradeStatusMask.setEnText("GROUPUP")
            // The opener and a joiner see the same still-open layout; only the title text and the
            // suffix after the timestamp differ.
            if (buyResultResponse?.group?.isCaptionUser() == true) {
                mGroupOnBuyResult?.text = "已支付，开团成功"
                tvProductGroupJoinTime?.text =
                    "${TimeUtils.getTime(((buyResultResponse?.group?.created_at ?: 0L) * 1000))}" + "开团"
            } else {
                mGroupOnBuyResult?.text = "已支付，参团成功"
                tvProductGroupJoinTime?.text =
                    "${TimeUtils.getTime(((buyResultResponse?.group?.created_at ?: 0L) * 1000))}" + "参团"
            }
        }

        mIvShareWeChat?.run {
            setOnClickListener {
                // The WeChat share first records a statistics event, then requests group detail;
                // the actual share happens in onGetMachineGroupOnDetailSuccess.
                StatisticsUtils.eventShareGroup(this@GroupOnBuyResultFragment.context,buyResultResponse?.group?.group_id,Platform.Wechat)
                mGroupDetailPresenter?.getMachineGroupOnDetail(buyResultResponse?.group?.group_id)
            }
        }
        mIvShareMoment?.run {
            setOnClickListener {
                StatisticsUtils.eventShareGroup(this@GroupOnBuyResultFragment.context,buyResultResponse?.group?.group_id,Platform.WechatMoments)
                // The platform is passed through so onGetShopGroupMiniCodeSuccess shares the
                // poster to the same target.
                mPresenter.getShopGroupMiniCode(buyResultResponse?.group?.machine_id, Platform.WechatMoments)
            }
        }
    }

    /**
     * Returns this so it can be chained right after construction, e.g.
     * GroupOnBuyResultFragment().setBuyResult(r).
     */
    fun setBuyResult(response: SolvaTixGroupOnResultResponse?): GroupOnBuyResultFragment {
        buyResultResponse = response
        return this
    }

    /**
     * Shares and dismisses only when share_data is present; otherwise the dialog stays open
     * without feedback.
     */
    override fun onGetMachineGroupOnDetailSuccess(mShopGroupDetailResponse: ShopGroupDetailResponse) {
        val shareData = mShopGroupDetailResponse.group?.share_data
        shareData?.let {
            WeChatUtils.shareWechatMiniProject(context, shareData)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Decodes the response body into a bitmap and pairs it with the product name and image to
     * build a poster, rendered through the dialog's container layout. Nothing happens if the body,
     * context or group is null.
     */
    override fun onGetShopGroupMiniCodeSuccess(body: ResponseBody?, platform: Platform) {
        body?.let {
            var mImgInputStream = body.byteStream()
            var bmp = BitmapFactory.decodeStream(mImgInputStream)

            context?.let {ctx->
                buyResultResponse?.group?.let {
                    var groupPosterData = GroupPosterData(it.product_name,it.product_image)
                    val posterGenerator = PosterGenerator(ctx, bmp,groupPosterData)
                    val ll: FrameLayout =
                        mContentView.findViewById(R.id.container)
                    // The safe call skips subscribing when createPosterBitmap returns null.
                    posterGenerator.createPosterBitmap(ll)?.subscribe(object :Observer<Bitmap>{
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        // Each emitted poster is saved to a file and then handed to the share
                        // presenter with the platform chosen at click time.
                        override fun onNext(t: Bitmap) {
                            //分享图片
                            BitmapUtil.saveBmpToFile(t)
                            sharePresenter?.shareImage(platform,t)
                        }

                        override fun onError(e: Throwable) {
                            // Poster errors are only logged; the dialog stays open.
                            TLog.d("error","error->"+e.message)
                        }

                    })
                }
            }
        }
    }

    /**
     * Cancel, complete and error all dismiss the dialog; only cancel and error show a toast.
     */
    override fun onShareCancel() {
        val shareCanelTip = resources.getString(R.string.share_cancel)
        ToastUtils.showShortToast(shareCanelTip)
        dismissAllowingStateLoss()
    }

    override fun onShareComplete() {
        context?.let {
        }
        dismissAllowingStateLoss()
    }

    override fun onShareError() {
        val shareErrorTip = resources.getString(R.string.share_error)
        ToastUtils.showShortToast(shareErrorTip)
        dismissAllowingStateLoss()
    }

    /**
     * After publishing, the post button is grayed and disabled, so further clicks in this dialog
     * do nothing.
     */
    override fun onShopCirclePublishSuccess() {
        sharePostView?.run {
            isEnabled = false
            setGray(true)
        }
        ToastUtils.showShortToast("分享成功")
    }
}
