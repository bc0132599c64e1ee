/*
 * Shows one shop machine: loadDetail asks SolvaTixPresenter for the detail and for the first page
 * of related machines, and the answers fill the head holder, which sits as the grid adapter's
 * header, and the grid. When the detail carries a group config that has not ended, a one-second
 * interval starts and GroupOnPresenter fetches the open groups; the first two become head rows
 * whose time labels are kept in expireDataMap and redrawn whenever an ExpireData arrives on RxBus.
 * The buy buttons, the share button and the dialogs all read eggDetail, so they do nothing until
 * the first detail has loaded. A finished purchase or a pull-to-refresh runs loadDetail again.
 */
package cc.topop.gacha.ui.solvatix.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.ralretor.ExpireData
import app.ralretor.SolvaTixHeadHolder
import app.solvatix.SolvaTixModel
import app.groupon.GroupOnModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOn
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnListResponse
import cc.topop.gacha.common.expand.setExpireTime
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.databinding.ActivitySolvaTixBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.groupon.contract.GroupOnContract
import cc.topop.gacha.ui.groupon.view.GroupInviteFriendDialogFragment
import cc.topop.gacha.ui.solvatix.contract.SolvaTixContract
import com.bumptech.glide.Glide
import gacha.list.MachineListAdapter
import groupon.GroupOnPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import solvatix.SolvaTixPresenter
import java.util.concurrent.TimeUnit

/**
 * The shop machine's buy page (DIntent.showSolvaTixActivity, route shop): the machine's pictures,
 * price and description in the head, the open group-ons with a countdown, the buy and group-buy
 * buttons that open the select dialog, and related machines below.
 */
class SolvaTixActivity : BaseActivity(), SolvaTixContract.IView, GroupOnContract.IView {

    /**
     * Created on first access without locking; if the provider returns another binding type, the
     * cast throws at that point.
     */
    private val binding: ActivitySolvaTixBinding by lazy(LazyThreadSafetyMode.NONE) {
        SolvaTixViewBindingProvider(this).invoke() as ActivitySolvaTixBinding
    }

    override fun getPageView(): View = binding.root

    /**
     * Stays -1 when the intent carries no usable id, and every request is still sent with that
     * value.
     */
    private var machineId = -1L
    /**
     * Null until the first detail succeeds; showSelectDialog and share return early while it is
     * null, and showError shows the empty view only in that state.
     */
    private var eggDetail: EggDetailResponseBean? = null
    private var headHolder: SolvaTixHeadHolder? = null
    private var couponResponse: CouponV2Response? = null
    /**
     * Holds at most one countdown: a new one disposes the old, and onDestroy disposes the last.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * The full group list from the last response, including those not shown in the head; the list
     * dialog gets all of them.
     */
    private var groups: List<SolvaTixGroupOn>? = null

    private lateinit var mPresenter: SolvaTixPresenter
    private lateinit var mGroupOnPresenter: GroupOnPresenter
    private val adapter = MachineListAdapter()

    /** Group rows shown in the head, keyed by group id, redrawn on each countdown tick. */
    private val expireDataMap = HashMap<Long, ExpireData>()

    fun getSolvaTixViews(): SolvaTixHeadHolder? = headHolder

    /**
     * Disposing the previous handle first means a second countdown handed in stops the first,
     * rather than leaving two timers ticking.
     */
    fun setCountdownDisposable(d: Disposable) {
        countdownDisposable?.dispose()
        countdownDisposable = d
    }

    /**
     * Kept even when the head is not built yet; a null or empty coupon list hides the
     * usable-coupon row.
     */
    fun setCouponResponse(response: CouponV2Response) {
        couponResponse = response
        headHolder?.couponsCanUseLayout?.visibility =
            if (response.coupons.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * initHead must run before initList, because initList adds the head view as the adapter
     * header; with the order reversed, headHolder is still null and the grid has no head.
     */
    override fun init(savedInstanceState: Bundle?) {
        // DIntent sends the id as an Int; the router may send it as a String.
        machineId = intent.getIntExtra("JUMP_MACHINE_ID", -1).toLong()
        if (machineId == -1L) {
            // A missing or non-numeric string leaves machineId at -1.
            machineId = intent.getStringExtra("JUMP_MACHINE_ID")?.toLongOrNull() ?: -1L
        }
        mPresenter = SolvaTixPresenter(this, SolvaTixModel())
        mGroupOnPresenter = GroupOnPresenter(this, GroupOnModel())
        initTitle()
        initHead()
        initList()
        initButtons()
        // A pull reloads both the detail and the first related page, which replaces the grid.
        binding.swipeRefreshLayout.setOnGachaRefreshListener { loadDetail() }
        // Each tick of the countdown posts an ExpireData; the head's group rows follow it.
        RxBus.getDefault()?.toObservable(ExpireData::class.java)?.subscribe { refreshGroupCountdowns() }
            ?.let { addDisposable(it) }
        loadDetail()
    }

    private fun initTitle() {
        binding.includeTitle.title.ivLeft.setOnClickListener { finish() }
        binding.includeTitle.ivCustomer.setOnClickListener { DIntent.showCustServiceActivity(this, null) }
    }

    private fun initHead() {
        // The head is built once per screen, and each detail response rewrites its texts and
        // photos in place.
        headHolder = SolvaTixHeadHolder().apply { inflate(this@SolvaTixActivity) }
        headHolder?.groupOnPeoplesSeeAll?.setOnClickListener { showGroupOnList() }
        headHolder?.seeAllArrow?.setOnClickListener { showGroupOnList() }
        headHolder?.goSelectIcon?.setOnClickListener { showSelectDialog(false, null) }
    }

    private fun initList() {
        binding.recyData.layoutManager = GridLayoutManager(this, 2)
        binding.recyData.adapter = adapter
        headHolder?.mHeadView?.let { adapter.addHeaderView(it) }
        // An item that is not a LocalMachine still opens the buy page, with a null machine.
        adapter.setOnItemClickListener { a, _, position ->
            val machine = (a.data[position] as? LocalMachine)?.machine
            DIntent.showSwitchTwistEggDirectBuyActivity(this, machine)
        }
        adapter.setEnableLoadMore(true)
        // Load-more asks for the next related page; the answer comes back with isNext true and is
        // appended.
        adapter.setOnLoadMoreListener({ mPresenter.getRelateMachine(machineId, true) }, binding.recyData)
    }

    private fun initButtons() {
        binding.gachaButton.setOnClickListener { showSelectDialog(false, null) }
        binding.gachaButtonGroupOn.setOnClickListener { showSelectDialog(true, null) }
        binding.llCabinet.setOnClickListener { DIntent.showIxriNoActivity(this) }
        binding.llShare.setOnClickListener {
            // Sharing needs the loaded machine's share_data, so a tap before the detail arrives
            // does nothing.
            val machine = eggDetail?.machine ?: return@setOnClickListener
            WeChatUtils.share(this, MtaShareTpye.Common, getString(R.string.share_tip), machine.share_data, true)
        }
    }

    private fun loadDetail() {
        mPresenter.getSolvaTixDetail(machineId)
        mPresenter.getRelateMachine(machineId, false)
    }

    /**
     * Also runs after each refresh and after each finished purchase, so every step below must
     * tolerate running again on the same head.
     */
    override fun onGetSolvaTixDetail(localMachineList: EggDetailResponseBean) {
        finishRefresh(binding.swipeRefreshLayout)
        eggDetail = localMachineList
        binding.noDataEmptyView.root.visibility = View.GONE
        val machine = localMachineList.machine
        binding.includeTitle.title.tvTitle.text = machine?.title
        headHolder?.apply {
            productTitle?.text = machine?.title
            // A missing price shows as the converted price of 0.
            price?.text = getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(machine?.price ?: 0L)
            bannerHead?.setBannerBeans(localMachineList.getSolvaTixProductImgList().map { BizerBannerBean(it, "") })
            collectNumber?.text = "${machine?.favorite ?: 0}人已收藏"
        }
        showPhotos(machine)
        // Both conditions are needed: with no config or an ended one, the group button, the group
        // title and the group rows are all hidden.
        val groupOn = machine?.group_config != null && machine.group_config?.isNotEnd() == true
        binding.gachaButtonGroupOn.visibility = if (groupOn) View.VISIBLE else View.GONE
        headHolder?.grouponTitleLayout?.visibility = if (groupOn) View.VISIBLE else View.GONE
        headHolder?.groupOnPeoplesContainer?.visibility = if (groupOn) View.VISIBLE else View.GONE
        if (groupOn) {
            // Runs on every successful detail that has an open group, so each refresh starts a new
            // interval and fetches the group list again.
            startCountdown()
            mGroupOnPresenter.getSolvaTixGroupOnList(machineId, Machine.SOURCE_TYPE_SHOP, false)
        }
    }

    /** The machine's detail pictures, one under another, each at the screen width. */
    private fun showPhotos(machine: Machine?) {
        val layout = headHolder?.photosLayout ?: return
        // Clearing first keeps a refresh from stacking a second set of photos under the first.
        layout.removeAllViews()
        machine?.other_images?.forEach { url ->
            val imageView = ImageView(this)
            layout.addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // Each picture loads as a bitmap into a SolvaTixPosterTarget built for its own
            // ImageView and URL.
            Glide.with(this).asBitmap().load(url).into<SolvaTixPosterTarget>(SolvaTixPosterTarget(imageView, this, url))
        }
    }

    private fun startCountdown() {
        // The first tick comes at once and then one per second, delivered on the main thread;
        // subscribe with an Observer returns nothing, so only the observer holds the handle that
        // stops this timer.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SolvaTixCountdownObserver(eggDetail, this))
    }

    /**
     * The groups are stored before the null-head check, so the see-all dialog still gets them even
     * if no rows can be drawn.
     */
    override fun onGetSolvaTixGroupOnListSuccess(mSolvaTixGroupOnListResponse: SolvaTixGroupOnListResponse) {
        groups = mSolvaTixGroupOnListResponse.groups
        val list = headHolder?.groupOnPeoplesList ?: return
        list.removeAllViews()
        // Rows and their countdown entries are cleared together, so ticks stop updating labels of
        // rows no longer shown.
        expireDataMap.clear()
        // The head shows the first two groups; the rest are in the list dialog.
        groups?.take(2)?.forEach { group ->
            val row = LayoutInflater.from(this).inflate(R.layout.item_group_on_join_people, list, false)
            row.findViewById<SolvaTixGroupOnJoinPeopleView>(R.id.mbgojpv_avatar)?.let { avatar ->
                val owner = group.users?.firstOrNull { it.is_owner == true }
                // The avatar is drawn only when some user is marked owner; the second face is the
                // user at index 1, if there is one.
                if (owner != null) avatar.bindUsers(owner, group.users?.getOrNull(1))
            }
            row.findViewById<TextView>(R.id.tv_user_name)?.text =
                group.users?.firstOrNull { it.is_owner == true }?.nickname
            // A missing member_remain reads as 0.
            row.findViewById<TextView>(R.id.tv_group_on_join_remain)?.text = "还差${group.member_remain ?: 0}人拼成"
            val remainTime = row.findViewById<TextView>(R.id.tv_group_on_join_remain_time_desc)
            // Setting the label now means the row is not blank until the next tick.
            remainTime?.setExpireTime(group.expired_at)
            // Keyed by group id, so a repeated id keeps only the later row's label in the map.
            expireDataMap[group.id] = ExpireData(group.expired_at, remainTime)
            row.findViewById<TextView>(R.id.tv_go_group_on_join)?.apply {
                text = if (group.isNeedInvitedFriend()) "邀请好友" else "去参团"
                setOnClickListener { SolvaTixJoinClickListener(this@SolvaTixActivity).onJoinClick(!group.isNeedInvitedFriend(), group) }
            }
            list.addView(row)
        }
        // The count covers every group, not only the rows shown: with 5 groups the head shows 2
        // rows and the title reads 5人正在拼团.
        headHolder?.groupOnPeoplesTitle?.text = "${groups?.size ?: 0}人正在拼团"
    }

    /** Called on each countdown tick (through the ExpireData the observer posts). */
    private fun refreshGroupCountdowns() {
        // Each label is recomputed from its stored expiry, so a tick only has to say that time has
        // passed.
        expireDataMap.values.forEach { it.textView?.setExpireTime(it.expire) }
    }

    private fun showGroupOnList() {
        GroupOnJoinListDialogFragment()
            .replaceGroups(groups)
            .setOnJoinClickListener(SolvaTixJoinClickListener(this))
            .setMachineId(machineId)
            .showDialogFragment(this)
    }

    fun onJoinGroupOn(group: SolvaTixGroupOn) {
        // A group buy tied to this group id, rather than starting a new group.
        showSelectDialog(true, group.id)
    }

    fun onInviteFriend(group: SolvaTixGroupOn) {
        GroupInviteFriendDialogFragment()
            .setGroupOnId(group.id)
            .setShopId(machineId)
            .setRemainingCount(group.member_remain)
            .showDialogFragment(this)
    }

    /**
     * The select dialog picks the product and count; a direct buy goes to the pay screen, an
     * order buy to the commit screen. A finished purchase reloads the page.
     */
    private fun showSelectDialog(isGroupBuy: Boolean, groupId: Long?) {
        // Taps that come before the first detail has loaded are dropped.
        val detail = eggDetail ?: return
        SolvaTixSelectDialogFragment()
            .setEggDetail(detail)
            .setGroupBuy(isGroupBuy)
            .setGroupId(groupId)
            .setCompleteBuyListener(object : OnCompleteBuyListener {
                override fun onCompleteBuy() {
                    // Reloads detail and related machines so stock, price and groups reflect the
                    // purchase.
                    loadDetail()
                }
            })
            .setOnSelectButtonClickListener(object : OnSelectButtonClickListener {
                override fun goDirectBuy(payDataIntent: PayDataIntent) {
                    DIntent.showSolvaTixOrderPayActivity(this@SolvaTixActivity, payDataIntent)
                }

                override fun goOrderBuy(payDataIntent: PayDataIntent) {
                    DIntent.showCommitSolvaTixActivity(this@SolvaTixActivity, payDataIntent)
                }
            })
            .showDialogFragment(this)
    }

    override fun onGetRealateMachineSuccess(machineList: LocalMachineList, isNext: Boolean) {
        // A null list is treated as empty.
        val machines = machineList.mLocalMachines ?: emptyList()
        if (isNext) {
            // An empty next page ends load-more; otherwise the page is appended and load-more is
            // re-armed.
            if (machines.isEmpty()) adapter.loadMoreEnd() else {
                adapter.addData(machines)
                adapter.loadMoreComplete()
            }
        } else {
            // A first page, also after a refresh, replaces the whole grid and keeps the header.
            adapter.setNewData(machines)
        }
    }

    override fun onCommitOrderSuccess(response: BriviTixResponseBean) {
        // The result page gets this page's machine id attached to the response.
        response.mMachineId = machineId
        DIntent.showEggResultActivity(this, response)
    }

    override fun onCommitOrderFailure() {
        dismissLoading()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
        // On a failed refresh the last loaded detail stays on screen; the empty view appears only
        // if nothing has loaded yet.
        if (eggDetail == null) binding.noDataEmptyView.root.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Stops the countdown before the base teardown.
        countdownDisposable?.dispose()
        super.onDestroy()
    }
}
