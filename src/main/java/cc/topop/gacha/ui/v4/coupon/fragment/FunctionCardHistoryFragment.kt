/*
 * Shows a four-tab history list of function cards in one shared adapter, fed by two presenters. A
 * tab click or a pull-to-refresh sets currentKind, re-highlights the tab and asks the matching
 * presenter for a first page. The presenter answers through the IView callbacks, which stop the
 * refresh spinner and then replace or append the adapter data. Only the repick kind pages further.
 * The view binding is created on first access and cached in a delegate until the view lifecycle's
 * onDestroy clears it.
 */
package cc.topop.gacha.ui.v4.coupon.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.donation.RepickPresenter
import model.CabinetRepickModel
import app.bradelia.loadview.BradeLiaLoadMoreView
import model.FunctionCardModel
import app.function.FunctionCardPresenter
import app.purchasehistory.FunctionCardHistoryAdapter
import kotlin.properties.ReadOnlyProperty
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RepickConfigResponse
import cc.topop.gacha.bean.local.RepickRecordResponse
import cc.topop.gacha.bean.local.RepickResponse
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRight
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.expand.couponHistoryTabSelectView
import cc.topop.gacha.common.expand.unCouponHistoryTabSelect
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentFunctionCardHistoryV4Binding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.ixrino.contract.CabinetRepickContract
import cc.topop.gacha.ui.function.contract.FunctionCardContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import kotlin.reflect.KProperty

class FunctionCardHistoryFragment: BaseFragment(R.layout.fragment_function_card_history_v4), CabinetRepickContract.IView, View.OnClickListener,
    FunctionCardContract.IView {

    /**
     * Bound from requireView on first read; reading it before the view exists or after it is gone
     * throws IllegalStateException.
     */
    private val binding by ViewBindingDelegate()

    /**
     * One adapter serves all four tabs. Each first-page callback calls setNewData, so switching
     * tabs swaps the whole list instead of mixing kinds.
     */
    private val adapter: FunctionCardHistoryAdapter = FunctionCardHistoryAdapter()

    //判断一下当前显示的是卡，贴画，灯泡
    private var currentKind = FunctionCardKind.Kind_Repick_Card

    companion object {
        fun newInstance() = FunctionCardHistoryFragment()
    }

    /**
     * Routes all four tab views to onClick. The load-more listener is tied to dataList and goes
     * through loadMoreData, which branches on currentKind at the moment the footer triggers.
     */
    private fun initClickView(){
        // 为各个控件设置点击事件监听器
        binding.tvRepick.setOnClickListener (this)
        binding.tvPurchase.setOnClickListener (this)
        binding.tvCue.setOnClickListener (this)
        binding.tvPerspective.setOnClickListener (this)
        binding.dataList.layoutManager = LinearLayoutManager(context)
        binding.dataList.adapter = adapter
        adapter.setLoadMoreView(BradeLiaLoadMoreView())
        adapter.setEmptyView(DefaultEmptyView(requireContext()))
        adapter.setOnLoadMoreListener(
            {
                loadMoreData()
            }, binding.dataList)
    }

    /**
     * Order matters: the presenters are lateinit and must exist before refreshData runs. The
     * repick tab is highlighted here to match currentKind's initial value before the first load.
     */
    override fun initView2() {
        initPresenters()
        initClickView()
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            refreshData()
        }
        resetTabSelection()
        binding.tvRepick.couponHistoryTabSelectView()
        refreshData()
    }

    /**
     * Requests page one for the current tab. For repick, false is the flag value on which
     * onRepickPropsSuccess replaces the list rather than appending.
     */
    private fun refreshData(){
        // 调用相应的获取数据方法
        when (currentKind) {
            FunctionCardKind.Kind_Repick_Card -> {
                // 调用 mCabinetRepickPresenter.getRepickProps 方法，获取变更卡牌历史记录
                mCabinetRepickPresenter.getRepickProps(false, ConstantsV4.cardListTypeHistoryValue)
            }
            FunctionCardKind.Kind_Buy_Card -> {
                // 调用 mFunctionCardPresenter.getFunctionCardPurchasingRights 方法，获取购买贴画历史记录
                mFunctionCardPresenter.getFunctionCardPurchasingRight(FunctionCardKind.Kind_Buy_Card, ConstantsV4.cardListTypeHistoryValue)
            }
            FunctionCardKind.Kind_Tip_Card -> {
                // 调用 mFunctionCardPresenter.getFunctionCardPurchasingRights 方法，获取提示贴画历史记录
                mFunctionCardPresenter.getFunctionCardPurchasingRight(FunctionCardKind.Kind_Tip_Card, ConstantsV4.cardListTypeHistoryValue)
            }
            FunctionCardKind.Kind_Display_Card -> {
                // 调用 mFunctionCardPresenter.getFunctionCardPurchasingRights 方法，获取透视贴画历史记录
                mFunctionCardPresenter.getFunctionCardPurchasingRight(FunctionCardKind.Kind_Display_Card, ConstantsV4.cardListTypeHistoryValue)
            }
        }
    }

    /**
     * Only the repick kind asks for another page, passing true so the callback appends. The three
     * sticker kinds have no paging here, so loadMoreEnd closes the footer at once.
     */
    private fun loadMoreData() {
        when (currentKind) {
            FunctionCardKind.Kind_Repick_Card -> {
                mCabinetRepickPresenter.getRepickProps(true, ConstantsV4.cardListTypeHistoryValue)
            }
            FunctionCardKind.Kind_Buy_Card -> {
                adapter.loadMoreEnd()
            }
            FunctionCardKind.Kind_Tip_Card -> {
                adapter.loadMoreEnd()
            }
            FunctionCardKind.Kind_Display_Card -> {
                adapter.loadMoreEnd()
            }
        }
    }


    /**
     * Each branch sets currentKind before requesting, so a later pull-to-refresh or load-more
     * targets the same tab. A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // 处理 R.id.tv_repick 点击事件
            R.id.tv_repick -> {
                // 更新当前显示的数据类型为变更卡牌
                currentKind = FunctionCardKind.Kind_Repick_Card
                resetTabSelection()
                binding.tvRepick.couponHistoryTabSelectView()
                // 调用 mCabinetRepickPresenter.getRepickProps 方法，获取变更卡牌历史记录
                mCabinetRepickPresenter.getRepickProps(false, ConstantsV4.cardListTypeHistoryValue)
            }
            // 处理 R.id.tv_purchase 点击事件
            R.id.tv_purchase -> {
                // 更新当前显示的数据类型为购买贴画
                currentKind = FunctionCardKind.Kind_Buy_Card
                resetTabSelection()
                binding.tvPurchase.couponHistoryTabSelectView()
                // 调用 mFunctionCardPresenter.getFunctionCardPurchasingRights 方法，获取购买贴画历史记录
                mFunctionCardPresenter.getFunctionCardPurchasingRight(currentKind, ConstantsV4.cardListTypeHistoryValue)
            }
            // 处理 R.id.tv_cue 点击事件
            R.id.tv_cue -> {
                // 更新当前显示的数据类型为提示贴画
                currentKind = FunctionCardKind.Kind_Tip_Card
                resetTabSelection()
                binding.tvCue.couponHistoryTabSelectView()
                // 调用 mFunctionCardPresenter.getFunctionCardPurchasingRights 方法，获取提示贴画历史记录
                mFunctionCardPresenter.getFunctionCardPurchasingRight(currentKind, ConstantsV4.cardListTypeHistoryValue)
            }
            // 处理 R.id.tv_perspective 点击事件
            R.id.tv_perspective -> {
                // 更新当前显示的数据类型为透视贴画
                currentKind = FunctionCardKind.Kind_Display_Card
                resetTabSelection()
                binding.tvPerspective.couponHistoryTabSelectView()
                // 调用 mFunctionCardPresenter.getFunctionCardPurchasingRights 方法，获取透视贴画历史记录
                mFunctionCardPresenter.getFunctionCardPurchasingRight(currentKind, ConstantsV4.cardListTypeHistoryValue)
            }
        }
    }

    /**
     * Clears the selected style on all four tabs, so callers can then highlight one and exactly
     * one stays selected.
     */
    private fun resetTabSelection(){
        binding.tvRepick.unCouponHistoryTabSelect()
        binding.tvPurchase.unCouponHistoryTabSelect()
        binding.tvCue.unCouponHistoryTabSelect()
        binding.tvPerspective.unCouponHistoryTabSelect()
    }

    /**
     * Assigned only in initPresenters; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCabinetRepickPresenter: CabinetRepickContract.IPresenter
    lateinit var mFunctionCardPresenter: FunctionCardContract.IPresenter
    private fun initPresenters() {
        mCabinetRepickPresenter = RepickPresenter(this, CabinetRepickModel())
        mFunctionCardPresenter = FunctionCardPresenter(this, FunctionCardModel())
    }

    /**
     * These empty callbacks only satisfy the contracts; this screen ignores config, detail,
     * me-card and use results.
     */
    override fun onConfigRepickSuccess(mRepickConfigResponse: RepickConfigResponse) {

    }

    override fun onGetFunctionMeCardSuccess(
        isRefresh: Boolean,
        mFunctionCardsResponse: FunctionCardsResponse
    ) {
    }

    override fun onGetRepickDetailSuccess(isRefresh: Boolean, mRepickResponse: RepickResponse) {
    }

    /**
     * Maps each repick record to FunctionCardPurchasingRight so both data sources share the
     * adapter's item type, with state copied after construction. When isRefresh is true the page
     * is appended: an empty page calls loadMoreEnd, and otherwise the rows are added and
     * loadMoreComplete is called. When false, the list is replaced. For example, a follow-up page
     * with 0 records ends paging.
     */
    override fun onRepickPropsSuccess(
        mRepickRecordResponse: RepickRecordResponse,
        isRefresh: Boolean
    ) {
        finishRefresh(binding.swipeRefreshLayout)
        if(isRefresh){
            if(mRepickRecordResponse.records.isNotEmpty()){
                adapter.addData(mRepickRecordResponse.records.map {
                    FunctionCardPurchasingRight(it.id, it.expired_at, false, it.name, it.image).apply {
                        this.state = it.state
                    }
                })
                adapter.loadMoreComplete()
            }else{
                adapter.loadMoreEnd()
            }
        }else{
            adapter.setNewData(mRepickRecordResponse.records.map {
                FunctionCardPurchasingRight(it.id, it.expired_at,  false, it.name, it.image).apply {
                    this.state = it.state
                }
            })
        }
    }

    override fun onUseRepickSuccess(mBriviTixResponseBean: BriviTixResponseBean) {
    }

    /**
     * Replaces the list with this kind's rights; the spinner is stopped first so it clears even if
     * the data is the same.
     */
    override fun onGetFunctionCardPurchasingRightSuccess(mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse,kind:FunctionCardKind) {
        finishRefresh(binding.swipeRefreshLayout)
        adapter.setNewData(mFunctionCardPurchasingRightsResponse.rights)
    }

    /**
     * A null or empty rights list counts as size 0, fails the > 0 check and ends paging. Otherwise
     * the rows are appended and the footer is reset for another load.
     */
    override fun onGetFunctionCardPurchasingRightMoreSuccess(
        mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse,
        kind: FunctionCardKind
    ) {
        finishRefresh(binding.swipeRefreshLayout)
        if (mFunctionCardPurchasingRightsResponse.rights?.size?:0 > 0) {
            mFunctionCardPurchasingRightsResponse.rights?.let { adapter.addData(it) }
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd()
        }
    }

    /**
     * ViewBinding delegate for Fragment's onDestroy() style clearing a [FragmentFunctionCardHistoryV4Binding].
     */
    class ViewBindingDelegate : ReadOnlyProperty<Fragment, FragmentFunctionCardHistoryV4Binding> {
        /**
         * Cached binding. Null means not yet bound for the current view, or cleared after that
         * view was destroyed.
         */
        private var binding: FragmentFunctionCardHistoryV4Binding? = null

        /**
         * Returns the cached binding if there is one. Otherwise it needs a live view and a view
         * lifecycle at least INITIALIZED, binds to that view, caches the result and registers the
         * clearing observer. The next read after a new view is created binds again.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentFunctionCardHistoryV4Binding {
            binding?.let { return it }

            val view: View
            try {
                view = thisRef.requireView()
            } catch (illegalStateException: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }

            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }

            val mBinding = FragmentFunctionCardHistoryV4Binding.bind(view)
            binding = mBinding
            TLog.d("viewBinding_log",
                thisRef.javaClass.simpleName + " binding created (Fragment)")

            // The observer goes on the view lifecycle, not the fragment's, so the cache is dropped
            // with each view. A fresh observer is added each time a binding is created.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(BindingLifecycleObserver(thisRef, this))

            return mBinding
        }

        /**
         * Overwrites the cache with the given value; the observer passes null so the next read
         * rebinds.
         */
        fun clearBinding(mBinding: FragmentFunctionCardHistoryV4Binding?) {
            binding = mBinding
        }

        class BindingLifecycleObserver(
            private val fragment: Fragment,
            private val delegate: ViewBindingDelegate
        ) : DefaultLifecycleObserver {

            /**
             * Fires when the view lifecycle reaches onDestroy, releasing the binding that holds
             * the destroyed view hierarchy.
             */
            override fun onDestroy(owner: LifecycleOwner) {
                TLog.d("viewBinding_log",
                    fragment.javaClass.simpleName + " onDestroyView (Binding cleared)")
                delegate.clearBinding(null)
            }
        }
    }
}
