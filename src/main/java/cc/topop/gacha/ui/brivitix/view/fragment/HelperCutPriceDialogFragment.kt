/*
 * Shows a dialog with a machine's help cut-price progress, and lets the user either confirm the
 * discount or share a link to gather more help. The chained setters configure the dialog before it
 * is shown. initView then puts a HelperDialogView into the container, draws the button from the
 * default Discount and asks the presenter for info by machine id. The presenter's onSuccess
 * replaces the discount and redraws. Cancel opens a share dialog through the activity stored by
 * showAlertDialogFragment, and confirm hands the current discount to the listener.
 */
package cc.topop.gacha.ui.brivitix.view.fragment

import android.content.Context
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Discount
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.ShareData
import cc.topop.gacha.common.utils.mta.StatisticsUtils as MTA
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.contract.HelperInfoContract
import app.brivitix.model.HelperInfoModel
import app.brivitix.HelperInfoPresenter
import cc.topop.gacha.ui.share.ShareDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragment
import cc.topop.gacha.ui.widget.HelperDialogView

/**
 * 助力砍价dialog
 */
class HelperCutPriceDialogFragment : AlertDialogFragment(), HelperInfoContract.IView {

    private var helperView: HelperDialogView? = null
    private var presenter: HelperInfoContract.IPresenter? = null
    private var activity: BaseActivity? = null
    private var machine: Machine? = null
    /**
     * A null count is shown as 0 by refreshConfirmButton.
     */
    private var helpCount: Int? = null
    private var needFullDiscount = false
    private var confirmListener: OnHelperConfirm? = null
    /**
     * Starts as a non-null default so refreshConfirmButton can run in initView before any
     * presenter reply arrives.
     */
    private var discount: Discount? = Discount()
    private var position: Int? = 0

    fun getMachine(): Machine? {
        return machine
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }


    /**
     * 设置扭蛋机的位置
     */
    fun setPosition(position: Int): HelperCutPriceDialogFragment {
        this.position = position
        return this
    }

    /**
     * 设置扭蛋机
     */
    fun setMachine(machine: Machine): HelperCutPriceDialogFragment {
        this.machine = machine
        return this
    }

    /**
     * 设置点击确定的回调
     */
    fun setOnHelperConfirm(listener: OnHelperConfirm): HelperCutPriceDialogFragment {
        this.confirmListener = listener
        return this
    }

    /**
     * 设置助力的人数
     */
    fun setHelpCount(helpCount: Int?): HelperCutPriceDialogFragment {
        this.helpCount = helpCount
        return this
    }

    /**
     * 是否需要满减才可以点击确定
     */
    fun setNeedFullDiscount(needFullDiscount: Boolean): HelperCutPriceDialogFragment {
        this.needFullDiscount = needFullDiscount
        return this
    }

    override fun onSuccess(discount: Discount) {
        this.discount = discount
        refreshConfirmButton()
    }

    /**
     * 刷新确定按钮，根据折扣选择按钮的状态
     */
    fun refreshConfirmButton() {
        // The bar shows progress within the current round: with max 5 and now 7 it shows 2, and
        // with max 0 it shows now unchanged, which avoids a modulo by zero. The !! calls throw if
        // discount, now or max is null.
        val intNow = if (discount?.max == 0L) discount?.now!! else discount?.now!! % discount?.max!!
        helperView?.setData(intNow.toInt(), discount?.max!!.toInt(), helpCount ?: 0)
        // This compares the raw now, not intNow, against max. So with now 3 and max 5 the button
        // stays gray and unclickable, and with now 7 it is enabled.
        if (needFullDiscount && discount?.now!! < discount?.max!!) {
            mTvConfirm?.setBackgroundResource(R.mipmap.bg_gray_long)
            mTvConfirm?.isClickable = false
        } else {
            mTvConfirm?.setBackgroundResource(R.mipmap.bg_green)
            mTvConfirm?.isClickable = true
        }
    }

    override fun initView() {
        super.initView()
        // Without a context helperView stays null, and refreshConfirmButton then skips setData but
        // still styles the button.
        if (context != null) {
            mLinearLayoutContainer?.removeAllViews()
            helperView = HelperDialogView(context!!)
            mLinearLayoutContainer?.addView(helperView)
        }
        // This runs before any onSuccess, so the button first reflects the initial
        // Discount().
        refreshConfirmButton()
        // The presenter is created once and reused if initView runs again.
        if (presenter == null) {
            presenter = HelperInfoPresenter(this, HelperInfoModel())
        }
        // Without a machine id no request is made, and the discount stays at its default.
        machine?.id?.let { presenter?.getInfo(it) }
    }

    override fun onClickCancel() {
        // This is set only when the dialog was opened through showAlertDialogFragment; otherwise
        // cancel just dismisses.
        val activity = this.activity
        if (activity != null) {
            val imageUrl = machine?.head
            val link = discount?.share_data?.webpage_url
            // The share dialog opens only when the discount carries a share webpage URL.
            if (link != null) {
                ShareDialogFragment().setShareStateListener(object : ShareDialogFragment.OnShareStateListener {
                    override fun onClickDownloadPosterButton(fragment: ShareDialogFragment) {
                    }

                    override fun onShareComplete(activity: Context) {
                        // The share event is counted only when the machine has both an id and a
                        // price.
                        if (machine?.id != null && machine?.price != null) {
                            MTA.eventShare(activity, MtaShareTpye.Discount)
                        }
                    }
                }).setShareTip(getString(R.string.cut_price_msg)).showShareDialog(activity, ShareBean.createShare(ShareData(cover = imageUrl, webpage_url = link)))
            }
        }
        // The activity reference is dropped before dismissing, so it is not kept past this click.
        this.activity = null
        dismissAllowingStateLoss()
    }

    override fun onClickComfirm() {
        // The listener may receive the default Discount if onSuccess never arrived.
        confirmListener?.onConfirm(discount)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showAlertDialogFragment(activity: BaseActivity): AlertDialogFragment {
        this.activity = activity
        return super.showAlertDialogFragment(activity)
    }

    override fun showError(msg: String) {
    }

    interface OnHelperConfirm {
        fun onConfirm(discount: Discount?)
    }
}
