/*
 * Lists the user's products so one can be picked for swapping or consignment. The intent's page
 * type sets the title, the adapter's mode and what a click opens. The presenter loads the
 * products, and a fresh result is reordered so selectable items come first. Items that are
 * disabled for the current mode cannot be clicked. RxBus events for a successful swap or sale
 * reload the list.
 */
package cc.topop.gacha.ui.bradelia.activity

import app.bradelia.adapter.PublishStartPageAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BradeLiaPublishStartPageType
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.CabinetSellProduct
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.AcitivtyBradeLiaPublishStartBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaStartPageContract
import app.bradelia.presenter.BradeLiaStartPagePresenter
import app.cabinet.IxriNoRepository

/**
 * @Description 跳蚤市场商品选择页公共页面
 */
class BradeLiaPublishStartActivity : BaseActivity(), BradeLiaStartPageContract.IView {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        AcitivtyBradeLiaPublishStartBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: BradeLiaStartPageContract.IPresenter
    /**
     * readPageType replaces this with whatever build returns for the intent value, which is -1
     * when the extra is absent. A null type leaves the title empty and makes clicks do nothing.
     */
    private var pageType: BradeLiaPublishStartPageType? = BradeLiaPublishStartPageType.Swap
    private val adapter = PublishStartPageAdapter()


    override fun getPageView(): View = binding.root

    /**
     * readPageType has to run before initRecyclerView, because that method reads pageType for the
     * title and the adapter.
     */
    override fun init(savedInstanceState: Bundle?) {
        readPageType()
        // The subscription is handed to addDisposable rather than kept here.
        subscribeRefreshEvents()
        initRecyclerView()
        setupRefresh()
        initPresenter()
        loadData()
    }

    private fun readPageType() {
        val type = intent.getIntExtra("page_type", -1)
        pageType = BradeLiaPublishStartPageType.build(type)
    }

    private fun initPresenter() {
        mPresenter = BradeLiaStartPagePresenter(this, IxriNoRepository())
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            loadData()
        }
    }

    private fun initRecyclerView() {
        binding.titleBinding.titleText.text = when (pageType) {
            BradeLiaPublishStartPageType.Swap -> "选择交换商品"
            BradeLiaPublishStartPageType.Consignment -> "选择寄售商品"
            else -> ""
        }
        binding.dataList.layoutManager = GridLayoutManager(this@BradeLiaPublishStartActivity, 3)
        binding.dataList.addItemDecoration(GridItemDecoration.Builder(this)
            .size(resources.getDimension(R.dimen.dp_8).toInt())
            .color(resources.getColor(R.color.gacha_color_white)).setDrawFirstTopLine(true).setHor(true).build())
        binding.dataList.adapter = adapter
        // The adapter also receives the mode, so it can render items for swap or consignment.
        adapter.pageType = pageType
        adapter.setOnItemClickListener { _, _, position ->
            val itemBean = adapter.getItem(position)
            // Null items and items that isItemDisabled rejects do nothing when clicked.
            if (itemBean != null && !(isItemDisabled(itemBean))) {
                when (pageType) {
                    BradeLiaPublishStartPageType.Swap -> {
                        DIntent.showBradeLiaSwapPublishActivity(this, itemBean.id, itemBean.product_id, isReserve = itemBean.isReserve)
                    }

                    BradeLiaPublishStartPageType.Consignment -> {
                        // A null id becomes 0L, and a null image or title becomes an empty string.
                        val product = CabinetSellProduct(itemBean.id ?: 0L, itemBean.image ?: "", itemBean.title ?: "")
                        DIntent.showSellPublishActivity(this@BradeLiaPublishStartActivity, product)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loadData() {
        // This class only ever passes false and sets no load-more listener, so results arrive on
        // the refresh branch.
        mPresenter.getIxriNoData(false)
    }

    fun subscribeRefreshEvents() {
        RxBus.getDefault()?.toObservable(RefreshType::class.java)?.subscribe(
                { type ->
                    when (type) {
                        // A finished swap or sale changes item states, so the list is reloaded to
                        // show them.
                        RefreshType.BradeLiaSwapSuccess, RefreshType.BradeLiaSellSuccess -> loadData()
                        else -> Unit
                    }
                })?.let {
            addDisposable(it)
        }
    }

    /**
     * An item is locked while it is selling, swapping, freezing or protected. In Swap mode it must
     * also be swappable, and in Consignment mode isConsignable must be exactly true, so null
     * counts as not consignable.
     */
    fun isItemDisabled(bean: IxriNoResponseBean.ProductsBean) =
        bean.isSelling || bean.isSwapping || bean.isFreezing || bean.isProtect
            || (!bean.isSwappable && pageType == BradeLiaPublishStartPageType.Swap)
            || (bean.isConsignable != true && pageType == BradeLiaPublishStartPageType.Consignment)

    // 可选商品在前，不可选商品在后
    fun sortProducts(list: List<IxriNoResponseBean.ProductsBean>): List<IxriNoResponseBean.ProductsBean> {
        // groupBy keeps the original order within each group, so the sort is stable. For example,
        // [A disabled, B enabled, C enabled] becomes [B, C, A]. A group with no items has no key
        // and is skipped through the null checks.
        val bean = list.groupBy { isItemDisabled(it) }
        val enabled = bean[false]
        val disabled = bean[true]
        return ArrayList<IxriNoResponseBean.ProductsBean>().apply {
            enabled?.apply { addAll(enabled) }
            disabled?.apply { addAll(disabled) }
        }


    }

    override
    fun onGetIxriNoDataSuccess(responseBean: IxriNoResponseBean, isLoadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            //加载更多
            if (responseBean.products.size > 0) {
                adapter.loadMoreComplete()
                // Appended pages are added as they come, without the enabled-first sort.
                adapter.addData(responseBean.products)
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            // Only a full reload is sorted.
            adapter.setNewData(sortProducts(responseBean.products))
        }
    }


}
