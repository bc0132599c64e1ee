/*
 * Shows the detail page for one machine, picked by the integer "EGG_ID" intent extra. The page has
 * a title bar, a header view, a two-column grid and share, customer-service and cabinet shortcuts.
 * On each onResume and each pull-to-refresh, the TwistEgg presenter loads the egg detail, and
 * onGetEggDetailSuccess caches it in eggDetail. Sharing, the post list, the header favorite toggle
 * and the buy dialog all read that cache, so before the first load they either do nothing or use
 * defaults. Favorite requests report back with a position, where -1 means the header machine and
 * any other value means a grid row. The purchase result arrives in onBriviTixSuccess or
 * onBriviTixError.
 */
package cc.topop.gacha.ui.check.xiaomicheck

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.bean.local.enumtype.AllowCouponType
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.requestbean.ShareGachaRequest
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityMachineForCheckBinding
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.check.xiaomicheck.view.MachineForCheckHeadView
import cc.topop.gacha.ui.check.xiaomicheck.view.OnSelectButtonClickListener
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import cc.topop.gacha.ui.brivitix.contract.TwistEggContract
import cc.topop.gacha.ui.brivitix.view.fragment.BriviTixDlgFragment
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitInfo
import cc.topop.gacha.ui.brivitix.view.listener.MachinePayCommitListener
import cc.topop.gacha.ui.share.contract.ShareGachaContract
import cc.topop.gacha.ui.widget.BottomNotificationType
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcher
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import mine.collection.presenter.CollectionPresenter
import app.collection.model.CollectionModel
import app.buy.DirectBuyPresenter
import buy.DirectBuyModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Random
import kotlin.LazyThreadSafetyMode
import app.machine.data.MachinePayData
import app.machine.data.MachineRuleData
import gacha.list.MachineListAdapter
import presenter2.MeCouponPresenter
import app.coupon.model.MeCouponModel
import app.brivitix.TwistEggPresenter
import app.brivitix.model.BriviTixModel
import app.share.ShareGachaPresenter
import share.ShareGachaModel

class MachineForCheckActivity : BaseActivity(), TwistEggContract.IView, CollectionContract.IView, MeCouponContract.IView, ShareGachaContract.IView {

    /**
     * After the base handling, the empty layout is shown only when the adapter exists and its list
     * is empty. onGetEggDetailSuccess always sets an empty list, so an error after any successful
     * load takes the empty-layout branch.
     */
    override fun showError(msg: String) {
        super.showError(msg)

        TLog.d("buy", "msg=" + msg)

        if (adapter != null && adapter!!.data != null && adapter!!.data!!.size == 0) {
            binding.emptyLayout.layout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.layout.visibility = View.GONE
        }
    }

    override fun getImmersionBarColor(): Int? {
        return R.color.gacha_color_white
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_interal_line
    }

    private var imageWatcherHelper: ImageWatcherHelper? = null
    /**
     * Stays -1 until readEggId runs, and stays -1 when the intent has no extra.
     */
    private var eggId = -1L

    /**
     * These are assigned in initPresenters. Reading one before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMachinePresenter: TwistEggContract.TwistIPresenter
    lateinit var mCollectionPresenter: CollectionContract.IPresenter
    lateinit var mShareGachaPresenter: ShareGachaContract.IPresenter
    lateinit var meCouponPresenter: MeCouponContract.IPresenter
    private var adapter: MachineListAdapter? = null


    /**
     * Holds the RxBus favorite subscription so that onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * 扭蛋详情缓存
     */
    private var eggDetail: EggDetailResponseBean? = null
    /**
     * Created in initRecyclerView. Until then, every headView call is skipped by the safe calls.
     */
    private var headView: MachineForCheckHeadView? = null

    /**
     * Order matters here: eggId must be read before anything requests data, and initHeadViewClick
     * must come after initRecyclerView, which creates the headView it attaches listeners to.
     */
    override fun init(savedInstanceState: Bundle?) {
        readEggId()
        initViews()
        initPresenters()
        initRefreshLayout()
        initRecyclerView()
        subscribeFavoriteEvent()
        initImageWatcher()
        initHeadViewClick()
        initBuyButton()
    }

    private fun readEggId() {
        // The extra is read as an Int and widened to Long, so a missing extra gives -1L.
        eggId = intent.getIntExtra("EGG_ID", -1).toLong()
    }

    private fun initPresenters() {
        mMachinePresenter = TwistEggPresenter(this, BriviTixModel())
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())
        mShareGachaPresenter = ShareGachaPresenter(this, ShareGachaModel())
        meCouponPresenter = MeCouponPresenter(this, MeCouponModel())
    }

    private fun initViews() {
        binding.includeTitle.rechargeAndPointLayout.hidePoint()
        binding.includeTitle.clCustomer.visibility = View.VISIBLE
        binding.includeTitle.clCustomer.setOnClickListener {
            DIntent.showCustServiceActivity(this, null)
        }
        binding.includeTitle.title.ivLeft.setImageResource(R.mipmap.gacha_nav_button_icon_back)
        binding.includeTitle.title.ivLeft.setOnClickListener { AppActivityManager.getAppManager().finishActivity(this) }

        // Opens related posts only once a detail with a titled machine is cached. Note that an
        // eggId of -1 still passes the non-zero check.
        binding.llCustShow.setOnClickListener {
            if (eggId != 0L && eggDetail != null && eggDetail!!.machine != null && eggDetail!!.machine!!.title != null) {
                DIntent.showPostRelateActivity(this, PostIntentParams(eggId, eggDetail?.machine?.head, title = eggDetail?.machine?.title,  sourceType = eggDetail?.machine?.source_type))
            }
        }

        binding.llCabinet.setOnClickListener {
            DIntent.showIxriNoActivity(this)
        }

        binding.llShare.setOnClickListener {
            if (eggDetail != null && eggDetail!!.machine != null) {
                val machine = eggDetail?.machine
                // The WeChat share and the server-side share record both run only when a machine
                // is cached. The record always uses source_type 2.
                WeChatUtils.share(this, MtaShareTpye.Common, getString(R.string.share_tip), machine!!.share_data, true)
                mShareGachaPresenter.shareGacha(ShareGachaRequest(machine_id = machine.id, source_type = 2))
            }
        }
    }

    private fun getMachineDescription(machine: Machine?): String {
        // Joins the fixed ratio tip, one blank line and the machine's own description into the
        // text shown in the payment dialog.
        return getString(R.string.gacha_machine_tip_ratio_description) + "\n" + "\n" + machine?.getDesc()
    }

    private fun initBuyButton() {
        binding.gachaButton.text = "立即购买"
        binding.gachaButton.setOnClickListener {
            showBriviTixDialog()
        }
    }


    private fun initImageWatcher() {
        imageWatcherHelper = ImageWatcherHelper.with(this, SimpleLoader())
        // The state listener moves the header carousel to whichever image index the full-screen
        // watcher is showing, so closing the watcher returns to the same picture.
        imageWatcherHelper?.setLoadMirrorImg(false)
        imageWatcherHelper?.setOnStateChangedListener(object : ImageWatcher.OnStateChangedListener {
            override fun onStateChangeUpdate(imageWatcher: ImageWatcher, clickImage: ImageView, index: Int, uri: Uri, animatedValue: Float, state: Int) {
                headView?.setCurrentItem(index)
            }

            override fun onStateChanged(imageWatcher: ImageWatcher, position: Int, uri: Uri, state: Int) {}
        })
    }

    private fun initRecyclerView() {
        headView = MachineForCheckHeadView(this)
        adapter = MachineListAdapter()
        // A header image click opens the full-screen watcher at the clicked index. The view
        // mapping lets the watcher animate from the clicked thumbnail.
        headView?.mIImageListClickListener = (object : IImageListClickListener2 {
            override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>, itemIndex: Int) {
                imageWatcherHelper?.show(mClickImage, mapping, mUris, itemIndex)
            }
        })
        headView?.mOnSelectButtonClickListener = (object : OnSelectButtonClickListener {
            override fun OnClickSelectButton() {
                showBriviTixDialog()
            }
        })
        val gridLayoutManager = GridLayoutManager(this, 2)
        gridLayoutManager.isAutoMeasureEnabled = true
        binding.recyData.layoutManager = gridLayoutManager
        binding.recyData.adapter = adapter
        (binding.recyData.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val decoration = GridItemDecoration.Builder(this)
                .setHead(true)
                .setHor(true)
                .color(resources.getColor(R.color.transparent))
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .build()
        binding.recyData.addItemDecoration(decoration)
        adapter?.addHeaderView(headView)
        // runCatching swallows a failed cast or an out-of-range position. The statistics event
        // records this page's eggId, not the tapped row's, before direct-buy opens for the row's
        // machine.
        adapter?.setOnItemClickListener { adapter, view, position ->
            runCatching {
                val machine = adapter.data[position] as LocalMachine

                StatisticsUtils.eventProductDetail(applicationContext, MtaProductType.DirectBuy, eggId.toString(), MtaTargetType.PAGE_DIRECT_BUY)

                DIntent.showSwitchTwistEggDirectBuyActivity(this, machine.machine)
            }
        }
        // Like taps choose add or cancel from the row's current is_favorite and pass the row
        // position, so the callback updates that row. Rows whose descMachine is null are ignored.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like_num, R.id.iv_like -> {
                    val machine = adapter.data[position] as LocalMachine
                    val machineDesc = machine.descMachine
                    machineDesc?.let {
                        if (it.is_favorite) {
                            mCollectionPresenter.cancelCollection(it.id, position, machine?.machine?.source_type)
                        } else {
                            mCollectionPresenter.addCollection(it.id, position, machine?.machine?.source_type)
                        }
                    }

                }
            }
        }
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener({ }, binding.recyData)
    }

    private fun subscribeFavoriteEvent() {
        // Favorite changes posted on the bus from other screens are applied to matching grid rows.
        // runCatching and the empty onError keep a bad event from crashing the page.
        RxBus.getDefault()?.toObservable(MachineFavoriteEvent::class.java)?.subscribe(object : Observer<MachineFavoriteEvent> {
            override fun onSubscribe(d: Disposable) {
                // Stores the subscription handle so onDestroy can dispose it and stop delivery to
                // a destroyed activity.
                setDisposable(d)
            }

            override fun onNext(machineFavoriteEvent: MachineFavoriteEvent) {
                runCatching {
                    adapter?.updateFavorite(machineFavoriteEvent)
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })

    }

    private fun initRefreshLayout() {
        // Pull-to-refresh reloads the detail. The spinner is stopped in onGetEggDetailSuccess.
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            loadEggDetail()
        }
    }


    private fun initHeadViewClick() {
        headView?.collectView?.setOnClickListener {
            // Reads the cached flag. With no detail loaded the value falls back to false, so a tap
            // sends an add request.
            toggleCollection(eggDetail?.machine?.is_favorite ?: false)
        }
        headView?.collectNumberView?.setOnClickListener {
            toggleCollection(eggDetail?.machine?.is_favorite ?: false)
        }
    }


    override fun getPageView(): View = binding.root

    /**
     * Inflated on first access with no locking, which relies on all access happening on the main
     * thread.
     */
    private val binding: ActivityMachineForCheckBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", this::class.java.simpleName + " binding created (Activity)")
        ActivityMachineForCheckBinding.inflate(layoutInflater)
    }

    /**
     * Sends position -1 so the success callbacks update the header instead of a grid row.
     */
    private fun toggleCollection(isCollection: Boolean?) {
        if (isCollection == true) {
            mCollectionPresenter.cancelCollection(eggId, -1)
        } else {
            mCollectionPresenter.addCollection(eggId, -1)
        }
    }

    private fun refreshPointsAndBalance() {
        binding.includeTitle.rechargeAndPointLayout.initPointsAndBalance()
    }

    /**
     * Points, balance and the detail reload on every resume, so returning from recharge, result or
     * buy screens shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        refreshPointsAndBalance()
        loadEggDetail()
    }

    /**
     * For the header (-1), favorite() updates the cached machine. The label then shows that
     * machine's favorite count, and the icon and color switch to the liked style. Any other
     * position is passed to the adapter for that row.
     */
    override fun onAddCollectionSuccess(position: Int) {
        if (position == -1) {
            if (eggDetail?.machine != null) {
                eggDetail?.machine?.favorite()
            }
            headView?.collectNumberView?.text = "${eggDetail?.machine?.favorite}人已收藏"
            headView?.collectView?.setImageResource(R.mipmap.gacha_icon_machine_buy_like)
            headView?.collectNumberView?.setTextColor(resources.getColor(R.color.gacha_color_v4_font_yellow2))
            ToastUtils.show(this, getString(R.string.collection_success))
        } else {
            adapter?.favorite(this, position)
        }
    }

    override fun onBackPressed() {
        // If the full-screen image watcher is open, Back closes it first. The activity closes only
        // when the watcher does not handle the press.
        if (imageWatcherHelper?.handleBackPressed() != true) {
            super.onBackPressed()
        }
    }

    /**
     * This mirrors onAddCollectionSuccess: -1 updates the cached machine and the header with the
     * unliked style, and any other position updates that adapter row.
     */
    override fun onCancelCollectionSuccess(position: Int) {
        if (position == -1) {
            if (eggDetail?.machine != null) {
                eggDetail?.machine?.unFavorite()
            }
            headView?.collectNumberView?.text = "${eggDetail?.machine?.favorite}人已收藏"
            headView?.collectView?.setImageResource(R.mipmap.gacha_icon_machine_buy_unlike)
            headView?.collectNumberView?.setTextColor(resources.getColor(R.color.gacha_color_gray))
            ToastUtils.show(this, getString(R.string.cancel_collection_success))
        } else {
            adapter?.unFavorite(this, position)
        }
    }

    override fun onGetCollectionSuccess(responseBean: GetCollectionResponseBean, isLoadMore: Boolean) {

    }

    override fun onGetMeCouponSuccess(responseBean: CouponResponseBean, isRefresh: Boolean, page: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes after the base teardown so that bus events stop reaching this activity.
        disposable?.dispose()
    }

    fun setDisposable(d: Disposable?) {
        disposable = d
    }

    private fun loadEggDetail() {
        mMachinePresenter.getEggDetail(eggId)
    }

    /**
     * Builds the payment dialog from the cached detail. With no detail, the price becomes 0,
     * coupons are disallowed and the machine fields are null.
     */
    fun showBriviTixDialog() {
        var machineRuleData = BriviTixDlgFragment().setPayerInfo(MachineRuleData(
                GachaApplication.getInstance()?.isHuaweiNewbie() ?: false,
                getMachineDescription(eggDetail?.machine),
                resources.getString(R.string.gacha_gacha_machine_tip_recycle_rule)
        ))

        val realAmount = eggDetail?.machine?.price ?: 0L

        // A missing value falls back to TYPE_COUPON_DISALLOW, so no coupon can be chosen before
        // the detail loads.
        val isAllowUsePayAssistant = eggDetail?.machine?.allow_coupon_type
                ?: AllowCouponType.TYPE_COUPON_DISALLOW

        // The coupon condition is always built for a quantity of one item.
        val renderNum = 1
        val couponCondition = CouponCondition(
                eggDetail?.machine?.isAllowUseCommonCoupon(),
                id = eggDetail?.machine?.id
        ).apply { quantity = renderNum }

        val dlgFragment = machineRuleData.setMachinePayData(
                MachinePayData(
                        realAmount,
                        0,
                        allowCouponType = isAllowUsePayAssistant,
                        selectCoupon = true,
                        couponCondition = couponCondition,
                        supportPayChannels = eggDetail?.machine?.support_pay_channels,
                        targetMiniPayUri = eggDetail?.machine?.target_mini_pay,
                        allowanceBean = eggDetail?.machine?.getRealAllowance(),
                        reserve = eggDetail?.machine?.isReserve(),
                        catNumber = eggDetail?.getMachineCatNumber(),
                        memberRule = eggDetail?.machine?.memberRule
                ))
                .setOnDismissListener2(object : BaseDialogFragment.OnDismissListener {
                    override fun onDismiss() {}
                })
                .setOnPlayConfirmBtnClickListener(object : MachinePayCommitListener {
                    override fun onCommitClick(mMachinePayCommitInfo: MachinePayCommitInfo, mDialog: BaseDialogFragment) {
                        // On confirm, a new DirectBuyPresenter starts the purchase with the chosen
                        // pay type. If it calls defaultPayment, the request goes through the
                        // TwistEgg presenter with the given coupon instead.
                        DirectBuyPresenter(object : DirectBuyContract.IAdapter {
                            override fun defaultPayment(coupon: String?) {
                                mMachinePresenter.briviTix(eggId, BriviTixRequestBean(mMachinePayCommitInfo, coupon))
                            }

                            override fun getDirectBuyPageView(): BaseView {
                                return this@MachineForCheckActivity
                            }
                        }, DirectBuyModel()).briviTix(eggId, BriviTixRequestBean(mMachinePayCommitInfo), mMachinePayCommitInfo.payType)

                        // The dialog closes right after the request is sent, without waiting for
                        // its result.
                        mDialog.dismissAllowingStateLoss()
                    }

                    override fun onBriviTixDlgDismiss() {

                    }
                })

        dlgFragment.showBriviTixDialog(this)
    }

    /**
     * Stops the refresh spinner, clears the grid, hides the badge, then caches the response before
     * the header renders it. All later clicks read this cached value.
     */
    override fun onGetEggDetailSuccess(response: EggDetailResponseBean) {
        finishRefresh(binding.swipeRefreshLayout)
        adapter?.setNewData(ArrayList())
        headView?.hideBadge()
        this.eggDetail = response
        binding.emptyLayout.layout.visibility = View.GONE
        headView?.setData(response)
    }

    /**
     * A null message only dismisses the loading indicator. A message containing the
     * insufficient-balance phrase opens a prompt whose confirm button leads to recharge. Any other
     * message is shown in a plain message dialog.
     */
    override fun onBriviTixError(resultcode : Int, msg: String?) {
        /** 结束进度条 */
        dismissLoading()

        msg?.let {
            if (it.contains("余额不足")) {
                var dialog = DlgFragmentBuilder()
                dialog?.setCenterMsg(resources.getString(R.string.balance_not_enough_go_pay))?.setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onCancelBtnClick(dialog: BaseDialogFragment) {
                    }
                    override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                        DIntent.showRechargeActivity(this@MachineForCheckActivity)
                    }
                })?.showDialogFragment(this)

            }
            else {
                showMsgDlg(it)
            }
        }
    }

    override fun onBriviTixSuccess(responseBean: BriviTixResponseBean, type: Int) {
        val briviTixResponseBean: BriviTixResponseBean = responseBean
        TLog.d(TAG, "onBriviTixSuccess=" + responseBean)
        // For type 0, a non-empty result list is cut down to one random entry. For example, with 5
        // results nextInt(5) returns 0 to 4, and the list is replaced by a one-element list
        // holding that entry. An empty or null list is left unchanged.
        if (type == 0) {
            if (briviTixResponseBean.result?.size ?: 0 > 0) {
                val resultList = ArrayList<EggDetailResponseBean.ProductsBean>()
                val random = Random()
                val firstIndex: Int = random.nextInt(briviTixResponseBean.result?.size ?: 0)
                if (briviTixResponseBean.result?.size ?: 0 != 0 && firstIndex >= 0 && firstIndex < briviTixResponseBean.result?.size ?: 0) briviTixResponseBean.result?.get(firstIndex)?.let { resultList.add(it) }
                briviTixResponseBean.result = resultList
            }
        }
        // Tags the response with this page's machine id before passing it to the result screen.
        briviTixResponseBean.mMachineId = eggId
        // Reserved machines get the reservation notification style. Any other machine, including
        // one with no cached detail, gets the buy style.
        responseBean.mNotificationType = if (eggDetail?.machine?.reserve == true) {
            BottomNotificationType.TYPE_MACHINE_RESERVATION
        } else {
            BottomNotificationType.TYPE_MACHINE_BUY
        }
        responseBean.isNeedShowRepickButton = true
        DIntent.showEggResultActivity(this, responseBean)
    }
}
