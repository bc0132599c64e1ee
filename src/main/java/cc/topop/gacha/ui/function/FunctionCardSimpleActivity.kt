/*
 * Shows, for one function-card kind taken from the launching intent, a three-column grid of
 * purchasing-right entries below a header view. init reads the kind, sets the title, builds the
 * presenter and views, then requests the data. The success callback stores the response, replaces
 * the grid data and updates the header's count, title and rule flag. The stored response also
 * supplies the target URI that the header's get button opens. Tapping an entry opens one of three
 * machine screens, chosen by its source type.
 */
package cc.topop.gacha.ui.function

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.function.FunctionCardPresenter
import model.FunctionCardModel
import app.ui.functioncard.PurchasingRightAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRight
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityFunctionCardSimpleBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.function.contract.FunctionCardContract
import cc.topop.gacha.ui.function.view.FunctionCardDetailHeaderView
import cc.topop.gacha.ui.function.view.OnGetClickListener
import cc.topop.gacha.ui.widget.DefaultEmptyView

/**
 * 剩下的3个功能卡(提示卡,购买资格,透视卡)
 */
class FunctionCardSimpleActivity : BaseActivity(), FunctionCardContract.IView {
    lateinit var mHeaderView: FunctionCardDetailHeaderView
    lateinit var mPresenter: FunctionCardContract.IPresenter
    /**
     * Stays null until initKind runs. Every reader (title, adapter, presenter calls) accepts a
     * null value.
     */
    private var kind: FunctionCardKind? = null

    lateinit var mAdapter: PurchasingRightAdapter

    /**
     * Only the success callback writes this. The header's get button reads it, so before the first
     * successful load the button does nothing.
     */
    var mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse? = null
        private set

    val binding: ActivityFunctionCardSimpleBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d(
            "viewBinding_log",
            "${javaClass.simpleName} binding created (Activity)"
        )
        ActivityFunctionCardSimpleBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return binding.root
    }

    private fun initKind() {
        // A missing extra gives -1, which is passed to build unchanged.
        kind = FunctionCardKind.build(intent.getIntExtra("kind", -1))
    }

    private fun initTitle() {
        // The title is set from the kind right away, before any data arrives.
        binding.title.titleText.text = getTitleForKind(kind)
    }

    private fun initPresenter() {
        mPresenter = FunctionCardPresenter(this, FunctionCardModel())
    }

    private fun initViews() {
        // The header and adapter are created first because the click listener, setHeaderView and
        // later callbacks all use them.
        mHeaderView = FunctionCardDetailHeaderView(this)
        mAdapter = PurchasingRightAdapter()
        mHeaderView.mOnGetClickListener = object : OnGetClickListener {
            override fun onClickGetButton() {
                val targetUri = mFunctionCardPurchasingRightsResponse?.target_uri
                if (targetUri != null) {
                    RouterUtils.startActivity(
                        this@FunctionCardSimpleActivity,
                        targetUri
                    )
                }
            }
        }
        mAdapter.setHeaderView(mHeaderView)
        binding.rvData.layoutManager = GridLayoutManager(this, 3)
        binding.rvData.adapter = mAdapter
        binding.rvData.addItemDecoration(
            GridItemDecoration.Builder(this)
                .color(resources.getColor(R.color.gacha_interal_line))
                .setHead(true)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .build()
        )
        mAdapter.emptyView = DefaultEmptyView(this)
        // Keeps the header visible while the empty view is shown, so the count and get button stay
        // reachable with zero entries.
        mAdapter.setHeaderAndEmpty(true)
        // Posted so the header has been laid out and its height is real. For example, a 2000px
        // screen minus 120px for dp_40, a 600px header and an 80px status bar gives an empty view
        // 1200px tall.
        mHeaderView.post {
            val emptyView = mAdapter.emptyView
            //空白高度 = 全部高度 - 间隔高度 - header - 状态栏
            val blankViewHeight =
                SystemUtils.getScreenHeight(this) - resources.getDimension(R.dimen.dp_40)
                    .toInt() - mHeaderView.height - SystemUtils.getStatusBarHeight(this)
            emptyView.layoutParams.height = blankViewHeight
        }

        // Pull-to-refresh reloads the same kind, and the result arrives through the same success
        // or error callback.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshLayout ->
            mPresenter.getFunctionCardPurchasingRight(kind)
        }

        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onPurchasingRightClick(
                baseQuickAdapter, view, position
            )
        }

        mAdapter.kind = kind
    }

    private fun onPurchasingRightClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val purchasingRight: FunctionCardPurchasingRight =
            runCatching { baseQuickAdapter.getItem(position) }.getOrNull() as FunctionCardPurchasingRight
        // Entries without a source_id are ignored.
        val sourceId = purchasingRight.source_id
        if (sourceId != null) {
            val sourceType = purchasingRight.source_type
            //每个扭蛋机跳转的界面不一样
            if (sourceType == Machine.SOURCE_TYPE_MANGHE) {//如果是盲盒机
                DIntent.showBraleLiaActivity(this, sourceId)
            } else if (sourceType == Machine.SOURCE_TYPE_SHOP) {//如果是店铺机
                DIntent.showSolvaTixActivity(this, sourceId)
            } else if (sourceType == Machine.SOURCE_TYPE_DEFAULT) {//默认机
                DIntent.showTwistEggActivity(this, sourceId)
            }
        }
    }

    /**
     * Null or any unlisted kind gives an empty title.
     */
    fun getTitleForKind(kind: FunctionCardKind?): String {
        when (kind) {
            FunctionCardKind.Kind_Tip_Card -> return "我的提示卡"
            FunctionCardKind.Kind_Buy_Card -> return "我的购买资格"
            FunctionCardKind.Kind_Display_Card -> return "我的透视卡"
            else -> return ""
        }
    }

    /**
     * Order matters: the kind must be read before the title and the request, and the views must
     * exist before the request, because its callback fills mAdapter and mHeaderView.
     */
    override fun init(savedInstanceState: Bundle?) {
        initKind()
        initTitle()
        initPresenter()
        initViews()
        mPresenter.getFunctionCardPurchasingRight(kind)
    }

    override fun onGetFunctionCardPurchasingRightSuccess(
        mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse,
        kind: FunctionCardKind
    ) {
        finishRefresh(binding.swipeRefreshLayout)
        // Stored before the header updates, so the get button always uses the target_uri from the
        // latest response.
        this.mFunctionCardPurchasingRightsResponse = mFunctionCardPurchasingRightsResponse
        // Each success replaces the whole grid; there is no paging on this screen.
        mAdapter.setNewData(mFunctionCardPurchasingRightsResponse.rights)
        var title = ""
        // Uses the callback's kind parameter, not the field. The buy card keeps the rule flag, the
        // tip and display cards clear it, and an unknown kind keeps true with an empty title.
        var hasRule = true
        when (kind) {
            FunctionCardKind.Kind_Tip_Card -> {
                title = "我的提示卡"
                hasRule = false
            }
            FunctionCardKind.Kind_Buy_Card -> {
                title = "我的购买资格"
                hasRule = true
            }
            FunctionCardKind.Kind_Display_Card -> {
                title = "我的透视卡"
                hasRule = false
            }
            else -> {
            }
        }
        // The count is the number of rights, or 0 when the list is null.
        mHeaderView.showHeader(mFunctionCardPurchasingRightsResponse.rights?.size ?: 0, title, hasRule)
    }

    //nothing here
    override fun onGetFunctionMeCardSuccess(
        isLoadMore: Boolean,
        mFunctionCardsResponse: FunctionCardsResponse
    ) {
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Ending the refresh here keeps the spinner from hanging after a failed load.
        finishRefresh(binding.swipeRefreshLayout)
    }

}
