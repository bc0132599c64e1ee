/*
 * Shows the users who posted wanted deals for one product and lets the current user sell to one of
 * them. init reads the product id from the intent, builds the header view and click listeners,
 * attaches the header and adapter to the list, creates the presenter and requests the first page.
 * The presenter answers through the IView callbacks below. The chosen order is kept in sortType
 * and reused by the header sort buttons and by pull-to-refresh. A full reload replaces the header
 * data, usersResponse and the list, while a load-more result is appended.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bradelia.BradeLiaWantedDealModel
import app.bradelia.adapter.WantedDealUserAdapter
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.bradelia.presenter.BradeLiaWantedDealPresenter
import kotlin.LazyThreadSafetyMode
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.WantedDealRequest
import cc.topop.gacha.bean.requestbean.WantedProductListSortType
import cc.topop.gacha.bean.responsebean.BradeLiaWantedUsersResponse
import cc.topop.gacha.bean.responsebean.WantedDeal
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.BradeLiaConfigManager
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityBradeLiaWantedDealBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedDealContract
import cc.topop.gacha.ui.bradelia.fleamarketwidget.BradeLiaWantedDealHeadView
import cc.topop.gacha.ui.bradelia.widget.OnTwoWaySortViewItemOnclickListener
import cc.topop.gacha.ui.bradelia.widget.TwoWaySortType
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

/**
 * 求购交易
 */
class BradeLiaWantedDealActivity : BaseActivity(),BradeLiaWantedDealContract.IView{


    /**
     * 求购成交用户头部列表
     */
    var headView: BradeLiaWantedDealHeadView? = null

    var productId: Long? = null//商品id

    lateinit var mPresenter: BradeLiaWantedDealContract.IPresenter//求购成交用户数据提供者

    /**
     * 求购成交用户列表适配器
     */
    val dealAdapter = WantedDealUserAdapter()

    /**
     * 求购成交用户列表获取数据的响应体
     */
    var usersResponse: BradeLiaWantedUsersResponse? = null

    /**
     * 首次使用时由布局创建视图绑定
     */
    val binding : ActivityBradeLiaWantedDealBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Runs only once, on the first access of binding; LazyThreadSafetyMode.NONE does no
        // locking, so binding must be read from one thread.
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityBradeLiaWantedDealBinding.inflate(layoutInflater)
    }

    /**
     * 设置求购产品id
     */
    private fun readProductId(){
        // The local copy shadows the Activity property and is only read on the next line.
        val intent = intent
        //商品id
        productId = intent.getIntExtra("product_id",0).toLong()
    }

    /**
     * 设置Presenter创建的方法
     */
    private fun initPresenter(){
        // Must run before refreshData, because mPresenter is lateinit and reading it earlier
        // throws UninitializedPropertyAccessException.
        mPresenter = BradeLiaWantedDealPresenter(this, BradeLiaWantedDealModel())
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView(){
        //设置布局管理器
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = dealAdapter
        // headView is created in initListeners, so that must run first; otherwise a null header is
        // passed and the sort listeners below are never set.
        dealAdapter.addHeaderView(headView)
        //自定义加载更多样式
        dealAdapter.setLoadMoreView(BradeLiaLoadMoreView())
        //头部列表的排序监听
        headView?.also {
            // The first listener drives the price sort and the second drives the time sort. Each
            // one stores its choice in sortType and then reloads the list.
            it.setSortViewItemClickListener(object : OnTwoWaySortViewItemOnclickListener {
                override fun onClick(type: TwoWaySortType) {
                    if (type == TwoWaySortType.SortUp) {
                        // For example, tapping the price button in its up state stores
                        // SortPriceUp, and a later pull-to-refresh reloads with that same order.
                        sortType = WantedProductListSortType.SortPriceUp
                    } else {
                        sortType = WantedProductListSortType.SortPriceDown
                    }
                    // The last argument is false, the same value refreshData passes when it asks
                    // for a full reload.
                    productId?.let { id ->
                        mPresenter.getBradeLiaWantedProductUsers(
                            id,
                            sortType.sort,
                            false
                        )
                    }
                }
            }, object : OnTwoWaySortViewItemOnclickListener {
                override fun onClick(type: TwoWaySortType) {
                    if (type == TwoWaySortType.SortUp) {
                        sortType = WantedProductListSortType.SortTimeUp
                    } else {
                        sortType = WantedProductListSortType.SortTimeDown
                    }
                    productId?.let { id ->
                        mPresenter.getBradeLiaWantedProductUsers(
                            id,
                            sortType.sort,
                            false
                        )
                    }
                }
            })
        }
        dealAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id== R.id.button_sell_out){
                // getItem can return something that is not a WantedDeal, so the is check both
                // guards and smart-casts the item.
                val item = adapter.getItem(position)
                if (item is WantedDeal){
                    // priceText is the money label followed by the converted price. It is kept
                    // separate because the same string is passed to the span builder to color it
                    // red.
                    val priceText = resources.getString(R.string.gacha_money_label)+ConvertUtil.convertPrice(item.price)
                    // The product name comes from the last full reload, stored in usersResponse.
                    val msg = "您将出售\"${usersResponse?.product_name}\"获得$priceText\n请确认是否继续？"
                    val msgSpan = GachaSpannableStringBuilder(msg).setSpanAllIndexForColorSpan(
                        resources.getColor(R.color.gacha_color_red),priceText).build()
                    AlertDialogFragmentNew().setCancelText("否").setConfirmText("是")
                        .setTitleTxt("出售确认").setCenterMsg(msgSpan).setOnAlertBtnListener(object: DlgFragmentBuilder.OnAlertBtnClickListener{
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {

                            }

                            // The tapped item is captured by the closure, so the request uses that
                            // deal's deal_id even if the list changes while the dialog is open.
                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                // Sells to the tapped deal. On success the screen closes in
                                // onGetBradeLiaWantedDealTradingSuccess.
                                mPresenter.getBradeLiaWantedDealTrading(
                                    WantedDealRequest(item.deal_id))
                            }
                        }).showDialogFragment(this)
                }
            }else if (view.id == R.id.iv_user_cover){
                val item = adapter.getItem(position)
                if (item is WantedDeal){
                    // id is nullable, so a user without an id is passed on as null.
                    DIntent.showUserDetailActivity(
                        this,item.user.id?.toLong(),
                        item.user.nickname, MinePostHeadTab.TAB_WANTED)
                }
            }
        }
    }

    /**
     * Starts at SortPriceDown, so the first load and any refresh before a sort tap use descending
     * price.
     */
    var sortType = WantedProductListSortType.SortPriceDown

    /**
     * 设置点击事件
     */
    private fun initListeners(){
        headView = BradeLiaWantedDealHeadView(this)
        binding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.ivHelp.setOnClickListener {
            // Routing happens only when the config, its wanted entry and that entry's href are all
            // non-null; otherwise the tap does nothing.
            BradeLiaConfigManager.getBradeLiaConfig(this) {
                it?.also { banner ->
                    banner.wanted?.also { config ->
                        config.href?.also {
                            RouterUtils.startActivity(this, it)
                        }
                    }
                }
            }
        }
        binding.ivIxriNo.setOnClickListener {
            DIntent.showIxriNoActivity(this)
        }

    }

    /**
     * 设置下拉刷新监听
     */
    fun initRefreshListener(){
        // Pull-to-refresh reuses the current sortType, so the order the user picked is kept.
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            refreshData()
        }
    }

    /**
     * 按当前排序重新获取求购成交用户列表
     */
    private fun refreshData(){
        // readProductId always assigns a value, defaulting to 0 when the extra is missing, so this
        // block runs after init.
        productId?.let {
            mPresenter.getBradeLiaWantedProductUsers(
                it,
                sortType.sort,
                false
            )
        }
    }

    override fun getPageView(): View = binding.root

    /**
     * The order matters: headView must exist before setupRecyclerView, and mPresenter before
     * refreshData.
     */
    override fun init(bundle: Bundle?) {
        readProductId()
        initListeners()
        initRefreshListener()
        setupRecyclerView()
        initPresenter()
        refreshData()
    }

    /**
     * 获取求购列表成功
     */
    override fun onGetBradeLiaWantedProductUsersSuccess(
        mBradeLiaWantedUsersResponse: BradeLiaWantedUsersResponse, loadMore: Boolean
    ) {
        //结束刷新
        finishRefresh(binding.swipeRefreshLayout)
        //加载更多
        if (loadMore) {//如果是加载更多
            // A null or empty deals list counts as zero, which ends paging through loadMoreEnd
            // instead of appending.
            if ((mBradeLiaWantedUsersResponse.deals?.size ?: 0) > 0) {
                dealAdapter.loadMoreComplete()
                mBradeLiaWantedUsersResponse.deals?.also {
                    dealAdapter.addData(it)
                }
            } else {
                dealAdapter.loadMoreEnd()
            }
        } else {
            // Only full reloads update the header and usersResponse; load-more pages leave both
            // unchanged.
            headView?.setData(mBradeLiaWantedUsersResponse)
            usersResponse = mBradeLiaWantedUsersResponse
            dealAdapter.setNewData(mBradeLiaWantedUsersResponse.deals)
        }
    }

    /**
     * 求购成交成功
     */
    override fun onGetBradeLiaWantedDealTradingSuccess() {
        // Posts BradeLiaBuySuccess on the RxBus so subscribers to that event can react, and then
        // closes this screen.
        ToastUtils.showShortToast("交易成功")
        RxBus.default?.post(RefreshType.BradeLiaBuySuccess)
        AppActivityManager.getAppManager().finishActivity()
    }

    /**
     * 错误后 结束刷新
     */
    override fun showError(msg:String) {
        super.showError(msg)
        // Stops the refresh indicator, which would otherwise keep spinning after a failed request.
        finishRefresh(binding.swipeRefreshLayout)
    }

}
