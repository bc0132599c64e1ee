/*
 * Shows the points exchange shop home page: a header view with the user's points data sits above a
 * three-column grid of product groups. init creates the presenters, the adapter and the header
 * first. It then wires the title, pull-to-refresh and the grid, and finally calls loadData, which
 * sends three separate requests. Each request answers through its own IView callback: the product
 * list replaces the adapter data, while the user info and the points config go to the header.
 * Pull-to-refresh reruns loadData, and onResume requests only the user info again.
 */
package cc.topop.gacha.ui.mine.exchange

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.exchange.ExchangeShopAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.EX_SHOP_TYPE
import cc.topop.gacha.bean.responsebean.ExchangeProducts
import cc.topop.gacha.bean.responsebean.ExchangeTitle
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.bean.responsebean.MachineCollectActivityList
import cc.topop.gacha.bean.responsebean.PointsConfig
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsev4.PointsExchangeListResponse
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityExchangeHomeBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeCollectTopicContract
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeHomeContract
import cc.topop.gacha.ui.mine.exchange.view.ExchangeHomeHeadView
import app.exchange.model.ExchangeCollectTopicModel
import app.exchange.model.ExchangeHomeModel
import mine.exchange.presenter.ExchangeCollectTopicPresenter
import mine.exchange.presenter.ExchangeHomePresenter

// 兑换商店首页
class ExchangeHomeActivity : BaseActivity(), ExchangeHomeContract.IView, ExchangeCollectTopicContract.IView {

    /**
     * Assigned in initAdapter; loadData and onResume use it, so calling either before initAdapter
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mExchangePresenter: ExchangeHomeContract.IPresenter
    lateinit var mExchangeCollectPresenter: ExchangeCollectTopicContract.IPresenter
    /**
     * Nullable, so the callbacks reach it through safe calls. It is created in initAdapter and
     * attached to the adapter as its header.
     */
    var headView: ExchangeHomeHeadView? = null
    var adapter: ExchangeShopAdapter? = null

    // 使用 ViewBinding 绑定布局
    val binding: ActivityExchangeHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access with no synchronization; the same instance then serves
        // getPageView and every callback below.
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityExchangeHomeBinding.inflate(layoutInflater)
    }

    // 初始化刷新监听
    private fun initRefreshLayout() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            loadData() // 下拉刷新重新加载数据
        }
    }

    // 设置标题栏
    private fun initTitle() {
        binding.title.tvTitle.setText(this.resources.getString(R.string.go_catch_fish))
        binding.title.tvTitle.visible()
        binding.title.tvTitle.text = "积分明细"
        binding.title.tvTitle.setOnClickListener {
            DIntent.showPointDetailActivity(this)
        }
    }

    // 加载兑换商店和用户数据
    private fun loadData() {
        // loadData does not wait between these calls, and each result updates a different part of
        // the screen through its own callback.
        mExchangePresenter.getApiV1PointsRedeemList()
        mExchangePresenter.getUserInfoAndExperienceData()
        mExchangeCollectPresenter.getPointsConfigs()
    }

    // 初始化 RecyclerView Adapter 和 Presenter
    private fun initAdapter() {
        // Both presenters get this activity as their view, so their results come back through the
        // success methods of this class.
        mExchangePresenter = ExchangeHomePresenter(this, ExchangeHomeModel())
        mExchangeCollectPresenter = ExchangeCollectTopicPresenter(this, ExchangeCollectTopicModel())
        adapter = ExchangeShopAdapter()
        headView = ExchangeHomeHeadView(this)
        adapter?.setHeaderView(headView)
    }

    // 设置 RecyclerView 的 GridLayout 与分割线
    private fun initRecyclerView() {
        // The adapter must already exist, which is why init calls initAdapter before this.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(
            this, 3
        ).also {
            // 定义每一个 item 占据的列数
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The grid has 3 columns. A title spans all 3, and each of the four product
                    // types takes 1, so three sit in a row. Any other view type falls back to the
                    // full row.
                    val itemViewType = adapter?.getItemViewType(position)
                    // 标题占据3列，新品、优惠券、实物、道具占据1列，其他占据3列
                    return if (itemViewType == EX_SHOP_TYPE.EX_TITLE) 3
                    else if (itemViewType == EX_SHOP_TYPE.EX_NEW_ITEM ||
                        itemViewType == EX_SHOP_TYPE.EX_COUPON ||
                        itemViewType == EX_SHOP_TYPE.EX_OBJ ||
                        itemViewType == EX_SHOP_TYPE.EX_TOOL) 1 else 3
                }
            }
        }
        binding.recyclerView.addItemDecoration(
            GridItemDecoration.Builder(this).color(this.resources.getColor(R.color.gacha_interal_line))
                .size(this.resources.getDimension(R.dimen.dp_8).toInt()).setHead(true).setHor(true).build()
        )
    }

    override fun getPageView(): View? {
        return binding.root
    }

    override fun getTrackPageName(): String = this.resources.getString(R.string.exchange_shop)

    /**
     * Order matters: initAdapter creates the presenters and the adapter that initRecyclerView and
     * loadData read.
     */
    override fun init(bundle: Bundle?) {
        initAdapter()
        initTitle()
        initRefreshLayout()
        initRecyclerView()
        loadData()
    }

    // 兑换商店数据加载成功回调
    override fun onGetExchangeHomeDataSuccess(mExchangeProducts: ExchangeProducts) {
        // Ends the refresh indicator before the list is rebuilt, whether the load came from init
        // or from a pull.
        finishRefresh(binding.swipeRefreshLayout)
        adapter?.let {

            // 将 products 组装为 ExchangeTitle 与对应的商品，每组最多 12 个
            val list: ArrayList<MultiItemEntity> = ArrayList()
            mExchangeProducts.products.forEach { p ->
                val title = ExchangeTitle(p.title, p.target_uri)
                list.add(title)
                // Example: a group of 15 products adds its title and products 0 to 11; a group of
                // 5 adds its title and all 5.
                if (p.data.size > 12) {
                    list.addAll(p.data.subList(0, 12))
                } else {
                    list.addAll(p.data)
                }
            }
            // setNewData replaces the whole list, so a refresh rebuilds the data instead of adding
            // to it.
            it.setNewData(list)
        }
    }

    override fun onGetMachineCollectActivityListSuccess(
        mMachineCollectActivityList: MachineCollectActivityList,
        loadmore: Boolean
    ) {
    }

    override fun onGetPointsConfigsSuccess(mPointsConfig: PointsConfig) {
        headView?.setConfigData(mPointsConfig)
    }

    override fun onGetUserInfoAndExperienceDataSuccess(user: User, lormeviaResponseBean: LormeviaResponseBean) {
        headView?.bindData(user, lormeviaResponseBean)
    }

    override fun onGetApiV1PointsRedeemListSuccess(mPointsExchangeListResponse: PointsExchangeListResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        adapter?.let {

            // 将 products 组装为 ExchangeTitle 与对应的商品，每组最多 12 个，满 12 个时标题带“更多”跳转
            val list: ArrayList<MultiItemEntity> = ArrayList()
            // Both products and each group's data may be null. A null products list adds nothing,
            // while a group with null data still adds its title.
            mPointsExchangeListResponse.products?.forEach { p ->
                val browseMoreTarget = if (p.data?.size ?: 0 >= 12) "${RouterUtils.POINT_MORE}?level=${p.level}" else null
                val title = ExchangeTitle(p.title, browseMoreTarget)
                list.add(title)
                p.data?.run {
                    // The same 12-item cap applies, so the link appears exactly when the page
                    // cannot show every item.
                    if (this.size > 12) {
                        list.addAll(this.subList(0, 12))
                    } else {
                        list.addAll(this)
                    }
                }
            }
            it.setNewData(list)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the user info is requested here; the product list and the points config load again
        // only through init and pull-to-refresh.
        mExchangePresenter.getUserInfoAndExperienceData()
    }
}
