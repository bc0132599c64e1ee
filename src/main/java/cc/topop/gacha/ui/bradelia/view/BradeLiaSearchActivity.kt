/*
 * Lets the user search products and shows the results in a three-column grid with paging and
 * pull-to-refresh. Delayed text changes, an editor search action or Enter all go through
 * searchByInputText to the presenter, which answers through showMachineProducts or showError.
 * Refresh and load-more reuse the stored keyword. The text watcher and the grid's touch listener
 * share keyboardHidden. Tapping a result hands its source and product ids to DIntent in a
 * BradeLiaBuyRequest.
 */
package cc.topop.gacha.ui.bradelia.view

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.GridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter4
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSearchView
import cc.topop.gacha.ui.bradelia.adapter.BradeLiaDealMachineAdapter
import app.bradelia.BradeLiaSearchModel
import cc.topop.gacha.ui.bradelia.presenter.BradeLiaSearchPresenterImpl
import cc.topop.gacha.ui.widget.DefaultEmptyView

import kotlinx.android.synthetic.main.activity_bradelia_search.*

/**
 * 寄售机搜索
 */
class BradeLiaSearchActivity : BaseActivity(), BradeLiaSearchView {

    // Assigned in initPresenter, the last step of init; the listeners set up earlier only read it
    // when they fire.
    lateinit var mPresenter: BradeLiaPresenter4
    lateinit var mAdapter: BradeLiaDealMachineAdapter
    // Last trimmed search text; null until something is typed or after the clear button is tapped.
    // Refresh and load-more reuse it instead of reading the field again.
    var keyword: String? = null
    // Set once the first drag hides the soft keyboard, so later move events skip the call; each
    // delayed text change sets it back to false.
    var keyboardHidden = false

    // Holds no reference to the activity, so one shared instance serves as the cancel button's
    // handler.
    private object FinishActivityClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            AppActivityManager.getAppManager().finishActivity()
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_bradelia_search
    }

    override fun init(bundle: Bundle?) {
        initEventListeners()
        initRefreshLayout()
        initRecyclerView()
        initPresenter()
    }

    private fun initPresenter() {
        mPresenter = BradeLiaSearchPresenterImpl(this, BradeLiaSearchModel())
    }

    private fun initRecyclerView() {
        mAdapter = BradeLiaDealMachineAdapter()
        rv_data.layoutManager = GridLayoutManager(this, 3)
        rv_data.addItemDecoration(GridItemDecoration.Builder(this)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .color(resources.getColor(R.color.gacha_interal_line))
                .setDrawFirstTopLine(true)
                .build())
        mAdapter.emptyView = DefaultEmptyView(this)
        mAdapter.bindToRecyclerView(rv_data)
        // Paging passes the keyword as it is, possibly null, and true so that showMachineProducts
        // appends instead of replacing.
        mAdapter.setOnLoadMoreListener {
            mPresenter.searchMachineProducts(keyword, true)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.ccl_container -> {
                    // If the item is not a BradeLiaMachineProduct, the cast fails, product
                    // becomes null and the click is ignored.
                    val product = try {
                        adapter.getItem(position) as BradeLiaMachineProduct
                    } catch (e: Throwable) {
                        null
                    }
                    product?.let {
                        DIntent.showMachineDealBradeLiaBuyActivity(this, BradeLiaBuyRequest(it.source_id, it.source_type, it.product_id))
                    }
                }
            }
        }
        // Returning false leaves the event to the RecyclerView, so scrolling still works while the
        // keyboard is hidden on the first move.
        rv_data?.setOnTouchListener(View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    if (!keyboardHidden) {
                        SystemUtils.hideSoftInput(this.et_search)
                        keyboardHidden = true
                    }
                }
            }
            false
        })
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh repeats the search with the stored keyword, or an empty string when none
        // is set.
        swipe_refresh_layout?.setOnGachaRefreshListener {
            reloadSearchResults()
        }
    }

    private fun initEventListeners() {
        tv_cancel?.setOnClickListener(FinishActivityClickListener)

        iv_clear.setOnClickListener {
            // setText also notifies the text watcher registered below.
            et_search.setText("")
            keyword = null
        }

        object : DelayTextWatcher(500) {
            override fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            /**
             * Reads the field again rather than using s. Stores the trimmed keyword, re-arms
             * keyboard hiding and searches. The clear icon is then hidden for blank text and shown
             * otherwise.
             */
            override fun afterTextChangedDelayed(s: Editable?) {
                val text = et_search.text.toString()
                keyword = text.trim()
                keyboardHidden = false
                searchByInputText()

                val editText = et_search.text.toString()
                if (editText.trim().isEmpty()) {
                    iv_clear.visibility = View.GONE
                } else if (iv_clear.visibility == View.GONE) {
                    iv_clear.visibility = View.VISIBLE
                }
            }
        }.also { et_search.addTextChangedListener(it) }

        // Send, done and search actions, or an Enter key-down, run the search and hide the
        // keyboard; every branch returns true, so no editor action is passed on.
        et_search.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchByInputText()
                    SystemUtils.hideSoftInput(et_search)
                    true
                }
                else -> {
                    if (KeyEvent.KEYCODE_ENTER == event?.keyCode && KeyEvent.ACTION_DOWN == event.action) {
                        searchByInputText()
                        SystemUtils.hideSoftInput(et_search)
                        true
                    } else {
                        true
                    }
                }
            }
        }
    }

    private fun reloadSearchResults() {
        mPresenter.searchMachineProducts(keyword ?: "")
    }

    // Because of the trim, " shoe " and "shoe" send the same request, and a blank field searches
    // with an empty keyword.
    private fun searchByInputText() {
        val inputText = et_search.text.toString()
        keyword = inputText.trim()
        mPresenter.searchMachineProducts(keyword ?: "")
    }

    // The refresh indicator stops on every result. On a page load, an empty or null product list
    // ends paging and a non-empty one is appended. On a fresh search, a non-null list replaces the
    // data and a null list leaves it unchanged.
    override fun showMachineProducts(mBradeLiaMachineProducts: BradeLiaMachineProducts, onLoadMore: Boolean) {
        finishRefresh(swipe_refresh_layout)
        if (onLoadMore) {
            if (mBradeLiaMachineProducts.products?.size ?: 0 > 0) {
                mAdapter.loadMoreComplete()
                mAdapter.addData(mBradeLiaMachineProducts.products as ArrayList<BradeLiaMachineProduct>)
            } else {
                mAdapter.loadMoreEnd()
            }
        } else {
            mBradeLiaMachineProducts.products?.let { mAdapter.setNewData(it) }
        }
    }

    // Also stops the refresh indicator after the base handling, so a failed search does not leave
    // it spinning.
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(swipe_refresh_layout)
    }
}
