/*
 * Shows the detail of one group buy: a header with the group and machine, the joined members, an
 * action button driven by the group's state, and a list of machines below. init reads the group id
 * from the intent and sets up the status bar, title, pull-to-refresh, list and two presenters. It
 * then starts a one-second ticker that refreshes the header countdown, and requests the detail.
 * The detail presenter answers through onGetMachineGroupOnDetailSuccess or showError, and
 * pull-to-refresh repeats the same request through loadDetail. A second presenter handles favorite
 * toggles from the list, and the ticker is disposed in onDestroy.
 */
package cc.topop.gacha.ui.groupon.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.GroupOnUser
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MineGroupOn
import cc.topop.gacha.bean.responsebean.ShopGroupDetailResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMineGroupOnDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.groupon.contract.GroupOnDetailContract
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader
import app.collection.model.CollectionModel
import mine.collection.presenter.CollectionPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.groupon.GroupOnDetailModel
import groupon.GroupOnDetailPresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.math.min
import kotlin.properties.Delegates
import app.bradelia.loadview.BradeLiaLoadMoreView
import gacha.list.MachineListAdapter

class MineGroupOnDetailActivity : BaseActivity(), GroupOnDetailContract.IView, CollectionContract.IView {

    lateinit var mPresenter: GroupOnDetailContract.IPresenter

    lateinit var mCollectionPresenter: CollectionContract.IPresenter

    private var adapter: MachineListAdapter? = null

    val binding: ActivityMineGroupOnDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityMineGroupOnDetailBinding.inflate(layoutInflater)
    }

    /**
     * Delegates.notNull throws if the id is read before it is assigned, so loadGroupIdFromIntent
     * has to run before any request uses it.
     */
    private var mGroupId: Long by Delegates.notNull()

    /**
     * Holds the countdown ticker so it can be disposed when the activity is destroyed; otherwise
     * it would keep ticking after the page is gone.
     */
    private var subscription: Disposable? = null

    override fun getPageView(): View = binding.root

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        loadGroupIdFromIntent()
        initStatusBar()
        initTitleBar()
        initRefresh()
        initAdapter()
        initPresenters()
        // Started after initAdapter so the header already exists. Each tick only refreshes the
        // countdown in the header and does not refetch any data.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
            .compose(RxHttpReponseCompat.normalTransformer()).subscribe {
                detailHead?.refreshCountdown()
            }
        mPresenter.getMachineGroupOnDetail(mGroupId)
    }

    /**
     * Created in initAdapter and used as the list header. The safe calls cover ticks or results
     * that arrive while it is still null.
     */
    private var detailHead: GroupOnDetailHead? = null

    private fun initAdapter() {
        detailHead = GroupOnDetailHead(this)
        adapter = MachineListAdapter()
        adapter?.setLoadMoreView(BradeLiaLoadMoreView())
        binding.dataList.setAdapter(adapter)
        val layoutManager = LinearLayoutManager(this)
        adapter?.bindToRecyclerView(binding.dataList)

        adapter?.setHeaderView(detailHead)
        binding.dataList.setLayoutManager(layoutManager)

        // runCatching swallows any failure here, such as an item that is not a LocalMachine, so a
        // bad tap does nothing instead of crashing.
        adapter?.setOnItemClickListener { adapter, view, position ->
            runCatching {
                val item = adapter.data[position] as LocalMachine
                DIntent.showSwitchTwistEggDirectBuyActivity(this, item.machine)
            }
        }

        // The like icon and the like count toggle the favorite. An item already marked is_favorite
        // is removed, otherwise it is added, and the list position goes along with the request.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like_num, R.id.iv_like -> {
                    val localMachine: LocalMachine = adapter.data[position] as LocalMachine
                    localMachine.descMachine?.let {
                        if (it.is_favorite) {
                            mCollectionPresenter.cancelCollection(it.id, position,
                                localMachine.machine?.source_type)
                        } else {
                            mCollectionPresenter.addCollection(it.id, position,
                                localMachine.machine?.source_type)
                        }
                    }
                }
            }
        }

        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener(LoadMoreListener(), binding.dataList)
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setHeader(GachaRefreshHeader.getHomeHeader(this))
        binding.swipeRefreshLayout.setOnGachaRefreshListener { loadDetail() }
        // The title bar fades as the header is pulled. A percentage of 0.4 gives alpha 0.6, and
        // anything at or past 1 clamps to alpha 0.
        binding.swipeRefreshLayout.setOnGachaDragListener { isDragging, percentage, state, headerHeight, footerHeight ->
            binding.cameraTitleContainer.alpha = 1 - min(percentage, 1.0f)
        }
    }

    private fun initTitleBar() {
        binding.backImage.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.cameraTitle.text ="拼团详情"
    }

    private fun initStatusBar() {
        // The title container is padded by the status bar height so its content sits below the now
        // transparent bar. Any failure is only logged, and the page keeps its default bar.
        try {
            val height = SystemUtils.getStatusBarHeight(this)
            setTransparentStatusBar()
            binding.cameraTitleContainer.setPadding(0, height, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTransparentStatusBar() {
        val window: Window = window
        // The layout flags let content draw under the status bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the statusBarColor assignment to take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initPresenters() {
        mPresenter = GroupOnDetailPresenter(this, GroupOnDetailModel())
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())
    }

    private fun loadGroupIdFromIntent() {
        // A missing extra yields 0, which is then sent to the presenter as the group id.
        mGroupId = intent.getLongExtra("groupId", 0L)
    }

    class LoadMoreListener : BaseQuickAdapter.RequestLoadMoreListener {
        override fun onLoadMoreRequested() {
        }
    }

    override fun onGetMachineGroupOnDetailSuccess(mShopGroupDetailResponse: ShopGroupDetailResponse) {
        // Stops the pull-to-refresh indicator before rebinding the page with the new data.
        finishRefresh(binding.swipeRefreshLayout)
        detailHead?.bindGroupOn(mShopGroupDetailResponse.group, mShopGroupDetailResponse.machine)
        binding.headView.setDataForGroup(mShopGroupDetailResponse.machine)
        binding.groupNumberTip.text =
            "还差 ${mShopGroupDetailResponse.group?.member_remain} 人拼团成功，快去召唤小伙伴吧"

        val users: List<GroupOnUser>? = mShopGroupDetailResponse.group?.users
        val memberCount = mShopGroupDetailResponse.group?.member_count ?: 0
        binding.joinPeoplesView.showMembers(users, memberCount)
        val group = mShopGroupDetailResponse.group
        // The button state is chosen in order. An expired group disables the button with an ended
        // label, and a group with no remaining seats disables it as full. Any other case,
        // including a null group, enables the invite action. With a null group, a click reaches
        // onInviteClick, which then does nothing.
        if (group != null && group.isPastDue()) {
            binding.gachaButton.text = "该拼团活动已结束"
            binding.gachaButton.setButtonState(false)
        } else if (group?.member_remain == 0) {
            binding.gachaButton.text = "拼团已满"
            binding.gachaButton.setButtonState(false)
        }else{
            binding.gachaButton.text = "邀请好友来拼团"
            binding.gachaButton.setButtonState(true)
            binding.gachaButton.setOnClickListener {
                onInviteClick(it, group, this)
            }
        }
    }

    private fun onInviteClick(
        view: View,
        mineGroupOn: MineGroupOn?,
        activity: MineGroupOnDetailActivity,
    ) {
        // The invite dialog is built from this activity's group id plus the group's machine id and
        // remaining seat count. It is shown only when group data is present.
        mineGroupOn?.let {
            GroupInviteFriendDialogFragment()
                .setGroupOnId(mGroupId)
                .setShopId(it.machine_id).setRemainingCount(it.member_remain)
                .setMiniProgramPath(mineGroupOn.product_image)
                .setMiniProgramUserName(mineGroupOn.product_name)
                .showDialogFragment(activity)
        }
    }

    override fun showError(msg: String) {
        // Ends the refresh spinner on failure too, so a failed pull-to-refresh does not keep
        // spinning.
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onAddCollectionSuccess(position: Int) {

    }

    override fun onCancelCollectionSuccess(position: Int) {

    }

    override fun onGetCollectionSuccess(
        responseBean: GetCollectionResponseBean,
        isLoadMore: Boolean,
    ) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the ticker stops the once-per-second countdown updates after the page is gone.
        subscription?.dispose()
    }

    private fun loadDetail() {
        // Reuses the stored group id, so a refresh reloads the same group.
        mPresenter.getMachineGroupOnDetail(mGroupId)
    }
}
