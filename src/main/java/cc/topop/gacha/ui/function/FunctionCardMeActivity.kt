/*
 * Shows the user's own function cards in a paged vertical list with pull-to-refresh and load-more.
 * init creates the presenter and adapter, wires the list and its listeners, then asks for the
 * first page. Results come back through onGetFunctionMeCardSuccess, where the isLoadMore flag
 * decides whether the page replaces the list or is appended. Both that callback and showError end
 * the refresh animation. Tapping a card opens its detail screen, chosen by the card's kind.
 */
package cc.topop.gacha.ui.function

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.function.FunctionCardPresenter
import model.FunctionCardModel
import app.ui.functioncard.FunctionCardAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCard
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityFunctionCardMeBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.function.contract.FunctionCardContract

/**
 * 我的功能卡
 */
class FunctionCardMeActivity : BaseActivity(), FunctionCardContract.IView {
    /**
     * Assigned in init before any listener that uses it is wired, so refresh and load-more calls
     * always find it set.
     */
    lateinit var mPresenter: FunctionCardContract.IPresenter

    lateinit var mMineFunctionCardAdapter: FunctionCardAdapter

    /**
     * Inflated on first access, normally through getPageView. LazyThreadSafetyMode.NONE skips
     * locking, so it must only be touched from the main thread.
     */
    val binding: ActivityFunctionCardMeBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d(
            "viewBinding_log",
            "${javaClass.simpleName} binding created (Activity)"
        )
        ActivityFunctionCardMeBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return binding.root
    }

    /**
     * Order matters: the presenter and adapter must exist before initRecyclerView attaches the
     * adapter and before refreshCards calls the presenter.
     */
    override fun init(savedInstanceState: Bundle?) {
        mPresenter = FunctionCardPresenter(this, FunctionCardModel())
        mMineFunctionCardAdapter = FunctionCardAdapter()
        initToolbar()
        initRecyclerView()
        refreshCards()
    }

    private fun initToolbar() {
        binding.title.titleText.text = "功能卡"
        binding.title.backButton.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
    }

    private fun initRecyclerView() {
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = mMineFunctionCardAdapter

        binding.swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh(it) }
        binding.swipeRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        mMineFunctionCardAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onCardItemClick(baseQuickAdapter, view, position)
        }
    }

    private fun onSwipeRefresh(refreshLayout: RefreshLayout) {
        refreshCards()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreCards()
    }

    private fun refreshCards() {
        // false requests a fresh first page, whose result replaces the adapter data.
        mPresenter.getFunctionMeCard(false)
    }

    private fun loadMoreCards() {
        // true requests the next page, whose result is appended.
        mPresenter.getFunctionMeCard(true)
    }

    private fun onCardItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any exception from the lookup or the cast becomes null, so a bad position or an item of
        // another type is ignored rather than crashing.
        val functionCard = runCatching { baseQuickAdapter.getItem(position) as FunctionCard }.getOrNull()
        // Cards without a kind open nothing.
        functionCard?.kind?.let {
            DIntent.showFunctionCardDetailActivity(this, it)
        }
    }

    //////////////////////////////////////////////////////////
    ///// interface
    //////////////////////////////////////////////////////////

    override fun onGetFunctionMeCardSuccess(
        isLoadMore: Boolean,
        mFunctionCardsResponse: FunctionCardsResponse
    ) {
        // Runs first in both modes so the spinner stops even when the page is empty.
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            // A null list counts as size 0. On load-more, 0 cards means the end is reached
            // (loadMoreEnd); 5 cards are appended after loadMoreComplete.
            if ((mFunctionCardsResponse.cards?.size ?: 0) > 0) {
                mMineFunctionCardAdapter.loadMoreComplete()
                if (mFunctionCardsResponse.cards != null) {
                    mMineFunctionCardAdapter.addData(mFunctionCardsResponse.cards!!)
                }
            } else {
                mMineFunctionCardAdapter.loadMoreEnd()
            }
        } else {
            // A refresh replaces the whole list, even with a null or empty one.
            mMineFunctionCardAdapter.setNewData(mFunctionCardsResponse.cards)
        }
    }

    /**
     * The shown code here only calls getFunctionMeCard, so this result is ignored.
     */
    override fun onGetFunctionCardPurchasingRightSuccess(
        mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse,
        kind: FunctionCardKind
    ) {
        //nothing here
    }

    override fun showError(msg: String) {
        // Ending the refresh here keeps the spinner from hanging after a failed load.
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

}
