/*
 * Shows a list of machine SKUs loaded by MachineSkuPresenter, with pull-to-refresh, like toggling
 * on each row and a header filled from the first machine. init has to set up the adapter and both
 * presenters before it subscribes to MachineFavoriteEvent on RxBus and asks for the list, because
 * those fields are lateinit. The presenter replies through onGetGachaSkuListSuccess or showError,
 * and both of these stop the refresh header. Like clicks go to the collection presenter along with
 * the row position, and its success callbacks flip that same row in the adapter.
 */
package cc.topop.gacha.ui.solvatix.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.responsebean.DescribeMachine
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMachineSkuListBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.solvatix.contract.MachineSkuContract
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader
import mine.collection.presenter.CollectionPresenter
import app.collection.model.CollectionModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.gacha.machine.MachineSkuAdapter
import solvatix.MachineSkuPresenter
import app.solvatix.GachaSkuModel
import kotlin.math.min

class MachineSkuListActivity : BaseActivity(), MachineSkuContract.IView, CollectionContract.IView {

    /**
     * Assigned in initRecyclerView; the RxBus handler and the collection callbacks reach it only
     * after that.
     */
    lateinit var mAdapter: MachineSkuAdapter
    lateinit var mPresenter: MachineSkuContract.IPresenter
    lateinit var mCollectPresenter: CollectionContract.IPresenter
    /**
     * Holds -1 when the intent has no extra, so it is not null after initIntentData; every list
     * request sends it.
     */
    private var jumpMachineId: Long? = null
    /**
     * Set in onSubscribe and disposed in onDestroy, so favorite events stop reaching the adapter
     * once the activity is gone.
     */
    var disposable: Disposable? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread,
     * here the UI thread.
     */
    val binding: ActivityMachineSkuListBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this@MachineSkuListActivity.javaClass.simpleName} binding created (Activity)")
        ActivityMachineSkuListBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        initIntentData()
        initStatusBar()
        initTitle()
        initRefresh()
        initRecyclerView()
        initPresenter()
        DensityUtil.dip2px(this, 150F)

        RxBus.default?.toObservable(MachineFavoriteEvent::class.java)
            ?.subscribe(object : Observer<MachineFavoriteEvent> {
                override fun onNext(event: MachineFavoriteEvent) {
                    // runCatching drops any exception thrown while the adapter updates a row.
                    runCatching {
                        mAdapter.updateFavorite(event)
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })

        mPresenter.getGachaSkuList(jumpMachineId)
    }

    override fun isImmersionBarEnabled(): Boolean = true

    private fun initIntentData() {
        // If the extra is absent, getIntExtra returns the default -1, which becomes -1L.
        jumpMachineId = intent.getIntExtra("JUMP_MACHINE_SKU_DETAIL_ID", -1).toLong()
    }

    private fun initPresenter() {
        mPresenter = MachineSkuPresenter(this, GachaSkuModel())
        mCollectPresenter = CollectionPresenter(this, CollectionModel())
    }

    private fun initRecyclerView() {
        mAdapter = MachineSkuAdapter()
        mAdapter.setLoadMoreView(BradeLiaLoadMoreView())
        binding.recyclerView.adapter = mAdapter
        val linearLayoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.recyclerView)
        mAdapter.setEmptyView(DefaultEmptyView(this))
        binding.recyclerView.layoutManager = linearLayoutManager
        // The position is passed to the presenter and comes back to onAddCollectionSuccess or
        // onCancelCollectionSuccess, so the row that was tapped is the one that gets updated.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like_number, R.id.iv_like -> {
                    // A row that is not a LocalMachine, or that has no machine, ends the click
                    // without any request.
                    val local: LocalMachine = adapter.getItem(position) as? LocalMachine ?: return@setOnItemChildClickListener
                    val machine: Machine = local.machine ?: return@setOnItemChildClickListener
                    machine.id
                    val descMachine: DescribeMachine? = local.descMachine
                    // A missing descMachine counts as not liked, so the click sends addCollection.
                    val isLiked = descMachine != null && descMachine.is_favorite
                    if (isLiked) {
                        mCollectPresenter.cancelCollection(machine.id, position, machine.source_type)
                    } else {
                        mCollectPresenter.addCollection(machine.id, position, machine.source_type)
                    }
                }
            }
        }
    }

    private fun initRefresh() {
        val header = GachaRefreshHeader.getHomeHeader(this)
        binding.swipeRefreshLayout.setHeader(header)
        binding.swipeRefreshLayout?.setOnGachaRefreshListener {
            reloadSkuList()
        }
        binding.swipeRefreshLayout.setOnGachaDragListener { mOffset, mPercent, headHeight, extendHeight, pullOutDistance ->
            // fade the title bar out while the header is pulled down
            val alphaPercent = min(mPercent, 1F)
            // mPercent is capped at 1 so alpha never goes below 0; for example 0.4 gives 0.6 and
            // 1.5 gives 0.
            val alpha = 1 - alphaPercent
            binding.cameraTitleContainer?.alpha = alpha
        }
    }

    private fun initTitle() {
        binding.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        binding.tvCameraTitle.text = "在售商品"
    }

    private fun initStatusBar() {
        // Pads the title by the status bar height so it sits below the transparent bar; if this
        // throws, the title is left without the padding.
        try {
            val statusBarHeight = SystemUtils.getStatusBarHeight(this)
            setStatusBarTransparent()
            binding.cameraTitleContainer.setPadding(0, statusBarHeight, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadSkuList(isReload: Boolean) {
        mPresenter.getGachaSkuList(jumpMachineId)
    }

    /**
     * A pull-to-refresh sends the same request as the first load, with the same jumpMachineId.
     */
    private fun reloadSkuList() {
        loadSkuList(false)
    }

    /**
     * FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because
     * statusBarColor has no effect otherwise; the LAYOUT flags let content extend under the bar.
     */
    fun setStatusBarTransparent() {
        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The refresh is finished first so the header stops even when the list is null; a null list
     * leaves the adapter unchanged.
     */
    override fun onGetGachaSkuListSuccess(mMachineContainer: LocalMachineList) {
        val swipeRefreshHeader = binding.swipeRefreshLayout
        finishRefresh(swipeRefreshHeader)
        val mLocalMachines = mMachineContainer.mLocalMachines
        if (mLocalMachines != null) {
            val data = arrayListOf<LocalMachine>()
            // The adapter is given its own ArrayList copy rather than the response's list.
            data.addAll(mLocalMachines)
            mAdapter.setNewData(data)
            // An empty list makes index 0 fail, and runCatching turns that into null, so the
            // header keeps its old data.
            val firstMachine = runCatching { mLocalMachines[0] }.getOrNull()
            val head = firstMachine?.machine ?: return
            binding.skuListHead?.setData(head)
        }
    }

    /**
     * Without finishRefresh here, a failed reload would leave the pull header spinning.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        val swipeRefreshHeader = binding.swipeRefreshLayout
        finishRefresh(swipeRefreshHeader)
    }

    override fun onAddCollectionSuccess(position: Int) {
        runCatching {
            mAdapter.favorite(this, position)
        }
    }

    override fun onCancelCollectionSuccess(position: Int) {
        runCatching {
            mAdapter.unFavorite(this, position)
        }
    }

    /**
     * Required by CollectionContract.IView; this screen has nothing to do with the result.
     */
    override fun onGetCollectionSuccess(responseBean: GetCollectionResponseBean, isLoadMore: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // The balance is loaded again each time the screen comes back to the foreground.
        binding.rechargeLayout?.loadBalance()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This ends the RxBus subscription that was stored in onSubscribe.
        disposable?.dispose()
    }
}
