/*
 * Lists every exchange product of one level in a plain three-column grid, reusing the home page's
 * layout and presenter. init reads the level from the intent, creates the presenter, sets up the
 * grid and refresh, then loads. Every load and every pull-to-refresh requests the list for that
 * level, and the success callback replaces the adapter data.
 */
package cc.topop.gacha.ui.mine.exchange

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.exchange.ExchangeShopAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.ExchangeProducts
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsev4.PointsExchangeListResponse
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityExchangeHomeBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.exchange.contract.ExchangeHomeContract
import app.exchange.model.ExchangeHomeModel
import mine.exchange.presenter.ExchangeHomePresenter

// 兑换商店更多页面, 按 level 展示全部兑换商品
class ExchangeMoreActivity : BaseActivity(), ExchangeHomeContract.IView {

    // 使用 ViewBinding 绑定布局
    private val binding: ActivityExchangeHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityExchangeHomeBinding.inflate(layoutInflater)
    }

    lateinit var mPresenter: ExchangeHomeContract.IPresenter
    var adapter: ExchangeShopAdapter? = null
    /**
     * Read from the "level" intent extra in init, with 0 when the extra is absent. It is sent with
     * every list request.
     */
    var level = 0


    // 设置 RecyclerView 的 GridLayout 与分割线
    private fun initRecyclerView() {
        // No span lookup is set, so every item takes one of the three columns whatever its view
        // type.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = ExchangeShopAdapter()
        binding.recyclerView.addItemDecoration(
            GridItemDecoration.Builder(this)
                .color(this.resources.getColor(R.color.gacha_interal_line))
                .size(this.resources.getDimension(R.dimen.dp_8).toInt())
                .setHead(false).setDrawFirstTopLine(true).setHor(true).setBorder(false).build()
        )
        binding.recyclerView.adapter = adapter
    }

    // 初始化刷新监听
    private fun initRefreshLayout() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            loadData() // 下拉刷新重新加载数据
        }
    }

    // 加载兑换商店数据
    private fun loadData() {
        mPresenter.getApiV1PointsRedeemList(level)
    }

    override fun getPageView(): View? {
        return binding.root
    }

    override fun init(bundle: Bundle?) {
        binding.title.tvTitle.text = "更多兑换"
        // The presenter and the level must both be set before loadData runs at the end of init.
        mPresenter = ExchangeHomePresenter(this, ExchangeHomeModel())
        level = intent.getIntExtra("level", 0)
        initRecyclerView()
        initRefreshLayout()
        loadData()
    }

    override fun onGetApiV1PointsRedeemListSuccess(mPointsExchangeListResponse: PointsExchangeListResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        adapter?.let {

            // 将所有 products 的商品合并展示
            val list: ArrayList<MultiItemEntity> = ArrayList()
            // Unlike the home page, groups are merged without titles and without the 12-item cap.
            // Groups of 15 and 4 give 19 items, and a group with null data adds nothing.
            mPointsExchangeListResponse.products?.forEach { p ->
                p.data?.let { list.addAll(it) }
            }
            it.setNewData(list)
        }
    }

    override fun onGetExchangeHomeDataSuccess(mExchangeProducts: ExchangeProducts) {
    }

    override fun onGetUserInfoAndExperienceDataSuccess(user: User, lormeviaResponseBean: LormeviaResponseBean) {
    }

    /**
     * Ends the refresh on failure as well as on success, after the base class has handled the
     * error.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }
}
