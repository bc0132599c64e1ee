/*
 * Runs a beginner gacha machine screen that shows the per-draw price, how many draws have been
 * taken and the user's fragment balance, and starts a draw when the machine view reports a play.
 * init moves the title below the status bar, wires the title and machine view listeners, then
 * creates the machine presenter and the info presenter. onResume asks both presenters to reload,
 * and they answer through the IView callbacks below. A successful draw reloads the machine, posts
 * a refresh event and may open a result screen for the first prize item.
 */
package cc.topop.gacha.ui.noob.view

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.bean.responsebean.NoobMachine
import cc.topop.gacha.bean.responsebean.NoobTasks
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityNoobV3MachineBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.machine.interface_.MachineTitleViewOnClickListener
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.noob.contract.NoobContract
import cc.topop.gacha.ui.noob.contract.NoobGachaMachineContract
import cc.topop.gacha.ui.noob.widget.PlayListener

import app.noob.NoobGachaMachinePresenter
import app.noob.NoobPresenter
import app.noob.model.NoobGachaMachineModel
import app.noob.model.NoobModel
import app.model.NoobInfoRefresh

import kotlin.LazyThreadSafetyMode

class NoobV3MachineActivity : BaseActivity(), NoobGachaMachineContract.IView, NoobContract.IView {

    override fun getNavigationBottomColor(): Int = R.color.gacha_machine_play_noob_machine_bottom_color

    /**
     * Built on first access with no locking (LazyThreadSafetyMode.NONE), so it must only be
     * touched from one thread; the log line runs once, when the layout is inflated.
     */
    val binding: ActivityNoobV3MachineBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityNoobV3MachineBinding.inflate(layoutInflater)
    }

    /**
     * Both presenters are lateinit, so the listeners and onResume throw
     * UninitializedPropertyAccessException if they fire before initPresenters has run.
     */
    lateinit var mPresenter: NoobGachaMachineContract.IPresenter
    lateinit var mNoobPresenter: NoobContract.IPresenter

    override fun isImmersionBarEnabled(): Boolean = true

    private fun initPresenters() {
        mPresenter = NoobGachaMachinePresenter(this, NoobGachaMachineModel())
        mNoobPresenter = NoobPresenter(this, NoobModel())
    }


    override fun getTrackPageName(): String = "新手商品"

    override fun getPageView(): View {
        return binding.root
    }

    /**
     * The listeners registered here only read mPresenter when they are invoked, so creating the
     * presenters after wiring them is fine as long as no click arrives first.
     */
    override fun init(savedInstanceState: Bundle?) {
        adjustTopMargin()
        setListeners()
        initPresenters()

    }

    /**
     * If the title's layoutParams are not ConstraintLayout.LayoutParams, the safe cast gives null
     * and the margin is left unchanged.
     */
    private fun adjustTopMargin() {
        val params = binding.mtvTitle?.layoutParams as? ConstraintLayout.LayoutParams
        params?.topMargin = SystemUtils.getStatusBarHeight(this)
    }

    private fun setListeners() {
        binding.mtvTitle.showCabinetIcon()
        binding.mtvTitle?.mMachineTitleViewOnClickListener = TitleClickListener()
        // A play tap only sends the draw request; the outcome arrives later in
        // onNoobMachineDrawSuccess.
        binding.machineNoobView?.mPlayListener = (object : PlayListener{
            override fun onPlay() {
               mPresenter.noobMachineDraw()
            }

        })
        binding.machineNoobView?.mIImageListClickListener = (object: IImageListClickListener{
            override fun onClick(view: ImageView, imageViews: SparseArray<ImageView>, uris: List<Uri>) {
                iWHelper.show(view,imageViews,uris)
            }
        })
    }

    /**
     * Every return to the foreground reloads the machine, the beginner info with refresh set to
     * true, and the title balance.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.noobMachine()
        mNoobPresenter.noobInfo(true)
        binding.mtvTitle.refreshBalance()
    }

    override fun onNoobMachineDrawSuccess(mRaffleAssistBoxPrize: RaffleAssistBoxPrize) {
        // The machine is reloaded before the empty-prize check, so counters refresh even when a
        // draw yields no items.
        mPresenter.noobMachine()
        TLog.d(TAG, "onNoobMachineDrawSuccess -> $mRaffleAssistBoxPrize")
        val size = mRaffleAssistBoxPrize.prize?.items?.size ?: 0
        if (size <= 0) {
            return
        }
        val items = mRaffleAssistBoxPrize.prize?.items
        // Only the first prize item is used; any others are ignored.
        val mItemBean = items?.get(0)
        val mType = mItemBean?.value

        //主要拿coupon和mWinningAwardsBean中的四个值
        val mRaffleAssistBoxPrizeBeanId: Int?
        val mWinningAwardsBeanId: Int
        val hasAward: Boolean
        var mWinningAwardsBeanTileOrShowTitle: String? = null
        var mWinningAwardsBeanImage: String? = null
        var mRaffleAssistBoxPrizeBeanDescription = ""
        val itemType = mItemBean?.itemType
        // Coupons are cast to CouponsBean and all other item types to TypeValueBean; a failed cast
        // leaves hasAward false. mWinningAwardsBeanId is 0 in both branches.
        if (itemType != null && itemType == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON) {

            //优惠券 （红包）
            val coupon = mType as? CouponResponseBean.CouponsBean
            hasAward = coupon != null
            mRaffleAssistBoxPrizeBeanId = coupon?.id
            mRaffleAssistBoxPrizeBeanDescription = coupon?.description ?: ""
            mWinningAwardsBeanTileOrShowTitle = coupon?.title
            mWinningAwardsBeanImage = coupon?.image
            mWinningAwardsBeanId = 0
        } else {
            //赏品和实体商品
            val mTypeValueBean = mType as? BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean
            hasAward = mTypeValueBean != null
            mRaffleAssistBoxPrizeBeanId = mTypeValueBean?.id?.toInt()
            mRaffleAssistBoxPrizeBeanDescription = mTypeValueBean?.description ?: ""
            mWinningAwardsBeanTileOrShowTitle = mTypeValueBean?.getShowTitle()
            mWinningAwardsBeanImage = mTypeValueBean?.image
            mWinningAwardsBeanId = 0
        }

        //检查小光环
        RxBus.getDefault()?.post(NoobInfoRefresh(true))

        // The checks compare against the empty string only, so a null title or image passes and
        // becomes "" below. For example, a coupon with a null title and the image "a.png" opens
        // the result screen with the title "".
        if (hasAward && mItemBean != null && mWinningAwardsBeanTileOrShowTitle != "" && mWinningAwardsBeanImage != "") {
            val result_title = mWinningAwardsBeanTileOrShowTitle  ?: ""
            val image_uri = mWinningAwardsBeanImage  ?: ""
            DIntent.showNoobResultActivity2(
                this,
                result_title,
                image_uri,
                mRaffleAssistBoxPrizeBeanId ?: mWinningAwardsBeanId,
                mItemBean.itemType,
                mRaffleAssistBoxPrizeBeanDescription
            )
        }

    }

    override fun onNoobMachineTasksSuccess(dayTask: NoobTasks) {

    }

    /**
     * The qualified super is needed because more than one supertype can supply showError.
     */
    override fun showError(msg: String) {
        super<BaseActivity>.showError(msg)
    }

    override fun onGetNoobMachineSuccess(mNoobMachine: NoobMachine) {
        val freeMachine = mNoobMachine.free_machine
        // With consume_amount 5, free_draw_times_string is "5 " and source is " 5 光环/次 ". indexOf
        // then returns 1 and endIndex is 3, so "5 " is drawn at the 24sp size. A null free_machine
        // makes the text "null ".
        var free_draw_times_string = (freeMachine?.consume_amount).toString()+" "
        var source = " "+free_draw_times_string + "光环/次 "

        // Create a SpannableString from plain text
        val spannableString = SpannableStringBuilder(source)
        // Find the position of the number in the text
        val lastSpaceIndex = source.indexOf(free_draw_times_string)
        // Calculate the end index of the number and space
        val endIndex = lastSpaceIndex + free_draw_times_string.length


        // Apply the span to the number and the space before "光环/次"
        spannableString.setSpan(
            AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_24sp).toInt()),
            lastSpaceIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Set the spannable string to the TextView
        binding.tvNoobMachinePrice.text = spannableString

        // 已抽次数
        binding.tvNoobMachineCountAlreadyDraw.text = "  已抽 ${freeMachine?.draw_times} 次  "
        // The machine view is only updated when free_machine is present.
        freeMachine?.let { binding.machineNoobView?.setData(it) }
    }

    override fun onGetNoobInfoSuccess(
        info: NoobInfo,
        refresh: Boolean
    ) {
        // The refresh flag is not used; the label always shows the latest fragment_quantity.
        val niFragment = info.fragment_quantity
        binding.tvNoobMachineFragmentCount.text = "我的光环："+niFragment
    }

    /**
     * This is a nested class with no reference to the activity, so back closes through
     * AppActivityManager. The other title buttons do nothing.
     */
    class TitleClickListener : MachineTitleViewOnClickListener {
        override fun onBackButtonClick() {
            AppActivityManager.getAppManager().finishActivity()
        }

        override fun onShareButtonClick() {

        }

        override fun onCustomerButtonOnClick() {

        }

        override fun onMatchButtonClick() {

        }
    }
}
