/*
 * Shows the user's function cards as a paged list. initView builds the presenter and adapter, then
 * loads the first page. Pull-to-refresh asks the presenter for data with false and load-more with
 * true. The presenter answers through onGetFunctionMeCardSuccess or showError, and both stop the
 * refresh indicator. Tapping a card opens its detail screen by kind. The binding is bound lazily
 * to the fragment's view and cached until that view's lifecycle is destroyed.
 */
package cc.topop.gacha.ui.v4.functioncard

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import model.FunctionCardModel
import app.function.FunctionCardPresenter
import app.ui.functioncard.FunctionCardAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCard
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentFunctionCardV4Binding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.function.contract.FunctionCardContract

class FunctionCardFragmentV4 : BaseFragment(R.layout.fragment_function_card_v4),
    FunctionCardContract.IView {
    // 在视图生命周期内缓存 Binding，视图销毁时清除
    private val binding: FragmentFunctionCardV4Binding by object :
        ReadOnlyProperty<Fragment, FragmentFunctionCardV4Binding> {
        // Null before the first access and after the view lifecycle's onDestroy; otherwise it
        // holds the binding for the current view.
        private var cachedBinding: FragmentFunctionCardV4Binding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentFunctionCardV4Binding {
            cachedBinding?.let { return it }
            // requireView throws before onCreateView and after onDestroyView; that failure is
            // rethrown with a descriptive message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // isAtLeast(INITIALIZED) is false only in the DESTROYED state.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val viewBinding = FragmentFunctionCardV4Binding.bind(view)
            cachedBinding = viewBinding
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
            // Clearing the cache on every view destruction makes a recreated view get a fresh
            // binding instead of one tied to the old view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return viewBinding
        }
    }
    /**
     * Both are assigned in initView, and any use before that throws.
     */
    lateinit var mPresenter: FunctionCardContract.IPresenter

    lateinit var mMineFunctionCardAdapter: FunctionCardAdapter


    override fun initView() {
        mPresenter = FunctionCardPresenter(this, FunctionCardModel())
        mMineFunctionCardAdapter = FunctionCardAdapter()

        initRecyclerView()
        refreshCards()
    }

    private fun initRecyclerView() {
        binding.dataList.layoutManager = LinearLayoutManager(requireContext())
        binding.dataList.adapter = mMineFunctionCardAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshCards()
        }
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            loadMoreCards()
        }
        mMineFunctionCardAdapter.setOnItemClickListener { adapter, view, position ->
            val card = try {
                // A wrong item type or a bad position gives null, and then the tap does nothing.
                adapter.getItem(position) as FunctionCard
            } catch (e: Throwable) {
                null
            }

            // Only cards with a non-null kind open a detail screen.
            card?.kind?.let {
                DIntent.showFunctionCardDetailActivity(context, it)
            }
        }
    }

    private fun loadMoreCards() {
        mPresenter.getFunctionMeCard(true)
    }

    private fun refreshCards() {
        mPresenter.getFunctionMeCard(false)
    }

    override fun onGetFunctionMeCardSuccess(
        loadMore: Boolean,
        response: FunctionCardsResponse
    ) {
        // The indicator stops before either branch runs, so it stops for refresh and load-more
        // alike.
        finishRefresh(binding.swipeRefreshLayout)
        if (loadMore) {
            // A null or empty page counts as the end of the data; for example, zero cards calls
            // loadMoreEnd and adds nothing.
            if ((response.cards?.size ?: 0) <= 0) {
                mMineFunctionCardAdapter.loadMoreEnd()
            } else {
                mMineFunctionCardAdapter.loadMoreComplete()
                response.cards?.let {
                    mMineFunctionCardAdapter.addData(it)
                }
            }
        } else {
            // A refresh replaces the whole list with this response's cards.
            mMineFunctionCardAdapter.setNewData(response.cards)
        }
    }

    override fun onGetFunctionCardPurchasingRightSuccess(
        response: FunctionCardPurchasingRightsResponse,
        kind: FunctionCardKind
    ) {
    }

    override fun showError(msg: String) {
        // The indicator is also stopped on failure, so it does not stay visible after an error.
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }
}
