/*
 * Shows the buyer-side list of second-hand offers for one product, with a product header on top,
 * and runs the purchase of a chosen offer. The screen's state is the BradeLiaBuyRequest read from
 * the "data" extra in init. reloadMachineDetail sends that request to the presenter twice: once
 * for the offer list and once for the product detail. The presenter answers through
 * onBradeLiaDealMachineForBuySuccess, which fills or appends the list, and
 * onBradeLiaDealMachineGachaDetailSuccess, which stores product and binds the header. Buying goes
 * through the pay dialog, then DirectBuyPresenter, then mPresenter.bradeLiaTrading, then
 * onBradeLiaTradingSuccess.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.responsebean.BradeLiaDealUser
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.databinding.ActivitySecondHandBinding
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaBuyContract
import cc.topop.gacha.ui.bradelia.fleamarketwidget.BradeLiaBuyHead
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaPayDialogFragment
import cc.topop.gacha.ui.bradelia.fragment.OnCommitListener
import cc.topop.gacha.ui.widget.DefaultEmptyView

import app.bradelia.BradeLiaBuyModel
import app.bradelia.adapter.SecondHandBuyAdapter
import presenter.BradeLiaBuyPresenter
import app.buy.DirectBuyPresenter

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

class SecondHandBuyActivity : BaseActivity(), BradeLiaBuyContract.IView {
    val binding: ActivitySecondHandBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivitySecondHandBinding.inflate(layoutInflater)
    }
    /**
     * Set once from the intent and reused by every reload and load-more; while null, those calls
     * do nothing.
     */
    private var request: BradeLiaBuyRequest? = null
    /**
     * Null until a detail response with a product arrives, so a pay dialog opened before that gets
     * a null product.
     */
    private var product: BradeLiaMachineProduct? = null
    /**
     * True until the first list response of either kind, which decides whether an empty list gets
     * a toast or closes the screen.
     */
    private var firstLoad: Boolean = true
    /**
     * Set by every reloadMachineDetail call, so a normal reload re-arms the single retry in
     * showError.
     */
    private var retried: Boolean = false
    lateinit var mPresenter: BradeLiaBuyContract.IPresenter
    lateinit var mHead: BradeLiaBuyHead
    lateinit var mAdapter: SecondHandBuyAdapter

    private fun readRequestExtra() {
        // The non-null cast throws if the "data" extra is absent, so every caller must pass a
        // BradeLiaBuyRequest.
        request = intent.getSerializableExtra("data") as BradeLiaBuyRequest
    }

    private fun initPresenter() {
        mPresenter = BradeLiaBuyPresenter(this, BradeLiaBuyModel())
    }

    private fun initViews() {
        binding.recyData.layoutManager = LinearLayoutManager(this)
        mHead = BradeLiaBuyHead(this)
        mAdapter = SecondHandBuyAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                GachaCheckUtils.checkLogin(
                    this@SecondHandBuyActivity
                ) {
                    // Any exception from getItem or from the cast gives null, so the profile tap
                    // is skipped but openPayDialog still runs with a null user.
                    val item = runCatching { adapter.getItem(position) as BradeLiaDealUser }.getOrNull()
                    when (view.id) {
                        R.id.iv_user_cover,
                        R.id.tv_user_name -> {
                            if (item != null) {
                                DIntent.showUserDetailActivity(
                                    this@SecondHandBuyActivity,
                                    item.user?.id?.toLong(),
                                    item.user?.nickname,
                                    MinePostHeadTab.TAB_CONSIGNMENT
                                )
                            }
                        }
                        R.id.tv_to_go_buy -> {
                            openPayDialog(item)
                        }
                    }
                }
            }
        }
        mAdapter.setHeaderView(mHead)
        mAdapter.emptyView = DefaultEmptyView(this)
        mAdapter.bindToRecyclerView(binding.recyData)
        // Load-more passes true, so the list callback appends the page instead of replacing the
        // list.
        mAdapter.setOnLoadMoreListener({
            request?.let {
                mPresenter.bradeLiaDealMachineForBuy(it, true)
            }
        }, binding.recyData)
    }

    private fun initRefresh() {
        binding.let {
            it.swipeRefreshLayout.setOnGachaRefreshListener {
                reloadMachineDetail()
            }
        }
    }

    private fun initTitleBar() {
        binding.layoutTitle.ivBack?.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.layoutTitle.includeRecharge.loadBalance()
        binding.layoutTitle.ivIxriNo.setOnClickListener {
            DIntent.showIxriNoActivity(this)
        }
    }

    /**
     * The retry flag defaults to false, so only showError's own reload marks the retry as used.
     */
    private fun reloadMachineDetail(retry: Boolean = false) {
        retried = retry
        request?.let {
            // Both calls run on each reload, and each success callback stops the refresh spinner.
            mPresenter.bradeLiaDealMachineForBuy(it)
            mPresenter.bradeLiaDealMachineGachaDetail(it)
        }
    }

    fun openPayDialog(user: BradeLiaDealUser?) {
        BradeLiaPayDialogFragment().setPayData(product, user).setCommitListener(object :
            OnCommitListener {
            override fun onCommit(mBradeLiaTradeRequest: BradeLiaTradeRequest, type: PayType?) {
                // If the dialog reports no pay type, nothing is paid.
                type?.let {
                    val payPresenter = DirectBuyPresenter(
                        object : DirectBuyContract.IAdapter {
                            override fun getDirectBuyPageView(): BaseView = this@SecondHandBuyActivity

                            // Continues the purchase through the trade call, whose success lands
                            // in onBradeLiaTradingSuccess.
                            override fun defaultPayment(msg: String?) {
                                mPresenter.bradeLiaTrading(mBradeLiaTradeRequest)
                            }

                            override fun onError(msg: String?) {
                                msg?.let { showError(it) }
                            }
                        }
                    )
                    payPresenter.payBradeLia(mBradeLiaTradeRequest.deal_id, type)
                }
            }
        }).showDialogFragment(this)
    }

    override fun getPageView(): View {
        return binding.root
    }

    /**
     * readRequestExtra must run first, because the refresh and load-more listeners set up
     * afterwards read request.
     */
    override fun init(savedInstanceState: Bundle?) {
        readRequestExtra()
        initTitleBar()
        initPresenter()
        initRefresh()
        initViews()
    }

    @SuppressLint("CheckResult")
    override fun onBradeLiaDealMachineForBuySuccess(
        mBradeLiaMachineDeal: BradeLiaMachineDeal,
        isLoadMore: Boolean
    ) {
        binding.let {
            finishRefresh(it.swipeRefreshLayout)
            // On load-more, a non-empty page is appended and loading is marked complete; an empty
            // or null page marks the end.
            if (isLoadMore) {
                if ((mBradeLiaMachineDeal.users?.size ?: 0) > 0) {
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(mBradeLiaMachineDeal.users!!)
                } else {
                    mAdapter.loadMoreEnd()
                }
            } else {
                // Example: the first response has zero users, so a toast appears after 500 ms and
                // the list stays as it is. A later response with an empty list closes the screen.
                // A later response with null users clears the list through setNewData(null).
                if ((mBradeLiaMachineDeal.users?.size ?: 0) <= 0) {
                    if (firstLoad) {
                        // Nothing left on the first load: tell the user after a short delay
                        addDisposable(Observable.timer(500, TimeUnit.MILLISECONDS)
                            .compose(RxHttpReponseCompat.normalTransformer())
                            .subscribe {
                                // Observable.timer emits 0L once, so this check is true for its
                                // only emission.
                                if ((it ?: 0L) == 0L) {
                                    ToastUtils.showShortToast("商品已售空，请重新选择")
                                }
                            })
                    } else {
                        // Only an empty non-null list closes the screen; a null list falls through
                        // to setNewData.
                        if (mBradeLiaMachineDeal.users != null && mBradeLiaMachineDeal.users!!.isEmpty()) {
                            finish()
                        } else {
                            mAdapter.setNewData(mBradeLiaMachineDeal.users)
                        }
                    }
                } else {
                    mAdapter.setNewData(mBradeLiaMachineDeal.users)
                }
            }
        }
        // Cleared after any list response, including load-more pages.
        firstLoad = false
    }

    override fun onBradeLiaDealMachineGachaDetailSuccess(mBradeLiaMachineDeal: BradeLiaMachineDeal) {
        binding.let {
            finishRefresh(it.swipeRefreshLayout)
            // If the response has no product, the previous product and header stay.
            mBradeLiaMachineDeal.product?.let { p ->
                product = p
                mHead.bindProduct(p, mBradeLiaMachineDeal.target_uri)
            }
        }
    }

    /**
     * After a trade, both requests are reloaded, other subscribers are told through RxBus, and the
     * result screen opens.
     */
    override fun onBradeLiaTradingSuccess(mBriviTixResponseBean: BriviTixResponseBean) {
        reloadMachineDetail()
        RxBus.getDefault()?.post(RefreshType.BradeLiaBuySuccess)
        DIntent.showEggResultActivity(this, mBriviTixResponseBean)
    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the balance and both requests, so the list is current again after
        // returning from another screen.
        binding.layoutTitle.includeRecharge.loadBalance()
        reloadMachineDetail()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        binding.let {
            finishRefresh(it.swipeRefreshLayout)
        }
        // An error triggers one full reload of both requests; an error of that reload is not retried.
        if (!retried) reloadMachineDetail(true)
    }
}
